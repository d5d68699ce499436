package app.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;

import com.zalmemex.engine.ReceiverHub;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;

import d8.c_2;

/**
 * Instala um APK por uma sessão do PackageInstaller. The session's status comes back as a
 * broadcast to ReceiverHub (kind 2), which hands the outcome to the callback kept here under the
 * session id.
 */
public final class PortMapper {

    public static final String ACTION = "app.update.INSTALL_STATUS";

    public final Context context;
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();
    public ReceiverHub receiver;

    public PortMapper(Context context) {
        this.context = context;
    }

    /** Registers the status receiver once, for this app's own broadcasts only. */
    public final synchronized void register() {
        if (this.receiver != null) {
            return;
        }
        this.receiver = new ReceiverHub(2, this);
        IntentFilter filter = new IntentFilter(ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, filter);
        }
    }

    /**
     * Writes apk into a new session and commits it; returns the session id. callback receives
     * an InstallOutcome, possibly first an InstallConfirmation and later the final one.
     */
    public final int install(File apk, boolean silent, c_2 callback) throws IOException {
        register();
        PackageInstaller packageInstaller = this.context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(this.context.getPackageName());
        params.setSize(apk.length());
        // Since API 31 an app may update itself without asking, if the user allowed it before.
        if (silent && Build.VERSION.SDK_INT >= 31) {
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
        }
        int sessionId = packageInstaller.createSession(params);
        this.callbacks.put(Integer.valueOf(sessionId), callback);
        try {
            PackageInstaller.Session session = packageInstaller.openSession(sessionId);
            try {
                try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite("base.apk", 0, apk.length())) {
                    byte[] buffer = new byte[65536];
                    int read;
                    while ((read = in.read(buffer)) >= 0) {
                        out.write(buffer, 0, read);
                    }
                    session.fsync(out);
                }
                Intent intent = new Intent(ACTION).setPackage(this.context.getPackageName());
                int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
                PendingIntent pending = PendingIntent.getBroadcast(this.context, sessionId, intent, flags);
                session.commit(pending.getIntentSender());
            } finally {
                session.close();
            }
        } catch (IOException | RuntimeException e) {
            this.callbacks.remove(Integer.valueOf(sessionId));
            packageInstaller.abandonSession(sessionId);
            throw e;
        }
        return sessionId;
    }

    public final void abandon(int sessionId) {
        this.callbacks.remove(Integer.valueOf(sessionId));
        try {
            this.context.getPackageManager().getPackageInstaller().abandonSession(sessionId);
        } catch (RuntimeException e) {
            // The session is already gone.
        }
    }
}
