package app.settings;

import app.keyboard.KeyboardLayout;

/**
 * How the guide presents and opens things on this device: what choosing a channel does on a TV
 * (tvBehavior) and on other devices (mode), where a channel's recordings open on a TV
 * (recordingsKind) and on other devices (recordingsDisplay), how channel logos are drawn and the
 * letter layout of the on-screen keyboard.
 */
public final class GuideSettings {
    public static final GuideSettings DEFAULT = new GuideSettings(SourceKind.Player, GuideKind.Player, GuideKind.Player,
            GuideDisplayKind.Overlay, LogoStyle.Backdrop, KeyboardLayout.Qwerty);

    public final SourceKind mode;
    public final GuideKind tvBehavior;
    public final GuideKind recordingsKind;
    public final GuideDisplayKind recordingsDisplay;
    public final LogoStyle logoStyle;
    public final KeyboardLayout keyboardLayout;

    public GuideSettings(SourceKind mode, GuideKind tvBehavior, GuideKind recordingsKind,
            GuideDisplayKind recordingsDisplay, LogoStyle logoStyle, KeyboardLayout keyboardLayout) {
        this.mode = mode;
        this.tvBehavior = tvBehavior;
        this.recordingsKind = recordingsKind;
        this.recordingsDisplay = recordingsDisplay;
        this.logoStyle = logoStyle;
        this.keyboardLayout = keyboardLayout;
    }

    public final KeyboardLayout getKeyboardLayout() {
        return keyboardLayout;
    }

    /**
     * The screen a TV starts from, the same choice as tvBehavior: the player, the channel's screen
     * or the guide (GuideKind, read as StartScreen by the guide screen).
     */
    public final GuideKind startScreen() {
        return tvBehavior;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuideSettings)) {
            return false;
        }
        GuideSettings that = (GuideSettings) other;
        return mode == that.mode && tvBehavior == that.tvBehavior && recordingsKind == that.recordingsKind
                && recordingsDisplay == that.recordingsDisplay && logoStyle == that.logoStyle
                && keyboardLayout == that.keyboardLayout;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mode, tvBehavior, recordingsKind, recordingsDisplay, logoStyle, keyboardLayout);
    }

    @Override
    public String toString() {
        return "GuideSettings(mode=" + mode + ", tvBehavior=" + tvBehavior + ", recordingsKind=" + recordingsKind
                + ", recordingsDisplay=" + recordingsDisplay + ", logoStyle=" + logoStyle + ", keyboardLayout="
                + keyboardLayout + ")";
    }
}
