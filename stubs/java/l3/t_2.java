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

    /**
     * updateNetworkType: reads the network type from the ConnectivityManager and publishes it to
     * the listeners, through the real observer's own (private) steps.
     */
    public void b(Context context) {
        try {
            java.lang.reflect.Method read = NetworkTypeObserver.class
                    .getDeclaredMethod("getNetworkTypeFromConnectivityManager", Context.class);
            java.lang.reflect.Method update = NetworkTypeObserver.class.getDeclaredMethod("updateNetworkType", int.class);
            read.setAccessible(true);
            update.setAccessible(true);
            update.invoke(real, read.invoke(null, context));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
