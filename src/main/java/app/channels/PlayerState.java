/*
 * Immutable snapshot of the whole player: channel, playback mode and program, time offsets, pause
 * flags, on-screen overlay, typed digits, zapping scope, recordings channel and live lag. A change
 * means building a new instance through copy, which merges chosen fields of an old state with new
 * values under a bit mask. equals and hashCode cover all thirteen fields, so two states are equal
 * only when everything matches.
 */
package app.channels;

import app.playback.PlaybackMode;
import kotlin.jvm.internal.Intrinsics;

/** estado inteiro do reprodutor */
public final class PlayerState {
    public final int channel;
    public final PlaybackMode mode;
    public final String programId;
    public final double offsetMin;
    public final boolean paused;
    public final InfoDisplay overlay;
    public final String digits;
    public final boolean zapFavorites;
    public final double atMin;
    public final String zapGroup;
    public final boolean pausedFromLive;
    public final int recordingsChannel;
    public final LiveLag liveLag;

    /**
     * Rejects a null mode, overlay or liveLag; programId, digits and zapGroup may be null and are
     * stored as given.
     */
    public PlayerState(int i, PlaybackMode playbackMode, String str, double d, boolean z, InfoDisplay infoDisplay, String str2, boolean z2, double d2, String str3, boolean z3, int i2, LiveLag liveLag) {
        Intrinsics.checkNotNullParameter(playbackMode, "mode");
        Intrinsics.checkNotNullParameter(infoDisplay, "overlay");
        Intrinsics.checkNotNullParameter(liveLag, "liveLag");
        this.channel = i;
        this.mode = playbackMode;
        this.programId = str;
        this.offsetMin = d;
        this.paused = z;
        this.overlay = infoDisplay;
        this.digits = str2;
        this.zapFavorites = z2;
        this.atMin = d2;
        this.zapGroup = str3;
        this.pausedFromLive = z3;
        this.recordingsChannel = i2;
        this.liveLag = liveLag;
    }

    /** cópia em que cada bit de mask mantém o campo correspondente de playerState */
    public static PlayerState copy(PlayerState playerState, int i, PlaybackMode playbackMode, String str, double d, boolean z, InfoDisplay infoDisplay, String str2, boolean z2, double d2, String str3, boolean z3, int i2, LiveLag liveLag, int mask) {
        // Bits follow declaration order: 0x1 channel, 0x2 mode, 0x4 programId, 0x8 offsetMin, 0x10
        // paused, 0x20 overlay, 0x40 digits, 0x80 zapFavorites, 0x100 atMin, 0x200 zapGroup, 0x400
        // pausedFromLive, 0x800 recordingsChannel, 0x1000 liveLag. For example, mask 0x1FFE keeps
        // every field except channel, which takes i, and mask 0 builds the state entirely from the
        // arguments.
        int newChannel = (mask & 1) != 0 ? playerState.channel : i;
        PlaybackMode newMode = (mask & 2) != 0 ? playerState.mode : playbackMode;
        String newProgramId = (mask & 4) != 0 ? playerState.programId : str;
        double newOffsetMin = (mask & 8) != 0 ? playerState.offsetMin : d;
        boolean newPaused = (mask & 0x10) != 0 ? playerState.paused : z;
        InfoDisplay newOverlay = (mask & 0x20) != 0 ? playerState.overlay : infoDisplay;
        String newDigits = (mask & 0x40) != 0 ? playerState.digits : str2;
        boolean newZapFavorites = (mask & 0x80) != 0 ? playerState.zapFavorites : z2;
        double newAtMin = (mask & 0x100) != 0 ? playerState.atMin : d2;
        String newZapGroup = (mask & 0x200) != 0 ? playerState.zapGroup : str3;
        boolean newPausedFromLive = (mask & 0x400) != 0 ? playerState.pausedFromLive : z3;
        int newRecordingsChannel = (mask & 0x800) != 0 ? playerState.recordingsChannel : i2;
        LiveLag newLiveLag = (mask & 0x1000) != 0 ? playerState.liveLag : liveLag;
        // The null checks run after merging, so a null mode, overlay or liveLag argument passes
        // when its bit keeps the old value but throws when the bit is clear.
        Intrinsics.checkNotNullParameter(newMode, "mode");
        Intrinsics.checkNotNullParameter(newOverlay, "overlay");
        Intrinsics.checkNotNullParameter(newLiveLag, "liveLag");
        return new PlayerState(newChannel, newMode, newProgramId, newOffsetMin, newPaused, newOverlay, newDigits, newZapFavorites, newAtMin, newZapGroup, newPausedFromLive, newRecordingsChannel, newLiveLag);
    }

    /** The name Kotlin gives copy's default-argument bridge; the same as copy. */
    public static PlayerState copy$default(PlayerState playerState, int i, PlaybackMode playbackMode, String str, double d, boolean z, InfoDisplay infoDisplay, String str2, boolean z2, double d2, String str3, boolean z3, int i2, LiveLag liveLag, int mask) {
        return copy(playerState, i, playbackMode, str, d, z, infoDisplay, str2, z2, d2, str3, z3, i2, liveLag, mask);
    }

    public final boolean isLive() {
        // Only PlaybackMode.Live counts as live; every other mode gives false.
        return this.mode == PlaybackMode.Live;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerState)) {
            return false;
        }
        PlayerState playerState = (PlayerState) obj;
        // overlay is compared by reference, liveLag by value through LiveLag.equals, and the two
        // doubles through Double.compare.
        if (this.channel != playerState.channel || this.mode != playerState.mode || !Intrinsics.areEqual(this.programId, playerState.programId) || Double.compare(this.offsetMin, playerState.offsetMin) != 0 || this.paused != playerState.paused || this.overlay != playerState.overlay || !Intrinsics.areEqual(this.digits, playerState.digits) || this.zapFavorites != playerState.zapFavorites || Double.compare(this.atMin, playerState.atMin) != 0 || !Intrinsics.areEqual(this.zapGroup, playerState.zapGroup) || this.pausedFromLive != playerState.pausedFromLive || this.recordingsChannel != playerState.recordingsChannel || !Intrinsics.areEqual(this.liveLag, playerState.liveLag)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in the same order as equals with the usual multiplier of 31; null
        // strings count as 0.
        int hashCode = ((this.channel * 31) + this.mode.hashCode()) * 31;
        String str = this.programId;
        int hashCode2 = str == null ? 0 : str.hashCode();
        int offsetHash = (((((((hashCode + hashCode2) * 31) + Double.hashCode(this.offsetMin)) * 31) + (this.paused ? 1231 : 1237)) * 31) + this.overlay.hashCode()) * 31;
        String str2 = this.digits;
        int hashCode3 = (((str2 == null ? 0 : str2.hashCode()) + offsetHash) * 31) + (this.zapFavorites ? 1231 : 1237);
        int atHash = (hashCode3 * 31) + Double.hashCode(this.atMin);
        String str3 = this.zapGroup;
        return (((((((atHash * 31) + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.pausedFromLive ? 1231 : 1237)) * 31) + this.recordingsChannel) * 31) + this.liveLag.hashCode();
    }

    public String toString() {
        return "PlayerState(channel=" + this.channel + ", mode=" + this.mode + ", programId=" + this.programId + ", offsetMin=" + this.offsetMin + ", paused=" + this.paused + ", overlay=" + this.overlay + ", digits=" + this.digits + ", zapFavorites=" + this.zapFavorites + ", atMin=" + this.atMin + ", zapGroup=" + this.zapGroup + ", pausedFromLive=" + this.pausedFromLive + ", recordingsChannel=" + this.recordingsChannel + ", liveLag=" + this.liveLag + ")";
    }
}
