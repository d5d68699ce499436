/*
 * Measures a layout of two slots. The first child is measured with unlimited height, and the
 * optional second child gets a top below it that is never smaller than a fixed minimum. The layout
 * always takes the incoming maximum width and height. Placement is handed to
 * PlaceholderLayoutBlock, which receives both placeables, the first child's offset and the second
 * child's top.
 */
package app.ui;

import app.compose.measure.IntrinsicMeasureScope;
import app.compose.measure.Measurable;
import app.compose.measure.MeasurePolicy;
import app.compose.measure.MeasureResult;
import app.compose.measure.MeasureScope;
import app.compose.measure.Placeable;
import app.compose.util.Constraints;
import app.guide.cards.BoxAlignments;
import collections.Collections2;
import app.media.util.Intrinsics;
import java.util.List;

public final class RecordingRailLayout implements MeasurePolicy {
    /**
     * The policy holds no state, so this single instance is shared by every use.
     */
    public static final RecordingRailLayout INSTANCE = new RecordingRailLayout();

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope $this$minIntrinsicWidth, List measurables, int height) {
        // All four intrinsic-size queries delegate to the y_2 helpers, passing this policy and the
        // same arguments.
        return androidx.lifecycle.y_2.i(this, $this$minIntrinsicWidth, measurables, height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope $this$maxIntrinsicWidth, List measurables, int height) {
        return androidx.lifecycle.y_2.k(this, $this$maxIntrinsicWidth, measurables, height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope $this$minIntrinsicHeight, List measurables, int width) {
        return androidx.lifecycle.y_2.g(this, $this$minIntrinsicHeight, measurables, width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope $this$maxIntrinsicHeight, List measurables, int width) {
        return androidx.lifecycle.y_2.e(this, $this$maxIntrinsicHeight, measurables, width);
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$Layout, List ms, long constraints) {
        Intrinsics.checkParameter($this$Layout, "$this$Layout");
        Intrinsics.checkParameter(ms, "ms");
        long cons = Constraints.copyWith(constraints, 0, 0x0, 0x0, 0x0, 10);
        // First child is measured with unbounded height
        long firstConstraints = Constraints.copyWith(cons, 0, 0x0, 0x0, Integer.MAX_VALUE, 7);
        // Index 0 is read unconditionally, so at least one child is required. An empty list throws
        // IndexOutOfBoundsException.
        Placeable first = ((Measurable)ms.get(0)).measure(firstConstraints);
        Placeable second = null;
        Measurable secondMeasurable = (Measurable)Collections2.lookup(1, ms);
        // A null lookup result leaves second as null, and it is passed on to the placement block
        // as null.
        if(secondMeasurable != null) {
            second = secondMeasurable.measure(cons);
        }
        int offset = $this$Layout.roundToPx(56 / 2.0f);
        int minTop = $this$Layout.roundToPx(720 / 2.0f);
        int firstBottom = first.height + offset;
        // Example at one pixel per unit: a first child 300 tall gives firstBottom = 328 and
        // secondTop = max(360, 340) = 360. A child 400 tall gives 428 and then 440, so a tall
        // first child pushes the second one down.
        int secondTop = Math.max(minTop, $this$Layout.roundToPx(24 / 2.0f) + firstBottom);
        // The layout always reports the maximum width and height from the constraints, whatever
        // size the children measured.
        int width = Constraints.maxWidth(constraints);
        return $this$Layout.layout(width, Constraints.maxHeight(constraints), BoxAlignments.DEFAULT, new PlaceholderLayoutBlock(first, offset, second, secondTop));
    }
}
