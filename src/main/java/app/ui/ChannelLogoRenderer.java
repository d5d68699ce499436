/*
 * Re-runs programRow with a fixed set of arguments captured at construction, acting as a
 * two-argument composable callback whose only live input is the Composer.
 */
package app.ui;

import core.Unit;
import functions.Callback0;
import functions.ContinuationFunction;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.Composables;
import runtime.Composer;
import style.TextColors;
import androidx.compose.ui.Modifier;

public final class ChannelLogoRenderer implements ContinuationFunction {
    public final String title;
    public final String subtitle;
    public final long startTime;
    public final long endTime;
    public final TextColors colors;
    public final int index;
    public final Callback0 onClick;
    public final Modifier modifier;
    public final int count;
    public final boolean selected;
    public final ComposableLambda content;
    /**
     * Change flags of the captured call; invoke sets bit 0 on them before passing them on.
     */
    public final int changed;
    /**
     * Passed through unchanged as programRow's last argument.
     */
    public final int defaults;

    public ChannelLogoRenderer(String title, String subtitle, long startTime, long endTime, TextColors colors, int index, Callback0 onClick, Modifier modifier, int count, boolean selected, ComposableLambda content, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.colors = colors;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
        this.count = count;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on, so changed 6 becomes 7 before updateChangedFlags; the Integer
        // argument is only cast and null-checked, and its value is not used.
        final int flags = Composables.updateChangedFlags(this.changed | 1);
        PlaybackCallbacks.programRow(this.title, this.subtitle, this.startTime, this.endTime, this.colors, this.index, this.onClick, this.modifier, this.count, this.selected, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
