/*
 * Resume state for TvSessionViewModel.applyActivationResult. Its m stores the incoming result,
 * marks label and calls that method again, passing null arguments and this object.
 */
package app.playback;

import app.remote.SessionResolver;
import w7.c_2;

public final class ContinuationState extends c_2 {
    public Object result;
    public final TvSessionViewModel viewModel;
    public int label;
    public SessionResolver tracker;

    public ContinuationState(TvSessionViewModel tvSessionViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = tvSessionViewModel;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.applyActivationResult(null, null, null, this);
    }
}
