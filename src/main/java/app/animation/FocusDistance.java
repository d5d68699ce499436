/*
 * Scores a FocusTarget by how far its rect's center lies from a fixed origin rect along one axis.
 * The result is the absolute gap, returned as a Float. The mode set at construction picks the
 * axis.
 */
package app.animation;

public final class FocusDistance implements d8.c_2 {
    public final int mode;
    public final FRect origin;

    public FocusDistance(FRect origin, int mode) {
        this.mode = mode;
        this.origin = origin;
    }

    // Mode 0 measures the distance between vertical centers, any other mode between horizontal centers
    @Override
    public final Object a(Object obj) {
        int mode = this.mode;
        FocusTarget focusTarget = (FocusTarget) obj;
        switch (mode) {
            case 0:
                e8.j_2.e(focusTarget, "it");
                // Example: a target centerY of 250 against an origin centerY of 100 gives 150. A
                // target 150 above gives the same score.
                return Math.abs(focusTarget.rect.centerY() - this.origin.centerY());
            default:
                e8.j_2.e(focusTarget, "it");
                FRect fRect = focusTarget.rect;
                // The horizontal center is computed inline as (left + right) / 2 for both rects,
                // because FRect only offers centerY.
                return Math.abs(((fRect.left + fRect.right) / 2.0f) - ((this.origin.left + this.origin.right) / 2.0f));
        }
    }
}
