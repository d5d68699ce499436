/*
 * Retargets a ScrollAnimation when run as a no-argument callback. If the requested progress
 * differs from the owner's current target, it stores the new target and sets hasTarget to true for
 * nonzero values. It then hands two scale jobs, indices 0 and 1, to n8.h_2.k with the
 * FocusEngine's coroutine scope, choosing AnimatedScaleJob or SnapScaleJob by the animated flag.
 */
package app.animation;

import kotlin.jvm.functions.Function0;
import app.media.util.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AnimationUpdater implements Function0 {
    public final ScrollAnimation owner;
    public final float progress;
    public final boolean animated;
    public final FocusEngine scope;

    public AnimationUpdater(ScrollAnimation owner, float progress, boolean animated, FocusEngine scope) {
        this.owner = owner;
        this.progress = progress;
        this.animated = animated;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope.scope;
        ScrollAnimation owner = this.owner;
        Intrinsics.e(coroutineScope, "scope");
        float current = owner.target;
        float progress = this.progress;
        // If progress equals the current target, the method returns at once, so repeated calls
        // with the same value start no jobs.
        if (progress != current) {
            owner.target = progress;
            // Zero progress never sets hasTarget, and nothing here resets it to false.
            if (progress != 0.0f) {
                owner.hasTarget.setValue(Boolean.TRUE);
            }
            // Two jobs are started per mode, distinguished by their index
            if (this.animated) {
                n8.h_2.k(coroutineScope, null, new AnimatedScaleJob(owner, progress, null, 0), 3);
                n8.h_2.k(coroutineScope, null, new AnimatedScaleJob(owner, progress, null, 1), 3);
            } else {
                n8.h_2.k(coroutineScope, null, new SnapScaleJob(owner, progress, null, 0), 3);
                n8.h_2.k(coroutineScope, null, new SnapScaleJob(owner, progress, null, 1), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
