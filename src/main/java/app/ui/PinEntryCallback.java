/*
 * Handles PIN input as a one-argument callback in one of two modes, fixed by the constructor that
 * is used. The FocusEngine constructor sets mode 0: each call receives one digit and forwards it
 * to PlaybackCallbacks.onPinDigit, together with the focus engine, the index and three mutable
 * states. The TvSessionViewModel constructor sets mode 1: each call receives a whole PIN string
 * and checks it through the view model's channel filter.
 */
package app.ui;

import app.animation.FocusEngine;
import functions.Callback1;
import runtime.MutableState;
import app.media.util.Intrinsics;
import app.playback.CatalogType;
import app.playback.TvSessionViewModel;
import kotlin.Unit;

public final class PinEntryCallback implements Callback1 {
    public final int mode;
    /**
     * These Object fields hold different types in each mode, and invoke casts them according to
     * mode.
     */
    public final Object target;
    public final Object pinState;
    public final Object errorState;
    public final int index;
    public final Object onSuccess;

    public PinEntryCallback(TvSessionViewModel viewModel, String requiredPin, CatalogType pinError, int pinState, TaskDispatcher onSuccess) {
        super();
        this.mode = 1;
        this.target = viewModel;
        this.pinState = requiredPin;
        this.errorState = pinError;
        // In mode 1 the int argument named pinState is stored in index and later passed as the
        // last argument of checkPin.
        this.index = pinState;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke(Object digitCtrl) {
        Object obj;
        switch (this.mode) {
            case 0:
                // The argument must be an Integer and is passed on as text, e.g. 7 becomes "7".
                PlaybackCallbacks.onPinDigit((FocusEngine)this.target, this.index, (MutableState)this.pinState, (MutableState)this.errorState, (MutableState)this.onSuccess, String.valueOf(((Integer)digitCtrl).intValue()));
                obj = Boolean.TRUE;
                break;
            default:
                TaskDispatcher onSuccess = (TaskDispatcher)this.onSuccess;
                TvSessionViewModel pinError = (TvSessionViewModel)this.target;
                String requiredPin = (String)this.pinState;
                CatalogType index = (CatalogType)this.errorState;
                int pinState = this.index;
                String pin = (String)digitCtrl;
                Intrinsics.checkParameter(pin, "pin");
                // onSuccess.b() runs only when checkPin returns true. A PIN that does not match
                // returns Unit and nothing else happens.
                if (pinError.channelFilter.checkPin(requiredPin, pin, index, pinState)) {
                    onSuccess.b();
                }
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }

    public PinEntryCallback(FocusEngine indicatorState, int index, MutableState pinState, MutableState errorState, MutableState onSuccess) {
        super();
        this.mode = 0;
        this.target = indicatorState;
        this.index = index;
        this.pinState = pinState;
        this.errorState = errorState;
        this.onSuccess = onSuccess;
    }
}
