package com.zalmemex.engine;

import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

/** Reads a VOD stream through a native reader handle. The lock serializes
 *  native reads against the free in {@link #close()}; the handle is zeroed under
 *  the lock so a late read fails instead of touching freed memory. */
public final class VodReader {
    public final VodPlayback playback;
    /**
     * The fair lock hands the handle to waiting threads in arrival order.
     */
    public final ReentrantLock lock = new ReentrantLock(true);
    public long handle;
    public final long length;

    public VodReader(VodPlayback playback, long handle, long length) {
        this.playback = playback;
        this.handle = handle;
        this.length = length;
    }

    /** Returns the native read result, 0 for an empty request; results below -1
     *  are failures and are thrown. */
    public int read(byte[] buffer, int offset, int length) {
        try {
            if (offset < 0 || length < 0 || offset + length > buffer.length) {
                throw new IndexOutOfBoundsException();
            }
            // A zero-length read returns before taking the lock, even after close.
            if (length == 0) return 0;

            VodPlayback owner = playback;
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                // Code 19 is thrown for a read after close.
                if (handle == 0) throw new TVCoreException(19);
                int read = NativeEngine.vodRead(handle, buffer, offset, length, 250);
                // A result of -1 is returned as is. A lower result is negated into an error code:
                // -5 becomes code 5.
                if (read < -1) {
                    TVCoreException failure = new TVCoreException(-read);
                    if (owner.callbacks.core.config.log) {
                        Log.w("TVCore", "segment read failed: " + failure.reason() + " (" + failure.code() + ")");
                    }
                    // The playback is told of the failure before the exception leaves this method.
                    owner.fail(failure);
                    throw failure;
                }
                return read;
            } finally {
                lock.unlock();
            }
        } catch (Throwable e) {
            // This also catches the exceptions thrown above and rethrows each unchanged, checked
            // ones included.
            throw sneakyThrow(e);
        }
    }

    public void close() {
        lock.lock();
        try {
            if (handle != 0) {
                NativeEngine.vodReaderFree(handle);
                handle = 0;
            }
        } finally {
            lock.unlock();
        }
        // Runs outside the lock. A second close frees nothing but repeats the removal.
        playback.readers.remove(this);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
