// Stand-in for androidx.core.app.NotificationManagerCompat under its R8 name: a is its platform NotificationManager.
package n2;

import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public final class d_2 {
    public final NotificationManagerCompat compat;
    public final NotificationManager a;

    public d_2(Context context) {
        this.compat = NotificationManagerCompat.from(context);
        // The same system service that NotificationManagerCompat keeps privately.
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
