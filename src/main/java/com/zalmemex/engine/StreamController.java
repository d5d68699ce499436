/*
 * Wraps a TVCore with small operations that read or change its current live stream under
 * core.stateLock, plus a native call whose failures are reported as an int code.
 */
package com.zalmemex.engine;

import kotlin.jvm.internal.Intrinsics;

public final class StreamController {
    public final TVCore core;

    public StreamController(TVCore core) {
        Intrinsics.checkNotNullParameter(core, "core");
        this.core = core;
    }

    public StreamController(TVCore core, boolean flag) {
        this.core = core;
    }

    /**
     * Errors come back as the exception's code, so callers get a plain int either way.
     */
    public final int execute(NativeCall nativeCall) {
        try {
            return (Integer) this.core.withHandle(nativeCall);
        } catch (TVCoreException e) {
            return e.code();
        }
    }

    /**
     * Records the stream's id as openLiveSequence, but only while that stream is still current.
     */
    public final void clearActiveStream(LiveStream liveStream) {
        synchronized (this.core.stateLock) {
            TVCore engine = this.core;
            if (engine.currentLive == liveStream) {
                engine.openLiveSequence = liveStream.streamId;
            }
        }
    }

    /**
     * Only the current stream can be replaced: the state version is bumped, the replacement copies
     * ref and label, and a matching openLiveSequence moves to it. A stale stream gets null.
     */
    public final LiveStream replaceStream(LiveStream liveStream) {
        TVCore engine = this.core;
        synchronized (engine.stateLock) {
            if (engine.currentLive == liveStream) {
                long version = engine.stateVersion += 1L;
                LiveStream replacement = new LiveStream(engine, version, liveStream.ref, liveStream.label);
                if (engine.openLiveSequence == liveStream.streamId) {
                    engine.openLiveSequence = replacement.streamId;
                }
                engine.currentLive = replacement;
                return replacement;
            }
        }
        return null;
    }

    public final void stop() {
        this.core.stop();
    }

    /**
     * Throws code 19 for a stream that is not current. Otherwise returns true only when
     * openLiveSequence matches its id and state is 1 or 2.
     */
    public final boolean isActiveStream(LiveStream liveStream) throws TVCoreException {
        boolean active;
        synchronized (this.core.stateLock) {
            TVCore engine = this.core;
            if (engine.currentLive != liveStream) {
                throw new TVCoreException(19);
            }
            int state = engine.state;
            if (this.core.openLiveSequence == liveStream.streamId) {
                active = true;
                if (state != 1 && state != 2) {
                    active = false;
                }
            } else {
                active = false;
            }
        }
        return active;
    }
}
