package app.sync2;

import com.zalmemex.engine.TVCore;

/** An open SDK: the engine created for one installation profile. */
public final class SdkSession {
    public final TVCore core;

    public SdkSession(TVCore core) {
        this.core = core;
    }
}
