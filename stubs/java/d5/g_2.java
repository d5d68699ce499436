// Stand-in for androidx.media3.extractor.mkv.MatroskaExtractor under its R8 name. The real extractor keeps
// its state private, and the first commit's EBML callbacks (com.zalmemex.engine.EngineAdapter) read and
// write that state directly, so this is a plain holder of those fields plus the helpers the callbacks call.
package d5;

import android.util.SparseArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;

public class g_2 {
    private static final long UNSET = -9223372036854775807L;

    /** The varint reader for block headers. */
    public final i_2 b = new i_2();
    /** Tracks by track number. */
    public final SparseArray<f_2> c = new SparseArray<>();
    /** Whether BlockAdditional content that is only a known prefix is kept (HDR10+ is dropped unless set). */
    public final boolean f;
    /** Scratch for block headers and lacing. */
    public final l3.v_2 k = new l3.v_2(4);
    /** Scratch for seek ids. */
    public final l3.v_2 m = new l3.v_2(4);
    /** Block additional data. */
    public final l3.v_2 r = new l3.v_2();
    /** Segment content size. */
    public long t = -1L;
    /** Segment content position. */
    public long u = -1L;
    /** Timecode scale (ns per tick). */
    public long v = UNSET;
    /** Duration in timecode ticks. */
    public long w = UNSET;
    /** Whether the doc type is webm. */
    public boolean y;
    /** The current chapter atom. */
    public c_2 A;
    /** The current track entry. */
    public f_2 B;
    /** Whether the cue point's cluster position has been seen. */
    public boolean C;
    /** Seek entry id and position. */
    public int D = -1;
    public long E = -1L;
    /** Whether the Cues element is being read. */
    public boolean G;
    /** Cue time, cue track and cluster positions of the current cue point. */
    public long H = UNSET;
    public int I = -1;
    public long J = -1L;
    public long K = -1L;
    /** Cues content position. */
    public long P = -1L;
    /** Whether seeking for cues is pending. */
    public boolean Q;
    /** Whether the seek map has been sent. */
    public boolean S;
    /** Cluster timecode, us. */
    public long T = UNSET;
    /** Block state: 0 start, 1 header, 2 data. */
    public int V;
    /** Block time, us. */
    public long W;
    /** Block duration, us. */
    public long X = UNSET;
    /** Frame index within the block. */
    public int Y;
    /** Frame count of the block. */
    public int Z;
    /** Frame sizes of the block. */
    public int[] a0;
    /** Track number of the block. */
    public int b0;
    /** Bytes of the track-number varint. */
    public int c0;
    /** Sample flags of the block. */
    public int d0;
    /** BlockAddID. */
    public int e0;
    /** Whether a reference block was seen. */
    public boolean f0;
    /** Discard padding. */
    public long g0;
    /** The extractor output. */
    public ExtractorOutput q0;

    public g_2(boolean parseHdr10PlusAdditions) {
        this.f = parseHdr10PlusAdditions;
    }

    /** assertInCues. */
    public void h(int id) throws i3.l0_2 {
        if (!G) {
            throw i3.l0_2.a("Element " + id + " must be in a Cues", null);
        }
    }

    /** assertInTrackEntry. */
    public void i(int id) throws i3.l0_2 {
        if (B == null) {
            throw i3.l0_2.a("Element " + id + " must be in a TrackEntry", null);
        }
    }

    /** commitSampleToOutput: hands the sample's metadata to the track's output. */
    public void j(f_2 track, long timeUs, int flags, int size, int offset) {
        track.d0.b(timeUs, flags, size, offset, track.l);
    }

    /** The current chapter atom (assertInChapterAtom). */
    public c_2 l(int id) throws i3.l0_2 {
        if (A == null) {
            throw i3.l0_2.a("Element " + id + " must be in a ChapterAtom", null);
        }
        return A;
    }

    /** On a Cluster without usable cues: the file is unseekable, which the output learns once. */
    public void n() {
        if (!S) {
            q0.seekMap(new SeekMap.Unseekable(w == UNSET ? UNSET : Util.scaleLargeTimestamp(w, v, 1000)));
            S = true;
        }
    }

    /** readScratch: fills scratch k up to length bytes. */
    public void q(l4.n_2 input, int length) {
        if (k.c >= length) {
            return;
        }
        if (k.a_3.length < length) {
            k.a_3 = java.util.Arrays.copyOf(k.a_3, Math.max(k.a_3.length * 2, length));
        }
        input.readFully(k.a_3, k.c, length - k.c);
        k.c = length;
    }

    /** scaleTimecodeToUs. */
    public long s(long timecode) throws i3.l0_2 {
        if (v == UNSET) {
            throw i3.l0_2.a("Can't scale timecode prior to timecodeScale being set.", null);
        }
        return Util.scaleLargeTimestamp(timecode, v, 1000);
    }

    /** writeSampleData: passes size bytes of input to the track's output and answers how many were written. */
    public int u(l4.n_2 input, f_2 track, int size, boolean isBlockGroup) {
        int written = 0;
        while (written < size) {
            written += track.d0.d(input, size - written, false);
        }
        return size;
    }
}
