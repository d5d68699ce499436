package app.theme;

import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/**
 * The theme's composition locals: the colour set (ThemeColors), the palette made from it (ChannelInfo) and the
 * typography (NavigationActions). Each stands under the several names the screens read it by; a screen outside
 * renderHero sees the default theme. renderHero / provideLocals provide them around the content.
 */
public class HeroLocals {
    public static final w.o2_2 themeColors = new w.t_2(() -> ThemeCatalog.DEFAULT);
    public static final w.o2_2 palette = new w.t_2(() -> NavigationActions.DEFAULT_PALETTE);
    public static final w.o2_2 typography = new w.t_2(() -> NavigationActions.TYPOGRAPHY);

    // The colour set under its other names.
    public static final w.o2_2 colors = themeColors;
    public static final w.o2_2 theme = themeColors;
    public static final w.o2_2 LOCAL_THEME = themeColors;
    public static final w.o2_2 LOCAL_THEME_COLORS = themeColors;
    public static final w.o2_2 LocalColors = themeColors;

    // The palette under its other names.
    public static final w.o2_2 channelInfo = palette;
    public static final w.o2_2 localInfo = palette;
    public static final w.o2_2 LOCAL_CHANNEL_INFO = palette;
    public static final w.o2_2 style = palette;

    // The typography under its other names.
    public static final w.o2_2 LocalTypography = typography;
    public static final w.o2_2 LOCAL = typography;
    public static final w.o2_2 actions = typography;
    public static final w.o2_2 navigation = typography;
    public static final w.o2_2 current = typography;

    protected HeroLocals() {
    }

    /**
     * The app's theme around content: the colour set resolved from the guide config (MainActivity resolves it
     * with TvGuideKt.resolveColors), its palette and typography.
     */
    public static void renderHero(ThemeColors colors, TvGuideConfig config, Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        ChannelInfo palette;
        if (remembered instanceof ChannelInfo && ((ChannelInfo) remembered).colors == colors) {
            palette = (ChannelInfo) remembered;
        } else {
            palette = new ChannelInfo(colors);
            composer.updateRememberedValue(palette);
        }
        provideLocals(palette, colors, content, composer, changed);
    }

    /** Provides the palette, its colour set and the typography around content. */
    public static void provideLocals(ChannelInfo palette, ThemeColors colors, Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[] {
                themeColors.a(colors),
                HeroLocals.palette.a(palette),
                typography.a(NavigationActions.of(palette)),
        }, content, composer, 56);
    }
}
