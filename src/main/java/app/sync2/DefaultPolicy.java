package app.sync2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * The surface host's policy: the shown candidate updated last, else the candidate created last
 * (FormatSelector.selectBestFormat does the same walk). mainHandler is the main-thread handler the
 * hosts post their delayed release to, made once.
 */
public final class DefaultPolicy implements SelectionPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
    public static final kotlin.Lazy mainHandler = kotlin.LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    private DefaultPolicy() {
    }

    @Override
    public final Candidate pick(List candidates) {
        Candidate best = null;
        for (Object element : candidates) {
            Candidate candidate = (Candidate) element;
            if (candidate.selected && (best == null || best.updatedAtMs < candidate.updatedAtMs)) {
                best = candidate;
            }
        }
        if (best != null) {
            return best;
        }
        for (Object element : candidates) {
            Candidate candidate = (Candidate) element;
            if (best == null || best.createdAtMs < candidate.createdAtMs) {
                best = candidate;
            }
        }
        return best;
    }
}
