/*
 * Resume state for TvSessionViewModel.activate. Its m saves the incoming result, sets the sign bit
 * of label and calls activate again with null arguments and itself.
 */
package app.playback;

import w7.c_2;

public final class LoadContinuation extends c_2 {
    public Object result;
    public final TvSessionViewModel viewModel;
    public int label;

    public LoadContinuation(TvSessionViewModel tvSessionViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = tvSessionViewModel;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.activate(null, null, this);
    }
}
