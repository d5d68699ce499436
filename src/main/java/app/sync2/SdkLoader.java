package app.sync2;

import android.content.Context;

import com.zalmemex.engine.TVCore;
import com.zalmemex.engine.TVCoreException;

import app.remote.RemoteError;

/** Opens the SDK: the engine created for the key's installation profile. */
public final class SdkLoader {
    private SdkLoader() {
    }

    /** @throws TVCoreException if the profile is corrupt or the engine cannot be created */
    public static SdkSession open(Context context, RemoteError key) throws TVCoreException {
        return new SdkSession(TVCore.create(context, key.profile));
    }
}
