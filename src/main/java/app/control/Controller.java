package app.control;

import android.os.Handler;

/** Something that runs its work as tasks queued on its scheduler; run(kind) is the task of that kind. */
public abstract class Controller {
    public final Handler scheduler;

    protected Controller(Handler scheduler) {
        this.scheduler = scheduler;
    }

    public abstract void run(int kind);
}
