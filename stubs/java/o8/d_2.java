// Stand-in for kotlinx.coroutines.android.HandlerContext under its R8 name: m is the Handler it posts to; the real dispatcher for it comes from HandlerDispatcherKt.from.
package o8;

import android.os.Handler;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class d_2 {
    /** The handler the dispatcher posts to. */
    public final Handler m;
    /** The real HandlerContext over m. */
    public final HandlerDispatcher dispatcher;

    public d_2(Handler handler) {
        this.m = handler;
        this.dispatcher = HandlerDispatcherKt.from(handler);
    }
}
