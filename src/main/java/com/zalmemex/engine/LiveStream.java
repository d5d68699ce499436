/*
 * A handle for one live channel stream owned by a TVCore. open authorizes the stream and then
 * joins it through the core's handle. read pulls media bytes only while this stream is the core's
 * currentLive. isInGap checks media positions against recorded gap ranges. State is shared with
 * the core: its liveState locks order concurrent opens, stateLock guards currentLive, and the lock
 * in core.writer.target is held for the whole of each read.
 */
package com.zalmemex.engine;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class LiveStream {
    public final TVCore core;
    public final long streamId;
    public final ChannelRef ref;
    public final String label;
    /** Buracos como pares [início, fim) em posições da mídia. */
    public final RangeList gaps = new RangeList();

    public LiveStream(TVCore core, long streamId, ChannelRef ref, String label) {
        this.core = core;
        this.streamId = streamId;
        this.ref = ref;
        this.label = label;
    }

    public boolean isCurrent() { return core.isCurrent(this); }

    /* Gaps --------------------------------------------------------------- */

    public boolean isInGap(long mediaPosition) {
        // Ranges ending at or before the position are dropped during the scan, so a later question
        // about an earlier position no longer finds them. With gaps [10,20) and [30,40), position
        // 25 removes the first range and returns false, and 35 then returns true.
        synchronized (gaps) {
            boolean hit = false;
            for (Iterator<long[]> it = gaps.ranges.iterator(); it.hasNext(); ) {
                long[] g = it.next();
                if (g[1] <= mediaPosition) it.remove(); // consumido
                else if (g[0] <= mediaPosition) hit = true;
            }
            return hit;
        }
    }

    /* Ciclo de vida -------------------------------------------------------- */

    /**
     * Autoriza e entra no canal. Falhas de join voltam ao chamador.
     */
    public void open() throws TVCoreException {
        LiveState gate = core.liveState;
        StreamController dispatcher = core.playbackCallbacks;
        // A stream that is already active returns at once, here and again after the lock is taken,
        // without authorizing or starting the ticker.
        if (dispatcher.isActiveStream(this)) return;
        boolean brokered = false;
        synchronized (gate.authorizeLock) {
            if (dispatcher.isActiveStream(this)) return;
            // With a non-empty broker, the listed authorization failures are tolerated and the
            // join proceeds without authorization, with brokered left false. With no broker
            // configured, every failure propagates.
            if (dispatcher.core.config.broker != null && !dispatcher.core.config.broker.isEmpty()) {
                try {
                    dispatcher.core.authorizeLive(this);
                    brokered = true;
                } catch (TVCoreException ignored) {
                    // Só essas falhas deixam o join seguir pelo broker configurado.
                    int code = ignored.remoteCode();
                    boolean brokerUnavailable = ignored.isRemote()
                        ? (code == 7 || code == 10 || code == 3 || code == 12)
                        : (ignored.isTransient() || ignored.code() == 2009
                           || ignored.code() == 1);
                    if (!brokerUnavailable) throw ignored;
                }
            } else {
                dispatcher.core.authorizeLive(this);
                brokered = true;
            }
        }
        synchronized (gate.joinLock) {
            // joining stays true for the whole join attempt. It is cleared in finally on every
            // exit, including the early return and exceptions.
            gate.joining = true;
            try {
                // Outro início pode ter completado enquanto esta chamada esperava.
                if (dispatcher.isActiveStream(this)) return;
                if (!brokered) dispatcher.core.log("joining " + ref + " through the configured broker");
                dispatcher.core.log("join " + ref);
                try {
                    dispatcher.core.withHandle(new StreamCall(this, 1));
                } catch (TVCoreException error) {
                    // Native error 9, or another stream having become current meanwhile, is
                    // rethrown as TVCoreException 19 without calling notifyError.
                    if (error.code() == 9 || !dispatcher.core.isCurrent(this)) {
                        dispatcher.core.log("join " + ref + " abandoned for a newer request");
                        throw new TVCoreException(19);
                    }
                    dispatcher.core.log("join " + ref + " failed: " + error.reason() + " (" + error.code() + ")");
                    TVCore core = dispatcher.core;
                    // Only a remote code 9 also goes to onTicketRefused before notifyError. The
                    // original error is then rethrown.
                    if (error.remoteCode() == 9)
                        core.onTicketRefused("broker.join", error.remoteCode());
                    core.notifyError(error, "play");
                    throw error;
                }
                dispatcher.clearActiveStream(this);
            } finally {
                gate.joining = false;
            }
        }
        // Reached only after a successful join; every early return and every throw above skips the
        // ticker.
        core.startTicker();
    }

    /**
     * Devolve -1 quando este fluxo deixou de ser o atual; códigos menores
     * viram TVCoreException.
     */
    public int read(byte[] dst, int offset, int count, int timeoutMs) throws TVCoreException {
        if (offset < 0 || count < 0 || offset + count > dst.length) throw new IndexOutOfBoundsException();
        // core.writer.target must be a ReentrantLock, or the cast throws. The lock is held across
        // both the currentLive check and the native read, so reads through it run one at a time.
        ReentrantLock lock = (ReentrantLock) core.writer.target;
        lock.lock();
        int result;
        try {
            synchronized (core.stateLock) {
                // Once another stream is current, returns -1 before any native call, and the
                // finally still unlocks.
                if (core.currentLive != this) return -1;
            }
            result = (Integer) core.withHandle(new ReadTask(dst, offset, count, timeoutMs));
        } finally {
            lock.unlock();
        }
        // Codes below -1 are negated into the exception code, so -5 throws TVCoreException(5). A
        // result of -1 and non-negative counts pass through.
        if (result < -1) throw new TVCoreException(-result);
        return result;
    }

}
