/*
 * Timer body scheduled by AreaTimers: kind 0 calls update with error true, which fires the change
 * callback and retries a waiting area after 8.8 s, while any other kind calls update with success
 * true, which fires the callback and fails an area that is still waiting.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Delayed re-check of one area. */
public final class AreaTask implements Function0 {
    public final int kind;
    public final AreaTimers timers;
    public final ProgramMode area;

    public AreaTask(AreaTimers timers, ProgramMode area, int kind) {
        this.kind = kind;
        this.timers = timers;
        this.area = area;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                timers.update(area, false, true);
                break;

            default:
                timers.update(area, true, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
