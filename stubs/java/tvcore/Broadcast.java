// Part of the stand-in for libtvcore2 (stubs/tvcore): a channel's endless transport stream, made of its media file.
package tvcore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A channel broadcasts its media file (MPEG-TS) over and over, since the epoch: packet i of the
 * stream is packet i mod N of the file, its PCR, PTS and DTS moved on by one file's length for
 * each time round and its continuity counter carried on, so the stream plays on without a break.
 * Packet i goes on air at wall-clock time timeOf(i); live reads and the archive (replay and
 * time-shift) read the same stream.
 */
final class Broadcast {
    static final int PACKET = 188;
    private static final long WRAP = 1L << 33;
    private static final Map<File, Broadcast> OPEN = new ConcurrentHashMap<>();

    final byte[] file;
    final int packets;
    /** One time round the file: in 90 kHz ticks and in ms. */
    final long periodTicks;
    final long periodMs;
    /** Per PID, the packets with a payload in one time round (the counter's step). */
    private final int[] payloads = new int[8192];

    private Broadcast(byte[] file) throws IOException {
        this.file = file;
        this.packets = file.length / PACKET;
        long first = -1, last = -1;
        int clocks = 0;
        for (int i = 0; i < packets; i++) {
            int p = i * PACKET;
            if (file[p] != 0x47) throw new IOException("not a transport stream");
            if ((file[p + 3] & 0x10) != 0) payloads[pid(p)]++;
            long pcr = pcr(p);
            if (pcr >= 0) {
                if (first < 0) first = pcr;
                last = pcr;
                clocks++;
            }
        }
        if (last <= first) throw new IOException("no clock in the stream");
        // The clock samples come evenly: one round is their span and one step more.
        this.periodTicks = (last - first) * clocks / (clocks - 1);
        this.periodMs = periodTicks / 90;
    }

    static Broadcast of(File media) throws IOException {
        Broadcast b = OPEN.get(media);
        if (b == null) {
            b = new Broadcast(Files.readAllBytes(media.toPath()));
            OPEN.put(media, b);
        }
        return b;
    }

    /** The packet on air at wall-clock ms. */
    long packetAt(long wallMs) {
        return Math.floorDiv(wallMs * packets, periodMs);
    }

    /** When packet i goes on air, in wall-clock ms. */
    long timeOf(long packet) {
        return Math.floorDiv(packet * periodMs, packets);
    }

    /** Copies the stream's bytes from byte position (of packet 0) into out; returns the count. */
    int copy(long position, byte[] out, int offset, int length) {
        int done = 0;
        byte[] packet = new byte[PACKET];
        while (done < length) {
            long index = Math.floorDiv(position + done, PACKET);
            int within = (int) Math.floorMod(position + done, PACKET);
            fill(index, packet);
            int n = Math.min(PACKET - within, length - done);
            System.arraycopy(packet, within, out, offset + done, n);
            done += n;
        }
        return done;
    }

    private void fill(long index, byte[] out) {
        long round = Math.floorDiv(index, packets);
        int p = (int) Math.floorMod(index, packets) * PACKET;
        System.arraycopy(file, p, out, 0, PACKET);
        long shift = Math.floorMod(round * periodTicks, WRAP);
        int pid = pid(p);
        if ((out[3] & 0x10) != 0) {
            int counter = (int) ((out[3] & 0x0f) + Math.floorMod(round * payloads[pid], 16)) & 0x0f;
            out[3] = (byte) ((out[3] & 0xf0) | counter);
        }
        int start = 4;
        if ((out[3] & 0x20) != 0) {
            int adaptation = out[4] & 0xff;
            if (adaptation > 0 && (out[5] & 0x10) != 0) {
                long base = Math.floorMod(pcrBase(out, 6) + shift, WRAP);
                out[6] = (byte) (base >>> 25);
                out[7] = (byte) (base >>> 17);
                out[8] = (byte) (base >>> 9);
                out[9] = (byte) (base >>> 1);
                out[10] = (byte) ((out[10] & 0x7f) | ((base & 1) << 7));
            }
            start = 5 + adaptation;
        }
        // A PES header at the start of a payload: its PTS, and its DTS when it has one.
        if ((out[1] & 0x40) != 0 && start + 14 <= PACKET && out[start] == 0 && out[start + 1] == 0 && out[start + 2] == 1) {
            int flags = (out[start + 7] & 0xc0) >>> 6;
            if (flags >= 2) shiftStamp(out, start + 9, shift);
            if (flags == 3 && start + 19 <= PACKET) shiftStamp(out, start + 14, shift);
        }
    }

    private static void shiftStamp(byte[] b, int at, long shift) {
        long t = ((long) (b[at] & 0x0e) << 29) | ((b[at + 1] & 0xffL) << 22) | ((b[at + 2] & 0xfeL) << 14)
                | ((b[at + 3] & 0xffL) << 7) | ((b[at + 4] & 0xfeL) >>> 1);
        t = Math.floorMod(t + shift, WRAP);
        b[at] = (byte) ((b[at] & 0xf1) | ((t >>> 29) & 0x0e));
        b[at + 1] = (byte) (t >>> 22);
        b[at + 2] = (byte) ((b[at + 2] & 0x01) | ((t >>> 14) & 0xfe));
        b[at + 3] = (byte) (t >>> 7);
        b[at + 4] = (byte) ((b[at + 4] & 0x01) | ((t << 1) & 0xfe));
    }

    private int pid(int p) {
        return ((file[p + 1] & 0x1f) << 8) | (file[p + 2] & 0xff);
    }

    /** The packet's PCR base, -1 when it carries none. */
    private long pcr(int p) {
        if ((file[p + 3] & 0x20) == 0 || (file[p + 4] & 0xff) == 0 || (file[p + 5] & 0x10) == 0) return -1;
        return pcrBase(file, p + 6);
    }

    private static long pcrBase(byte[] b, int at) {
        return ((b[at] & 0xffL) << 25) | ((b[at + 1] & 0xffL) << 17) | ((b[at + 2] & 0xffL) << 9)
                | ((b[at + 3] & 0xffL) << 1) | ((b[at + 4] & 0x80L) >>> 7);
    }
}
