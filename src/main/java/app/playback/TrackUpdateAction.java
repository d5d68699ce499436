/*
 * Update function applied by kind. Kind 0 takes Prefs and returns a copy with either the audio or
 * the subtitle value set to the label. Any other kind takes ProfileData and returns a copy whose
 * myList is rebuilt with the title according to flag. In that kind, true passes the title and list
 * to F0, and false passes them to H0.
 */
package app.playback;

import app.guide.Prefs;
import app.guide.ProfileData;

import java.util.List;

public final class TrackUpdateAction implements d8.c_2 {
    public final int kind;
    public final boolean flag;
    public final String value;

    public TrackUpdateAction(int kind, String trackLabel, boolean isAudio) {
        this.kind = kind;
        this.flag = isAudio;
        this.value = trackLabel;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                Prefs prefs = (Prefs) obj;
                e8.j_2.e(prefs, "it");
                boolean isAudio = this.flag;
                String label = this.value;
                // Exactly one of the two values is non-null, chosen by the audio flag.
                String subtitleLang = isAudio ? null : label;
                String audioLang = isAudio ? label : null;
                // Default mask keeps every field except the one being replaced
                int mask = isAudio ? 510 : 509;
                // In copy$default, each set mask bit selects a default. 510 leaves only bit 0
                // clear, so only the first argument (audio) is applied. 509 leaves only bit 1
                // clear, so only the second (subtitle) is applied.
                return Prefs.copy$default(prefs, audioLang, subtitleLang, null, 0, false, null, false, false, null, mask);
            default:
                ProfileData profile = (ProfileData) obj;
                e8.j_2.e(profile, "it");
                boolean shouldAdd = this.flag;
                String title = this.value;
                List updatedList = shouldAdd ? r7.n_2.F0(profile.myList, title) : r7.n_2.H0(h2.l_2.M(title), profile.myList);
                // The mask 253 leaves only bit 1 clear, so only the second argument, the updated
                // myList, replaces the profile's value.
                return ProfileData.copy$default(profile, null, updatedList, null, null, null, null, null, null, 253);
        }
    }
}
