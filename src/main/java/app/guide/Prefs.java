/*
 * Holds the user's playback and guide settings as an immutable value. A defaults constructor and a
 * mask-driven copy are provided for changing several fields at once. The caller passes a full set
 * of new values plus a bit mask, and each set bit keeps the old field, so copy with mask 511 (all
 * nine bits set) returns an equal Prefs. equals, hashCode and toString cover all nine fields in
 * declaration order.
 */
package app.guide;

import app.media.Strings;
import app.media.text.TextAppender;
import java.util.Map;

/** Preferências do usuário */
public final class Prefs {
    public final String audio;
    public final String subtitles;
    public final String startChannel;
    public final int lastChannel;
    public final boolean zapArrows;
    public final Map quality;
    public final boolean liveSubtitles;
    public final boolean liveCc;
    public final Map region;

    /**
     * Only audio is checked here; subtitles, startChannel, quality and region are stored as given,
     * although the copy path does check them.
     */
    public Prefs(String audio, String subtitles, String startChannel, int lastChannel, boolean zapArrows, Map quality, boolean liveSubtitles, boolean liveCc, Map region) {
        e8.j_2.e(audio, "audio");
        this.audio = audio;
        this.subtitles = subtitles;
        this.startChannel = startChannel;
        this.lastChannel = lastChannel;
        this.zapArrows = zapArrows;
        this.quality = quality;
        this.liveSubtitles = liveSubtitles;
        this.liveCc = liveCc;
        this.region = region;
    }

    /* Valores padrão; o bit 1 de mask usa o áudio padrão */
    public Prefs(String audio, int mask) {
        // Only bit 1 of mask matters: when set it replaces audio with Português, so new
        // Prefs(null, 511) still gets a non-null audio. Every other field gets a fixed default,
        // including lastChannel 1 and live subtitles turned on.
        this((mask & 1) != 0 ? "Português" : audio, "Desligada", "Último assistido", 1, false, r7.v_2.k, true, false, r7.v_2.k);
    }

    /* Cópia em que cada bit de mask mantém o valor atual do campo correspondente */
    public static Prefs copy$default(Prefs prefs, String audio, String subtitles, String startChannel, int lastChannel, boolean zapArrows, Map quality, boolean liveSubtitles, boolean liveCc, Map region, int mask) {
        // Mask bits by field are 1 audio, 2 subtitles, 4 startChannel, 8 lastChannel, 16
        // zapArrows, 32 quality, 64 liveSubtitles, 128 liveCc and 256 region. For example, mask
        // 510 takes only the new audio and keeps all the other fields.
        String newAudio = (mask & 1) != 0 ? prefs.audio : audio;
        String newSubtitles = (mask & 2) != 0 ? prefs.subtitles : subtitles;
        String newStartChannel = (mask & 4) != 0 ? prefs.startChannel : startChannel;
        int newLastChannel = (mask & 8) != 0 ? prefs.lastChannel : lastChannel;
        boolean newZapArrows = (mask & 16) != 0 ? prefs.zapArrows : zapArrows;
        Map newQuality = (mask & 32) != 0 ? prefs.quality : quality;
        boolean newLiveSubtitles = (mask & 64) != 0 ? prefs.liveSubtitles : liveSubtitles;
        boolean newLiveCc = (mask & 128) != 0 ? prefs.liveCc : liveCc;
        Map newRegion = (mask & 256) != 0 ? prefs.region : region;
        // The checks run on the merged values, so a null passed for a field whose bit keeps the
        // old value is simply dropped and never checked.
        e8.j_2.e(newAudio, "audio");
        e8.j_2.e(newSubtitles, "subtitles");
        e8.j_2.e(newStartChannel, "startChannel");
        e8.j_2.e(newQuality, "quality");
        e8.j_2.e(newRegion, "praca");
        return new Prefs(newAudio, newSubtitles, newStartChannel, newLastChannel, newZapArrows, newQuality, newLiveSubtitles, newLiveCc, newRegion);
    }

    /** copy$default under the name most callers use. */
    public static Prefs copy(Prefs prefs, String audio, String subtitles, String startChannel, int lastChannel, boolean zapArrows, Map quality, boolean liveSubtitles, boolean liveCc, Map region, int mask) {
        return copy$default(prefs, audio, subtitles, startChannel, lastChannel, zapArrows, quality, liveSubtitles, liveCc, region, mask);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Prefs)) {
            return false;
        }
        Prefs prefs = (Prefs) other;
        if (!e8.j_2.a(this.audio, prefs.audio) || !e8.j_2.a(this.subtitles, prefs.subtitles) || !e8.j_2.a(this.startChannel, prefs.startChannel) || this.lastChannel != prefs.lastChannel || this.zapArrows != prefs.zapArrows || !e8.j_2.a(this.quality, prefs.quality) || this.liveSubtitles != prefs.liveSubtitles || this.liveCc != prefs.liveCc || !e8.j_2.a(this.region, prefs.region)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in declaration order, with 31 as the multiplier at each step; any
        // change in field order must stay in step with equals.
        int hash = (TextAppender.hashStep(TextAppender.hashStep(this.audio.hashCode() * 31, 31, this.subtitles), 31, this.startChannel) + this.lastChannel) * 31;
        int hash1 = (TextAppender.hashBoolean(this.zapArrows) + hash) * 31;
        int hash2 = (this.quality.hashCode() + hash1) * 31;
        int hash3 = (TextAppender.hashBoolean(this.liveSubtitles) + hash2) * 31;
        int hash4 = (TextAppender.hashBoolean(this.liveCc) + hash3) * 31;
        return this.region.hashCode() + hash4;
    }

    public String toString() {
        String audio = this.audio;
        String subtitles = this.subtitles;
        String startChannel = this.startChannel;
        int lastChannel = this.lastChannel;
        boolean zapArrows = this.zapArrows;
        Map quality = this.quality;
        boolean liveSubtitles = this.liveSubtitles;
        boolean liveCc = this.liveCc;
        Map region = this.region;
        StringBuilder builder = Strings.concatToBuilder("Prefs(audio=", audio, ", subtitles=", subtitles, ", startChannel=");
        builder.append(startChannel);
        builder.append(", lastChannel=");
        builder.append(lastChannel);
        builder.append(", zapArrows=");
        builder.append(zapArrows);
        builder.append(", quality=");
        builder.append(quality);
        builder.append(", liveSubtitles=");
        builder.append(liveSubtitles);
        builder.append(", liveCc=");
        builder.append(liveCc);
        // The region is printed under the label praca, which is the same name copy uses when it
        // checks this field.
        builder.append(", praca=");
        builder.append(region);
        builder.append(")");
        return builder.toString();
    }
}
