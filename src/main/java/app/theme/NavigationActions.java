package app.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * The typography (the screens name it NavigationActions, AppTypography or TextStyles): a text style of a size in
 * the design's half-dp units (24 is 12 sp) and a weight, in the palette's text colour, in the default sans-serif
 * family. The many method names are the callers' names for the same two lookups.
 */
public class NavigationActions implements AppTypography, TextStyles, e7.m_2 {
    /** TextStyle.copy $default mask bits: every argument left to its default but the cleared ones. */
    static final int KEEP_ALL = 0xFFFFFF;
    static final int COLOR_BIT = 1;
    static final int SIZE_BIT = 1 << 1;
    static final int WEIGHT_BIT = 1 << 2;
    static final int FAMILY_BIT = 1 << 5;

    static final ChannelInfo DEFAULT_PALETTE = new ChannelInfo(ThemeCatalog.DEFAULT);

    /** The base style: the default text style in the sans-serif family. */
    public static final w1.j0_2 BASE = w1.j0_2.a(new w1.j0_2(TextStyle.Companion.getDefault()), 0L, 0L, null,
            FontFamily.Companion.getSansSerif(), 0L, null, 0L, null, KEEP_ALL & ~FAMILY_BIT);
    public static final w1.j0_2 baseStyle = BASE;
    public static final w1.j0_2 DEFAULT = BASE;

    public static final NavigationActions TYPOGRAPHY = new NavigationActions(DEFAULT_PALETTE.text);

    /** The text colour of every style. */
    public final long textColor;

    /** The voice search mic as the profile screens draw it: the text colour on a faint disc of it. */
    public final long micTint;
    public final long micBackground;

    public NavigationActions(long textColor) {
        this.textColor = textColor;
        this.micTint = textColor;
        this.micBackground = t0.s_2.b(textColor, 0.12f);
    }

    /** The typography for a palette: its text colour. */
    public static NavigationActions of(ChannelInfo palette) {
        return new NavigationActions(palette.text);
    }

    /** The style of size (half-dp units) and weight (null: normal), in color. */
    public w1.j0_2 style(int size, z1.s_2 weight, long color) {
        return w1.j0_2.a(BASE, color, TextUnitKt.getSp(size / 2.0f), weight != null ? weight : z1.s_2.o, null, 0L,
                null, 0L, null, KEEP_ALL & ~(COLOR_BIT | SIZE_BIT | WEIGHT_BIT));
    }

    @Override
    public w1.j0_2 style(int size, z1.s_2 weight) {
        return style(size, weight, textColor);
    }

    /** style, under the R8 name AppHelpersKt calls it by. */
    @Override
    public w1.j0_2 b(int size, z1.s_2 weight) {
        return style(size, weight);
    }

    public w1.j0_2 textStyle(int size) {
        return style(size, z1.s_2.o);
    }

    public w1.j0_2 textStyle(int size, z1.s_2 weight) {
        return style(size, weight);
    }

    /** A title: size in bold. */
    public w1.j0_2 titleStyle(int size) {
        return style(size, z1.s_2.r);
    }

    @Override
    public w1.j0_2 ofSize(int size) {
        return style(size, z1.s_2.o);
    }

    public w1.j0_2 size(int size) {
        return style(size, z1.s_2.o);
    }

    public w1.j0_2 sizedStyle(int size) {
        return style(size, z1.s_2.o);
    }

    public w1.j0_2 baseStyle(int size) {
        return style(size, z1.s_2.o);
    }

    /** The style of a size picked by index (the caller's style index is a size). */
    public w1.j0_2 textStyleFor(int size) {
        return style(size, z1.s_2.o);
    }

    @Override
    public w1.j0_2 withWeight(int size, z1.s_2 weight) {
        return style(size, weight);
    }

    public w1.j0_2 weightedStyle(int size, z1.s_2 weight) {
        return style(size, weight);
    }

    public w1.j0_2 weighted(int size, z1.s_2 weight) {
        return style(size, weight);
    }

    public w1.j0_2 bodyStyle(int size, z1.s_2 weight) {
        return style(size, weight);
    }

    public w1.j0_2 ofSizeAndWeight(int size, z1.s_2 weight) {
        return style(size, weight);
    }

    public w1.j0_2 textStyleWithColor(int size, z1.s_2 weight) {
        return style(size, weight);
    }

    public w1.j0_2 colorFor(int size, z1.s_2 weight) {
        return style(size, weight);
    }

    @Override
    public w1.j0_2 colorOf(int size, z1.s_2 weight) {
        return style(size, weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NavigationActions && ((NavigationActions) other).textColor == textColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(textColor);
    }
}
