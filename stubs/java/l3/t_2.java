// Stand-in for androidx.media3.common.util.NetworkTypeObserver under its R8 name (the real class is final):
// a is the executor its connectivity receiver hands work to; the real observer does the observing.
package l3;

import android.content.Context;
import androidx.media3.common.util.NetworkTypeObserver;
import java.util.concurrent.Executor;

public final class t_2 {
    public final Executor a;
    public final NetworkTypeObserver real;

    public t_2(Context context, Executor executor) {
        this.a = executor;
        this.real = NetworkTypeObserver.getInstance(context);
    }
}
