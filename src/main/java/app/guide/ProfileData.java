/*
 * Bundles everything kept per profile: favourites, My list, a progress map, a watched set,
 * history, preferences, searches and a versions map. The defaults constructor fills every
 * collection from fixed shared values and either uses the given Prefs or builds default ones.
 * copy$default rebuilds the record from a bit mask that says which fields keep their current
 * value. The main constructor checks only prefs, while the copy path checks all eight fields.
 */
package app.guide;

import app.media.text.TextAppender;
import java.util.List;
import java.util.Map;
import java.util.Set;

/* Dados de um perfil (preferências + listas) */
public final class ProfileData {
    public final List favorites;
    public final List myList;
    public final Map progress;
    public final Set watched;
    public final List history;
    public final Prefs prefs;
    public final List searches;
    public final Map versions;

    /**
     * The collections are stored by reference, so equality and the hash follow any later change
     * made to them through another reference.
     */
    public ProfileData(List favorites, List myList, Map progress, Set watched, List history, Prefs prefs, List searches, Map versions) {
        e8.j_2.e(prefs, "prefs");
        this.favorites = favorites;
        this.myList = myList;
        this.progress = progress;
        this.watched = watched;
        this.history = history;
        this.prefs = prefs;
        this.searches = searches;
        this.versions = versions;
    }

    /* Valor padrão; o bit 0x20 de mask usa as preferências padrão */
    public ProfileData(Prefs prefs, int mask) {
        // Only bit 32 of mask matters: when set, the given prefs is replaced by new Prefs(null,
        // 511), whose bit 1 forces audio Português so the null never reaches the audio check.
        this(r7.u_2.k, r7.u_2.k, r7.v_2.k, r7.w_2.k, r7.u_2.k, (mask & 32) != 0 ? new Prefs(null, 511) : prefs, r7.u_2.k, r7.v_2.k);
    }

    /* Cópia em que cada bit de mask mantém o valor atual do campo correspondente */
    public static ProfileData copy$default(ProfileData profileData, List favorites, List myList, Map progress, Set watched, List history, Prefs prefs, List searches, Map versions, int mask) {
        // Mask bits are 1 favorites, 2 myList, 4 progress, 8 watched, 16 history, 32 prefs, 64
        // searches and 128 versions. Mask 255 keeps everything, and mask 253 replaces only myList.
        List newFavorites = (mask & 1) != 0 ? profileData.favorites : favorites;
        List newMyList = (mask & 2) != 0 ? profileData.myList : myList;
        Map newProgress = (mask & 4) != 0 ? profileData.progress : progress;
        Set newWatched = (mask & 8) != 0 ? profileData.watched : watched;
        List newHistory = (mask & 16) != 0 ? profileData.history : history;
        Prefs newPrefs = (mask & 32) != 0 ? profileData.prefs : prefs;
        List newSearches = (mask & 64) != 0 ? profileData.searches : searches;
        Map newVersions = (mask & 128) != 0 ? profileData.versions : versions;
        // All eight merged values are checked here, unlike the main constructor, which checks
        // prefs alone.
        e8.j_2.e(newFavorites, "favorites");
        e8.j_2.e(newMyList, "myList");
        e8.j_2.e(newProgress, "progress");
        e8.j_2.e(newWatched, "watched");
        e8.j_2.e(newHistory, "history");
        e8.j_2.e(newPrefs, "prefs");
        e8.j_2.e(newSearches, "searches");
        e8.j_2.e(newVersions, "versions");
        return new ProfileData(newFavorites, newMyList, newProgress, newWatched, newHistory, newPrefs, newSearches, newVersions);
    }

    /** copy$default under the name some callers use. */
    public static ProfileData copy(ProfileData profileData, List favorites, List myList, Map progress, Set watched, List history, Prefs prefs, List searches, Map versions, int mask) {
        return copy$default(profileData, favorites, myList, progress, watched, history, prefs, searches, versions, mask);
    }

    public int hashCode() {
        // Fields enter in declaration order with 31 between steps. myList, history and searches go
        // through hashStepCollection, while the progress and versions maps, the watched set and
        // prefs are added directly.
        int hash = TextAppender.hashStepCollection(this.favorites.hashCode() * 31, 31, this.myList);
        int hash1 = (this.progress.hashCode() + hash) * 31;
        int hash2 = TextAppender.hashStepCollection((this.watched.hashCode() + hash1) * 31, 31, this.history);
        int hash3 = TextAppender.hashStepCollection((this.prefs.hashCode() + hash2) * 31, 31, this.searches);
        return this.versions.hashCode() + hash3;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileData)) {
            return false;
        }
        ProfileData profileData = (ProfileData) other;
        if (!e8.j_2.a(this.favorites, profileData.favorites) || !e8.j_2.a(this.myList, profileData.myList) || !e8.j_2.a(this.progress, profileData.progress) || !e8.j_2.a(this.watched, profileData.watched) || !e8.j_2.a(this.history, profileData.history) || !e8.j_2.a(this.prefs, profileData.prefs) || !e8.j_2.a(this.searches, profileData.searches) || !e8.j_2.a(this.versions, profileData.versions)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ProfileData(favorites=" + this.favorites + ", myList=" + this.myList + ", progress=" + this.progress + ", watched=" + this.watched + ", history=" + this.history
                + ", prefs=" + this.prefs + ", searches=" + this.searches + ", versions=" + this.versions + ")";
    }
}
