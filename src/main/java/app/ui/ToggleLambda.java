/*
 * A zero-argument callback that, depending on mode, either creates a state holding a source label
 * or flips a stored Boolean.
 */
package app.ui;

import app.playback.ObservedValue;

public final class ToggleLambda implements functions.Callback0 {

    public final int mode;
    public final boolean fromProvider;
    public final runtime.MutableState state;

    public ToggleLambda(boolean fromProvider, runtime.MutableState state, int mode) {
        this.mode = mode;
        this.fromProvider = fromProvider;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                String str;
                // The label is "provider" only when fromProvider is set and the current text is
                // empty; every other case yields "user".
                if (fromProvider) {
                    int len = ((String) state.getValue()).length();
                    if (len == 0) {
                        str = "provider";
                        return runtime.Composables.mutableStateOf(str);
                    }
                }
                str = "user";
                return runtime.Composables.mutableStateOf(str);
            }
            default: {
                ObservedValue isLoading = (ObservedValue) state;
                // When fromProvider is true this mode does nothing; otherwise the stored Boolean
                // is negated, for example true becomes false.
                if (!fromProvider) {
                    boolean loading = (Boolean) isLoading.getValue();
                    loading = !loading;
                    isLoading.setValue(loading);
                }
                return core.Unit.INSTANCE;
            }
        }
    }
}
