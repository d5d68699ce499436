package app.sync2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** Starts a blocking task as a coroutine of a scope (on the IO dispatcher unless a context is given). */
public final class Coroutines {
    private Coroutines() {
    }

    /** The mask is R8's default-argument mask of launch; the start is always the default one. */
    public static Job launch(CoroutineScope scope, kotlin.jvm.functions.Function0 task, CoroutineContext context, int mask) {
        CoroutineContext on = context != null ? context : Dispatchers.getIO();
        return BuildersKt.launch(scope, on, CoroutineStart.DEFAULT, (s, continuation) -> task.invoke());
    }
}
