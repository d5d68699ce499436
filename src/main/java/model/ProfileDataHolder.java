package model;

import app.guide.Favorite;
import app.guide.History;
import app.guide.MyListEntry;
import app.guide.PrefsSaved;
import app.guide.ProfileData;
import app.guide.ProgressEntry;
import app.guide.Searches;
import app.guide.Versions;
import app.guide.Watched;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A profile's data while its queued changes are applied on top of it (a.a_2.V calls applyChanges):
 * each change replaces data with a new ProfileData.
 */
public final class ProfileDataHolder {
    public ProfileData data;

    public ProfileDataHolder(ProfileData data) {
        this.data = data;
    }

    /**
     * Applies the changes in queue order and returns this holder. Favourites, My List and watched keys
     * are added or removed, a progress entry is put (or removed when it has no value), and history,
     * prefs, searches and versions are replaced whole. Profile saves, deletions and account changes do
     * not touch the data and are skipped.
     */
    public ProfileDataHolder applyChanges(List changes) {
        for (Object change : changes) {
            ProfileData current = this.data;
            if (change instanceof Favorite) {
                Favorite favorite = (Favorite) change;
                List favorites = new ArrayList(current.favorites);
                favorites.remove(Integer.valueOf(favorite.channel));
                if (favorite.add) {
                    favorites.add(favorite.channel);
                }
                this.data = ProfileData.copy$default(current, favorites, null, null, null, null, null, null, null, 254);
            } else if (change instanceof MyListEntry) {
                MyListEntry entry = (MyListEntry) change;
                List myList = new ArrayList(current.myList);
                myList.remove(entry.key);
                if (entry.add) {
                    myList.add(0, entry.key);
                }
                this.data = ProfileData.copy$default(current, null, myList, null, null, null, null, null, null, 253);
            } else if (change instanceof ProgressEntry) {
                ProgressEntry entry = (ProgressEntry) change;
                Map progress = new LinkedHashMap(current.progress);
                if (entry.value == null) {
                    progress.remove(entry.key);
                } else {
                    progress.put(entry.key, entry.value);
                }
                this.data = ProfileData.copy$default(current, null, null, progress, null, null, null, null, null, 251);
            } else if (change instanceof Watched) {
                Watched watched = (Watched) change;
                Set keys = new LinkedHashSet(current.watched);
                if (watched.add) {
                    keys.add(watched.key);
                } else {
                    keys.remove(watched.key);
                }
                this.data = ProfileData.copy$default(current, null, null, null, keys, null, null, null, null, 247);
            } else if (change instanceof History) {
                this.data = ProfileData.copy$default(current, null, null, null, null, ((History) change).list, null, null,
                        null, 239);
            } else if (change instanceof PrefsSaved) {
                this.data = ProfileData.copy$default(current, null, null, null, null, null, ((PrefsSaved) change).prefs,
                        null, null, 223);
            } else if (change instanceof Searches) {
                this.data = ProfileData.copy$default(current, null, null, null, null, null, null, ((Searches) change).list,
                        null, 191);
            } else if (change instanceof Versions) {
                this.data = ProfileData.copy$default(current, null, null, null, null, null, null, null,
                        ((Versions) change).map, 127);
            }
        }
        return this;
    }
}
