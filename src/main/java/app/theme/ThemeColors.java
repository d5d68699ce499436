package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The colour set of the app: a few base colours (background, surfaces, text, accent) and the roles the screens
 * read, each a packed Compose colour. TvGuideKt.resolveColors turns the guide config's overlay strings into one
 * of these (resolve); HeroLocals provides it, and the palette made from it, to the screens.
 */
public class ThemeColors {
    /** The base colours as ARGB ints, kept for resolve. */
    public final int backgroundArgb;
    public final int textArgb;
    public final int accentArgb;

    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long surfaceHigh;
    public final long card;
    public final long text;
    public final long accent;
    /** The accent at 11 % over the background, for tinted fills. */
    public final long accentTint;
    /** The accent where it is used as text: readable on the background (contrast 4.5). */
    public final long accentText;
    /** The accent for quieter marks (contrast 3). */
    public final long accentMuted;
    /** Text drawn on an accent fill. */
    public final long onAccent;
    public final long primary;
    public final long iconTint;
    public final long highlight;
    public final long progressColor;
    /** The scrim laid over channel video behind overlays. */
    public final long channelOverlay;

    /**
     * A colour set from its background, text and accent: the surfaces move from the background toward the text
     * by 5 %, 10 % and 18 %.
     */
    public ThemeColors(int background, int text, int accent) {
        this.backgroundArgb = background;
        this.textArgb = text;
        this.accentArgb = accent;
        this.background = color(background);
        this.surface = color(ColorParser.mix(background, text, 0.05));
        this.surfaceVariant = color(ColorParser.mix(background, text, 0.1));
        this.surfaceHigh = color(ColorParser.mix(background, text, 0.18));
        this.card = surfaceVariant;
        this.text = color(text);
        this.accent = color(accent);
        this.accentTint = color(ColorParser.withAlpha(accent, 0.11));
        this.accentText = color(ColorParser.readable(accent, background, 4.5));
        this.accentMuted = color(ColorParser.readable(accent, background, 3.0));
        this.onAccent = color(ColorParser.contrast(accent, DARK) >= ColorParser.contrast(accent, LIGHT) ? DARK : LIGHT);
        this.primary = this.accent;
        this.iconTint = this.text;
        this.highlight = this.accent;
        this.progressColor = this.accent;
        this.channelOverlay = color(ColorParser.withAlpha(background, 0.72));
    }

    /** A copy of other (the Kotlin screens' view of a colour set, ScreenColors, starts from one). */
    protected ThemeColors(ThemeColors other) {
        this(other.backgroundArgb, other.textArgb, other.accentArgb, other.background, other.surface,
                other.surfaceVariant, other.surfaceHigh, other.text, other.accent, other.accentTint, other.accentText,
                other.accentMuted);
    }

    /**
     * A colour set of given colours (TvGuideKt's copy of a set with another accent or background); the base
     * colours as ARGB ints, the roles that follow them (card, primary, highlight, overlay, text on the accent) as
     * the three-colour constructor makes them.
     */
    protected ThemeColors(int backgroundArgb, int textArgb, int accentArgb, long background, long surface,
            long surfaceVariant, long surfaceHigh, long text, long accent, long accentTint, long accentText,
            long accentMuted) {
        this.backgroundArgb = backgroundArgb;
        this.textArgb = textArgb;
        this.accentArgb = accentArgb;
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.surfaceHigh = surfaceHigh;
        this.card = surfaceVariant;
        this.text = text;
        this.accent = accent;
        this.accentTint = accentTint;
        this.accentText = accentText;
        this.accentMuted = accentMuted;
        this.onAccent = color(ColorParser.contrast(accentArgb, DARK) >= ColorParser.contrast(accentArgb, LIGHT)
                ? DARK : LIGHT);
        this.primary = accent;
        this.iconTint = text;
        this.highlight = accent;
        this.progressColor = accent;
        this.channelOverlay = color(ColorParser.withAlpha(backgroundArgb, 0.72));
    }

    /** Light text, as the guide's colour rules name it. */
    public static final int LIGHT = 0xFFF4F2EE;
    /** Dark text, as the guide's colour rules name it. */
    public static final int DARK = 0xFF111111;

    /** The packed Compose colour of an ARGB int. */
    public static long color(int argb) {
        return ColorKt.Color(argb);
    }

    /**
     * The colours of a guide config's overlay strings over base: a background hex gives the background (and
     * surfaces), with the text colour the accent, then light, then dark, whichever first reaches contrast 7
     * against it (none does: base unchanged); without a background, an accent hex that reaches contrast 7 against
     * base's background replaces the accent. Hex strings that don't parse are ignored.
     */
    public static ThemeColors resolve(ThemeColors base, String backgroundHex, String accentHex) {
        Integer accent = ColorParser.parseArgb(accentHex);
        Integer background = ColorParser.parseArgb(backgroundHex);
        if (background != null) {
            int[] candidates = accent != null ? new int[] {accent, LIGHT, DARK} : new int[] {LIGHT, DARK};
            for (int candidate : candidates) {
                if (ColorParser.contrast(candidate, background) >= 7.0) {
                    return new ThemeColors(background, base.textArgb, candidate);
                }
            }
            return base;
        }
        if (accent != null && ColorParser.contrast(accent, base.backgroundArgb) >= 7.0) {
            return new ThemeColors(base.backgroundArgb, base.textArgb, accent);
        }
        return base;
    }
}
