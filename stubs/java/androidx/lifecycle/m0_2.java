// Stand-in for the activity's small callbacks (a merged R8 lambda class, Function0 as d8.a_2) under its R8 name: kind picks the body.
package androidx.lifecycle;

import androidx.activity.ComponentActivity;

public final class m0_2 implements d8.a_2 {
    public final ComponentActivity activity;
    public final int kind;

    public m0_2(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 6:
                // SessionResolver's lifecycle: the activity's own Lifecycle.
                return activity.getLifecycle();
            case 7:
                // onFinish: this screen is done.
                activity.finish();
                return kotlin.Unit.INSTANCE;
            default:
                // onExit: the app closes and the TV goes back to its home screen.
                activity.finishAndRemoveTask();
                return kotlin.Unit.INSTANCE;
        }
    }
}
