package app.theme;

/**
 * The palette: the colour roles the screens read through HeroLocals (text levels, fills, borders, selection,
 * badges), made from a ThemeColors. Several roles share a colour; the names are the ones the screens use.
 * Focused or selected things take the light text colour as fill with the background colour as text, so they
 * stand apart from unfocused ones. Its supertypes (ChannelTextStyle, GuidePalette, ThemePalette, ChannelCard,
 * DsColors) are the same palette under the names other screens give it, each holding the fields they read.
 */
public class ChannelInfo extends app.ds.DsColors {
    public final ThemeColors colors;

    public final long backgroundColor;
    public final long cardBackground;
    public final long containerColor;
    public final long fill;
    public final long cardFill;

    public final long text;
    public final long textColor;
    public final long titleColor;
    public final long primaryColor;
    public final long contentColor;
    public final long labelColor;

    public final long bodyText;
    public final long textSecondary;
    public final long captionText;
    public final long secondaryColor;
    public final long subtitleColor;

    public final long tertiaryText;
    public final long muted;
    public final long mutedText;
    public final long mutedTextColor;
    public final long iconMuted;

    public final long border;
    public final long borderColor;
    public final long outline;
    public final long cardBorder;
    public final long cardStroke;
    public final long lineColor;

    public final long accentColor;
    public final long highlightColor;
    public final long chipTint;

    public final long selectedBackground;
    public final long selectedContainerColor;
    public final long selectedFill;
    public final long selectedText;
    public final long selectedContentColor;

    public final long badgeBackground;
    public final long badgeText;

    /** Under the R8 names AppHelpersKt reads (n7.d0_2): k secondary text, l muted text, n the shapes. */
    public final long k;
    public final long l;
    public final ThemeShapes n;

    /** The track of progress bars (ChannelTextStyle's track), as the channel card names it. */
    public final long trackColor;

    /** The shapes of focus items, clips and backgrounds, under the names the screens read them by. */
    public final ItemBorder itemBorder;
    public final ChannelTheme rowStyle;
    public final app.style.CardStyle cardStyle;
    public final ThemeShape cardShape;
    public final ThemeShape badge;
    public final RoundedShape tileShape;
    /** The clip of a dialog card's event image (its placeholder shape): the card shape. */
    public final ThemeShape logoSource;

    public ChannelInfo(ThemeColors colors) {
        this(colors, ThemeShapes.DEFAULT);
    }

    public ChannelInfo(ThemeColors colors, ThemeShapes shapes) {
        super(colors, shapes, secondary(colors));
        this.colors = colors;
        int bg = colors.backgroundArgb;
        int fg = colors.textArgb;
        long secondary = secondary(colors);
        long tertiary = ThemeColors.color(ColorParser.mix(fg, bg, 0.45));
        long line = divider;

        this.backgroundColor = colors.background;
        this.cardBackground = colors.surfaceVariant;
        this.containerColor = colors.surfaceVariant;
        this.fill = colors.surfaceVariant;
        this.cardFill = colors.surfaceVariant;

        this.text = colors.text;
        this.textColor = colors.text;
        this.titleColor = colors.text;
        this.primaryColor = colors.text;
        this.contentColor = colors.text;
        this.labelColor = colors.text;

        this.bodyText = colors.text;
        this.textSecondary = secondary;
        this.captionText = secondary;
        this.secondaryColor = secondary;
        this.subtitleColor = secondary;

        this.tertiaryText = tertiary;
        this.muted = tertiary;
        this.mutedText = tertiary;
        this.mutedTextColor = tertiary;
        this.iconMuted = tertiary;

        this.border = line;
        this.borderColor = line;
        this.outline = line;
        this.cardBorder = line;
        this.cardStroke = line;
        this.lineColor = line;

        this.accentColor = colors.accent;
        this.highlightColor = colors.accentText;
        this.chipTint = colors.accentTint;

        this.selectedBackground = colors.text;
        this.selectedContainerColor = colors.text;
        this.selectedFill = colors.text;
        this.selectedText = colors.background;
        this.selectedContentColor = colors.background;

        this.badgeBackground = colors.accent;
        this.badgeText = colors.onAccent;

        this.k = secondary;
        this.l = tertiary;
        this.n = shapes;

        this.trackColor = track;

        this.itemBorder = new ItemBorder(shapes.primary().a);
        this.rowStyle = new ChannelTheme(shapes.primary().a);
        this.cardStyle = new app.style.CardStyle(shapes.card().a);
        this.cardShape = new ThemeShape(shapes.card().a);
        this.badge = new ThemeShape(shapes.rounded().a);
        this.tileShape = new RoundedShape((androidx.compose.foundation.shape.RoundedCornerShape) shapes.card().a);
        this.logoSource = this.cardShape;
    }

    /** Secondary text: the text colour a quarter of the way to the background. */
    private static long secondary(ThemeColors colors) {
        return ThemeColors.color(ColorParser.mix(colors.textArgb, colors.backgroundArgb, 0.25));
    }
}
