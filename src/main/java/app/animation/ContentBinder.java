/*
 * Stores a fixed set of 23 values and, when invoked with a composer, forwards them all to
 * GuideKeys.focusItem. It first passes mask and rawX through q_2.D, and passes rawY unchanged as
 * the final argument.
 */
package app.animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import compose.remember.g_2;
import m0.d_2;
import m0.k_2;
import app.theme.ThemeShape;
import kotlin.Unit;
import w.f0_2;
import w.q_2;

/**
 * Holds every argument for GuideKeys.focusItem so the call can be replayed later as a two-argument
 * function of composer and changed.
 */
public final class ContentBinder implements Function2 {
    public final String id;
    public final ItemKind owner;
    public final k_2 style;
    public final ThemeShape layout;
    public final long durationMillis;
    public final long delayMillis;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final String hint;
    public final String label;
    public final String description;
    public final String contentDescription;
    public final Function0 enter;
    public final Function0 exit;
    public final d_2 animationSpec;
    public final boolean clip;
    public final Function0 fallback;
    public final float alpha;
    public final g_2 modifier;
    /**
     * mask, rawX and rawY are read only by invoke, where they supply focusItem's last three
     * arguments.
     */
    public final int mask;
    public final int rawX;
    public final int rawY;

    /**
     * Each argument is stored as given with no null checks, so any null reaches focusItem
     * unchanged when invoke runs.
     */
    public ContentBinder(String id, ItemKind owner, k_2 style, ThemeShape layout, long durationMillis, long delayMillis, String title, String subtitle, String caption, String hint, String label, String description, String contentDescription, Function0 enter, Function0 exit, d_2 animationSpec, boolean clip, Function0 fallback, float alpha, g_2 modifier, int mask, int rawX, int rawY) {
        this.id = id;
        this.owner = owner;
        this.style = style;
        this.layout = layout;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.hint = hint;
        this.label = label;
        this.description = description;
        this.contentDescription = contentDescription;
        this.enter = enter;
        this.exit = exit;
        this.animationSpec = animationSpec;
        this.clip = clip;
        this.fallback = fallback;
        this.alpha = alpha;
        this.modifier = modifier;
        this.mask = mask;
        this.rawX = rawX;
        this.rawY = rawY;
    }

    /**
     * Each call rebuilds both derived ints from the stored fields, so repeated invocations pass
     * the same values to focusItem.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit of mask is forced on before q_2.D sees it: a mask of 4 becomes 5, while a
        // mask of 5 stays 5.
        int outerCIndex = q_2.D(this.mask | 1);
        // rawX goes through q_2.D with no bit change, whereas rawY skips q_2.D entirely and is
        // passed as stored.
        int outerCIndex2 = q_2.D(this.rawX);
        // composer must be an f0_2 or the cast throws ClassCastException; focusItem's result is
        // discarded and Unit returned.
        GuideKeys.focusItem(this.id, this.owner, this.style, this.layout, this.durationMillis, this.delayMillis, this.title, this.subtitle, this.caption, this.hint, this.label, this.description, this.contentDescription, this.enter, this.exit, this.animationSpec, this.clip, this.fallback, this.alpha, this.modifier, (f0_2) composer, outerCIndex, outerCIndex2, this.rawY);
        return Unit.INSTANCE;
    }
}
