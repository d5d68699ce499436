/*
 * Derives scroll values from an animated offset scaled by density and from the item list of a
 * content surface. Modes 0 and 1 turn the offset into a buffered range of item indices,
 * horizontally and vertically. Mode 2 computes the offset, divided back by density, that centres
 * the current channel's row. The animated value is read on each invoke, so results follow the
 * animation.
 */
package app.ui;

import app.animation.AnimatedFloat;
import app.guide.Program2;
import java.util.List;

public final class ScrollOffsetLambda implements functions.Callback0 {

    public final int mode;
    public final Object item;
    public final float density;
    public final app.surface.ContentSurface layoutInfo;

    public ScrollOffsetLambda(AnimatedFloat record, float density, app.surface.ContentSurface layoutInfo, int mode) {
        this.mode = mode;
        this.item = record;
        this.density = density;
        this.layoutInfo = layoutInfo;
    }

    /**
     * This constructor always uses mode 2; the program may be null, which yields offset 0.
     */
    public ScrollOffsetLambda(Program2 program, app.surface.ContentSurface rowStates, float density) {
        this.mode = 2;
        this.item = program;
        this.layoutInfo = rowStates;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Horizontal items are 136 px apart after a 16 px lead, and the window spans 950
                // px. Offset 100 at density 2 gives first 1 and last 8, widened by five to 0 and
                // 13, then capped at the last index, for example 9 for ten items.
                float offset = ((AnimatedFloat) item).getValue();
                float offsetPx = offset * density;
                float leading = 16;
                float itemWidth = 136;
                int first = (int) (float) Math.floor((offsetPx - leading) / itemWidth);
                float endPx = 950;
                endPx = offsetPx + endPx;
                int last = (int) (float) Math.floor((endPx - leading) / itemWidth);

                int buffer = 5;
                first = first - buffer;
                if (first < 0) {
                    first = 0;
                }

                buffer = last + buffer;
                // With no items the cap is -1, so the upper bound falls below the lower one.
                int size = ((List) layoutInfo.items).size() - 1;
                if (buffer > size) {
                    buffer = size;
                }

                return new ranges.Flow(first, buffer, 1);
            }
            case 1: {
                float offset = ((AnimatedFloat) item).getValue();
                float offsetPx = offset * density;
                int size = ((List) layoutInfo.items).size();
                ranges.Flow range;
                float height = 6;

                // An empty list gives the EMPTY range. Otherwise rows are 66 px with a 6 px lead
                // over a 400 px window, and both ends are clamped to valid indices.
                if (size <= 0) {
                    range = ranges.Flow.EMPTY;
                } else {
                    float rowHeight = 66;
                    int first = (int) (float) Math.floor((offsetPx - height) / rowHeight);
                    int max = size - 1;
                    first = helpers.GuideUtils.coerceIn(first, 0, max);
                    int last = helpers.GuideUtils.coerceIn((int) (float) Math.floor((offsetPx + 400 - height) / rowHeight), first, max);
                    range = new ranges.Flow(first, last, 1);
                }

                // Widen the visible range by two rows before and one row after.
                if (!range.isEmpty()) {
                    // For example, offset 200 px with 20 rows gives rows 2 to 9, which become 0 to
                    // 11, since the new end is start plus visible plus one, clamped to the last
                    // index.
                    int start = range.first;
                    int visible = range.last - start + 1;

                    if (size <= 0) {
                        range = ranges.Flow.EMPTY;
                    } else {
                        int buffered = start - 2;
                        range = new ranges.Flow(buffered < 0 ? 0 : buffered, helpers.GuideUtils.coerceIn(start + visible + 1, 0, size - 1), 1);
                    }
                }
                return range;
            }
            default: {
                // Scroll offset that centres the row of the current channel.
                Program2 currentChannel = (Program2) item;
                app.surface.ContentSurface layoutInfo = this.layoutInfo;
                int channelIndex;
                // A null program, or a channel whose index is negative, leaves the offset at 0.
                if (currentChannel != null) {
                    channelIndex = layoutInfo.indexOf(currentChannel.channel);
                } else {
                    channelIndex = -1;
                }

                int totalItemCount = ((List) layoutInfo.items).size();
                float centeredOffsetPx = 0.0F;
                if (channelIndex >= 0 && totalItemCount > 0) {
                    // Content height is rows at 72 plus 64, plus 6 per gap between rows, plus 144.
                    // When that minus 200 is at most 564, everything fits and the offset stays 0.
                    int listHeight = totalItemCount * 72 + 64;
                    totalItemCount--;
                    float rowTop = (float) (channelIndex * 78 + 64) - 56;
                    float viewportHeight = 564;
                    float contentHeight = totalItemCount * 6 + listHeight + 144;
                    if (!(contentHeight - 200.0F <= viewportHeight)) {
                        // For example, 20 rows with channel index 10 give row top 788, content
                        // 1762 and offset 36 + 788 - 282 = 542, which lies within 0..1198; at
                        // density 2 the result is 271.
                        centeredOffsetPx = helpers.GuideUtils.coerceInFloat(72.0F / 2.0F + rowTop - viewportHeight / 2.0F, 0.0F,
                                Math.max(0.0F, contentHeight - viewportHeight));
                    }
                }

                return centeredOffsetPx / density;
            }
        }
    }
}
