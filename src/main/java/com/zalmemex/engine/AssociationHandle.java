package com.zalmemex.engine;

/**
 * One association opened on the edge: calls and streams go over handle, each waiting at most slot
 * ms. release closes it.
 */
public final class AssociationHandle {
    public final TVCore core;
    public final long handle;
    public final int slot;
    private boolean released;

    public AssociationHandle(TVCore core, long handle, int slot) {
        this.core = core;
        this.handle = handle;
        this.slot = slot;
    }

    /**
     * The next part of stream, or null once the stream has ended. An empty wait fails with code 20,
     * so callers that poll catch that code and ask again.
     */
    public byte[] readPart(int timeoutMs, long stream) throws TVCoreException {
        if (core.closed) {
            throw new TVCoreException(2003);
        }
        return NativeEngine.streamRecv(stream, timeoutMs);
    }

    public synchronized void release() {
        if (!released) {
            released = true;
            NativeEngine.assocClose(handle);
        }
    }
}
