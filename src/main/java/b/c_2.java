package b;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

/**
 * A task R8 merged from two small lambdas; kind picks the job. Kind 4 runs on the steering-manifest
 * tracker's thread once a manifest (h4.c_2) has loaded and reports its pathways. Kind 5 fetches the
 * AudioManager for a Looper thread (AppHelpersKt.audioManager): it stores it in audioManagerInstance
 * and then opens the latch (l3.h_2) the caller waits on.
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public c_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4: {
                h4.c_2 manifest = (h4.c_2) this.b;
                Log.d("SteeringManifestTracker", "Steering manifest v" + manifest.a + " loaded, pathways " + manifest.d);
                return;
            }
            case 5: {
                Context context = (Context) this.a;
                app.util.AppHelpersKt.setAudioManagerInstance((AudioManager) context.getSystemService("audio"));
                ((l3.h_2) this.b).a();
                return;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
