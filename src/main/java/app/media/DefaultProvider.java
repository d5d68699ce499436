/*
 * Supplies a default value chosen by the integer kind fixed at construction: each call to b()
 * builds or reads the value for that kind, so one class serves many lazily produced defaults such
 * as false states, a main-thread Handler, clock readings and reflected input-method fields.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import functions.Callback0;
import app.channels.ChannelMode;
import app.guide.NoValue;
import app.locals.LocalDefaults;
import app.ui.Composables;
import app.ui.EngineCall;
import app.ui.ScrollCallback;

public final class DefaultProvider implements d8.a_2 {
    /**
     * Selects the branch of b(); 8 and 9 yield the same kind of reading, and any value not listed,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // reflective access to the input method manager's served-view fields
                try {
                    // Looks up served view, next served view, then handler; the first missing
                    // field skips the rest and yields the MissingServedView marker.
                    Field field = InputMethodManager.class.getDeclaredField("mServedView");
                    field.setAccessible(true);
                    Field field2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    field2.setAccessible(true);
                    Field field3 = InputMethodManager.class.getDeclaredField("mH");
                    field3.setAccessible(true);
                    // The constructor takes the handler field first, ahead of the two view fields.
                    return new ServedViewFields(field3, field, field2);
                } catch (NoSuchFieldException ignored) {
                    return MissingServedView.INSTANCE;
                }
            case 1:
                return NoValue.INSTANCE;
            case 2:
                return Composables.stateOf(Boolean.FALSE);
            case 3:
                return Composables.stateOf(Boolean.FALSE);
            case 4:
                return ChannelMode.Auto;
            case 5:
                // Milliseconds since boot, not counting deep sleep, read anew on each call.
                return Long.valueOf(SystemClock.uptimeMillis());
            case 6:
                {
                    ScrollCallback callback = LocalDefaults.scrollCallback;
                    return null;
                }
            case 7:
                // Posts to the main thread's looper whichever thread calls b().
                return new Handler(Looper.getMainLooper());
            case 8:
            case 9:
                // Unlike kind 5, this clock keeps counting through deep sleep.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 10:
                return Boolean.FALSE;
            default:
                // Reached for every kind not matched above.
                return new EngineCall(1.0f);
        }
    }
}
