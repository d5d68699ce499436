/*
 * One Callback0 whose kind selects among three checks on the given Context, each returning a
 * Boolean. Kind 0 reports whether this app may install packages. Kind 1 opens the system screen
 * for granting that permission and reports whether the launch succeeded. Any other kind reports
 * whether the active network is metered.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import functions.Callback0;
import kotlin.Result.Failure;
import kotlin.Unit;
import app.util.GuideUtils;

public final class PermissionCheck implements Callback0 {
   public final int kind;
   public final Context context;

   public PermissionCheck(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            int sdk = Build.VERSION.SDK_INT;
            Context context = this.context;
            // On API 26 and above the PackageManager answers for this app; older releases read the
            // secure setting, where an absent value defaults to 0 and so yields false.
            return sdk >= 26 ? context.getPackageManager().canRequestPackageInstalls()
                  : Settings.Secure.getInt(context.getContentResolver(), "install_non_market_apps", 0) == 1;
         }
         case 1: {
            int sdk = Build.VERSION.SDK_INT;
            Context context = this.context;
            Intent intent = sdk >= 26
                  ? new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                        Uri.parse("package:" + context.getPackageName()))
                  : new Intent("android.settings.SECURITY_SETTINGS");
            Object outcome;
            try {
               // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed because the context may not
               // be an Activity; any exception from the launch becomes a Failure, and the method
               // then returns false.
               context.startActivity(intent.addFlags(268435456));
               outcome = Unit.INSTANCE;
            } catch (Throwable e) {
               outcome = GuideUtils.failure(e);
            }
            return !(outcome instanceof Failure);
         }
         default: {
            Context context = this.context;
            Object outcome;
            try {
               Object systemService = context.getSystemService("connectivity");
               ConnectivityManager manager;
               if (systemService instanceof ConnectivityManager) {
                  manager = (ConnectivityManager) systemService;
               } else {
                  manager = null;
               }
               if (manager != null) {
                  outcome = manager.isActiveNetworkMetered();
               } else {
                  outcome = null;
               }
            } catch (Throwable e) {
               outcome = GuideUtils.failure(e);
            }
            // A missing connectivity service, a thrown exception and a null answer all fall back
            // to false, so only a network reported as metered returns true.
            Boolean metered = (Boolean) (!(outcome instanceof Failure) ? outcome : null);
            return metered != null ? metered.booleanValue() : false;
         }
      }
   }
}
