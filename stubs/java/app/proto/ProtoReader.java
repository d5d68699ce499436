// Stand-in for media3's SEI / user-data readers (androidx.media3.extractor.ts.SeiReader and UserDataReader) under an
// invented name: holds the real reader and its outputs array (the real field is private; the array is the same
// object the real reader fills in createTracks).
package app.proto;

import androidx.media3.extractor.TrackOutput;
import java.lang.reflect.Field;

public final class ProtoReader {
    /** The real SeiReader or UserDataReader. */
    public final Object real;
    /** The real reader's closed-caption track outputs. */
    public final TrackOutput[] outputs;

    public ProtoReader(Object real) {
        this.real = real;
        try {
            Field field = real.getClass().getDeclaredField("outputs");
            field.setAccessible(true);
            this.outputs = (TrackOutput[]) field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
