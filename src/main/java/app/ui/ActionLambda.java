/*
 * A zero-argument callback whose mode picks one of three unrelated jobs over the captured target
 * and index. Mode 0 tests how far a deferred range has reached. Mode 1 tunes a TV session to a
 * channel number. Any other mode compares the index with an account repository's generation. The
 * target is cast per mode, so it must have the type that mode expects.
 */
package app.ui;

import app.playback.Navigator;
import app.playback.PlaybackMode;
import app.playback.StreamInfo;
import app.playback.TvSessionViewModel;
import app.sync2.AccountRepository;

public final class ActionLambda implements functions.Callback0 {

    public final int mode;
    public final int index;
    public final Object target;

    /**
     * The mode decides how target is cast in invoke, so a mismatched pair fails there with
     * ClassCastException.
     */
    public ActionLambda(int index, Object target, int mode) {
        this.mode = mode;
        this.index = index;
        this.target = target;
    }

    /**
     * This constructor always uses mode 1, the channel-tuning action for the given session and
     * channel number.
     */
    public ActionLambda(TvSessionViewModel ctx, int tvPreloadNow) {
        mode = 1;
        target = ctx;
        index = tvPreloadNow;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        int i = this.index;
        switch (mode) {
            case 0: {
                boolean result;
                runtime.Deferred state = (runtime.Deferred) this.target;
                // Index 0 always passes. Otherwise the range's last value must be at least the
                // index minus three; for example, index 10 with last 7 gives 7 >= 7, which is
                // true.
                if (i != 0) {
                    int current = ((ranges.Flow) state.getValue()).last;
                    int target = i - 3;
                    result = current >= target;
                } else {
                    result = true;
                }
                return result;
            }
            case 1: {
                TvSessionViewModel ctx = (TvSessionViewModel) target;
                Navigator dialogsNav = ctx.navigator;
                int channelNumber = i;
                // A known channel that may not be opened stops here with no navigation. A number
                // the catalog returns null for still navigates.
                if (ctx.getCatalog().channel(channelNumber) != null && !ctx.canOpenChannel(channelNumber)) {
                    return core.Unit.INSTANCE;
                }
                // Whether the current route is already a StreamInfo is passed to navigate along
                // with a live StreamInfo for the preferred variant.
                boolean fullscreen = dialogsNav.getCurrent().route instanceof StreamInfo;
                StreamInfo param = new StreamInfo(ctx.preferredVariant(channelNumber), PlaybackMode.Live, null, 0.0);
                Navigator.navigate(dialogsNav, param, fullscreen, null, 10);
                ctx.onChannelTuned(channelNumber);
                return core.Unit.INSTANCE;
            }
            default: {
                AccountRepository target = (AccountRepository) this.target;
                int index = this.index;
                // True only while the captured index equals the repository's current generation.
                boolean isCurrent = (index == target.generation);
                return isCurrent;
            }
        }
    }
}
