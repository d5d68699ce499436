package app.guide;

import java.util.List;

/** The account settings are Settings2; this is the copy the settings screens make of them. */
public final class AccountSettings {
    private AccountSettings() {
    }

    /** Settings2.copy$default: the fields whose bit is clear in mask are replaced. */
    public static Settings2 copyDefault(Settings2 s, String region, String textSize, String style, String maxRating,
            boolean pinForUnrated, String stateCode, String pin, String startChannel, String quality, boolean liveOnly,
            List devices, int mask) {
        return Settings2.copy$default(s, region, textSize, style, maxRating, pinForUnrated, stateCode, pin, startChannel,
                quality, liveOnly, devices, mask);
    }
}
