// Stand-in for androidx.media3.extractor.FlacStreamMetadata under an invented name (the real class is final): holds
// the real metadata; sampleRate and sampleCount are its sampleRate and totalSamples.
package app.extract;

import androidx.media3.extractor.FlacStreamMetadata;

public final class StreamMetrics {
    public final FlacStreamMetadata real;
    /** sampleRate. */
    public final int sampleRate;
    /** totalSamples. */
    public final long sampleCount;

    public StreamMetrics(FlacStreamMetadata real) {
        this.real = real;
        this.sampleRate = real.sampleRate;
        this.sampleCount = real.totalSamples;
    }
}
