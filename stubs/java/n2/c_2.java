// Stand-in for androidx.core.app.NotificationManagerCompat.Api24Impl (package-private) under its R8 name.
package n2;

import android.app.NotificationManager;

public final class c_2 {
    private c_2() {
    }

    public static boolean a(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }
}
