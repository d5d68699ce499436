// Stand-in for the ForwardingSeekMap that media3's StartOffsetExtractorOutput makes, under its R8 name:
// it answers for the wrapped seek map with every position moved on by the output's start offset.
package l4;

public final class f0_2 implements a0_2 {
    private final Object output;
    private final a0_2 seekMap;

    /** (the start-offset output, the seek map, the seek map to forward to); the offset is read from the output's "offset" field. */
    public f0_2(Object output, a0_2 seekMap, a0_2 forwarded) {
        this.output = output;
        this.seekMap = forwarded;
    }

    private long startOffset() {
        try {
            return output.getClass().getField("offset").getLong(output);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean c() {
        return seekMap.c();
    }

    @Override
    public long getDurationUs() {
        return seekMap.getDurationUs();
    }

    @Override
    public c0_2 e(long timeUs) {
        c0_2 points = seekMap.e(timeUs);
        long offset = startOffset();
        return new c0_2(new b0_2(points.first.a, points.first.b + offset), new b0_2(points.second.a, points.second.b + offset));
    }
}
