package u6;

import com.zalsavan.androidtv.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content as a composable lambda: with the activity alone, the body that setContent hosts; with
 * flags, the restart lambda that recomposition calls to re-enter Content with the same flags.
 */
public final class ActivityContentLambda implements Function2 {
    public final MainActivity activity;
    public final int flags;
    public final boolean restart;

    public ActivityContentLambda(MainActivity activity) {
        this.activity = activity;
        this.flags = 0;
        this.restart = false;
    }

    public ActivityContentLambda(MainActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        w.ComposerImpl composer = (w.ComposerImpl) composerArg;
        if (restart) {
            activity.Content(w.q_2.D(flags | 1), composer);
        } else {
            int changed = ((Number) changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                activity.Content(0, composer);
            } else {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
