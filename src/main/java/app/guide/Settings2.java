package app.guide;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The account settings of the guide: channel grouping (region), subtitle text size and style,
 * the rating from which the PIN is asked, whether unrated titles ask for it, the state code, the
 * PIN, the start channel, the video quality, live-only mode, the connected devices and the keys of the
 * settings the account keeps in sync across devices (lockedKeys, from SettingsKeys.pinKeys).
 */
public final class Settings2 {
    public final String region;
    public final String textSize;
    public final String style;
    public final String maxRating;
    public final boolean pinForUnrated;
    public final String stateCode;
    public final String pin;
    public final String startChannel;
    public final String quality;
    public final boolean liveOnly;
    public final List devices;
    public final Set lockedKeys;

    public Settings2(String region, String textSize, String style, String maxRating, boolean pinForUnrated,
            String stateCode, String pin, String startChannel, String quality, boolean liveOnly, List devices,
            Set lockedKeys) {
        this.region = region;
        this.textSize = textSize;
        this.style = style;
        this.maxRating = maxRating;
        this.pinForUnrated = pinForUnrated;
        this.stateCode = stateCode;
        this.pin = pin;
        this.startChannel = startChannel;
        this.quality = quality;
        this.liveOnly = liveOnly;
        this.devices = devices;
        this.lockedKeys = lockedKeys;
    }

    /**
     * The defaults (mask bit 0 set: region too): every channel group apart ("all"), medium text,
     * the default style, no rating PIN, the account's default PIN (1234, as "Esqueci o PIN" puts it back), no state,
     * start channel or quality chosen yet.
     */
    public Settings2(String region, int mask) {
        this((mask & 1) != 0 ? (String) SettingsKeys.sourceModes.get(0) : region, "M", "Padr\u00e3o",
                (String) SettingsKeys.ratingLevels.get(0), false, "", "1234", "", "", false, java.util.Collections.emptyList(),
                java.util.Collections.emptySet());
    }

    /** The rating from which the PIN is asked ("" for none). */
    public final String getRatingLimit() {
        return maxRating;
    }

    /** The video quality read as a mobile-data mode. */
    public final DataMode getDataMode() {
        return DataMode.of(quality);
    }

    /**
     * A copy with the fields whose bit is clear in mask replaced; bit 12 stands for liveOnly and bit 13 for
     * lockedKeys, the last parameter. devices has no parameter: every copy keeps them.
     */
    public static Settings2 copy$default(Settings2 s, String region, String textSize, String style, String maxRating,
            boolean pinForUnrated, String stateCode, String pin, String startChannel, String quality, boolean liveOnly,
            java.util.Collection lockedKeys, int mask) {
        return new Settings2(
                (mask & 1) != 0 ? s.region : region,
                (mask & 2) != 0 ? s.textSize : textSize,
                (mask & 4) != 0 ? s.style : style,
                (mask & 8) != 0 ? s.maxRating : maxRating,
                (mask & 16) != 0 ? s.pinForUnrated : pinForUnrated,
                (mask & 32) != 0 ? s.stateCode : stateCode,
                (mask & 64) != 0 ? s.pin : pin,
                (mask & 128) != 0 ? s.startChannel : startChannel,
                (mask & 256) != 0 ? s.quality : quality,
                (mask & 4096) != 0 ? s.liveOnly : liveOnly,
                s.devices,
                (mask & 8192) != 0 ? s.lockedKeys : (Set) lockedKeys);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Settings2)) {
            return false;
        }
        Settings2 that = (Settings2) other;
        return Objects.equals(this.region, that.region) && Objects.equals(this.textSize, that.textSize)
                && Objects.equals(this.style, that.style) && Objects.equals(this.maxRating, that.maxRating)
                && this.pinForUnrated == that.pinForUnrated && Objects.equals(this.stateCode, that.stateCode)
                && Objects.equals(this.pin, that.pin) && Objects.equals(this.startChannel, that.startChannel)
                && Objects.equals(this.quality, that.quality) && this.liveOnly == that.liveOnly
                && Objects.equals(this.devices, that.devices) && Objects.equals(this.lockedKeys, that.lockedKeys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(region, textSize, style, maxRating, pinForUnrated, stateCode, pin, startChannel, quality,
                liveOnly, devices, lockedKeys);
    }

    @Override
    public String toString() {
        return "Settings2(region=" + region + ", textSize=" + textSize + ", style=" + style + ", maxRating=" + maxRating
                + ", pinForUnrated=" + pinForUnrated + ", stateCode=" + stateCode + ", pin=" + pin + ", startChannel="
                + startChannel + ", quality=" + quality + ", liveOnly=" + liveOnly + ", devices=" + devices + ", lockedKeys=" + lockedKeys + ")";
    }
}
