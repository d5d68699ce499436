package com.zalmemex.engine;

/**
 * Reads live media into buffer: the count read, -1 at the end, or minus an error code.
 */
public final class ReadTask implements NativeCall {
    public final byte[] buffer;
    public final int offset;
    public final int length;
    public final int timeoutMs;

    public ReadTask(byte[] buffer, int offset, int length, int timeoutMs) {
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public Object build(long handle) {
        return NativeEngine.read(handle, buffer, offset, length, timeoutMs);
    }
}
