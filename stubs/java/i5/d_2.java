// Stand-in for androidx.media3.extractor.text.Subtitle under its R8 name: it is a Subtitle.
package i5;

import androidx.media3.common.text.Cue;
import java.util.List;

public interface d_2 extends androidx.media3.extractor.text.Subtitle {
    /** getNextEventTimeIndex. */
    int d(long timeUs);

    /** getEventTime. */
    long o(int index);

    /** getCues. */
    List<Cue> r(long timeUs);

    /** getEventTimeCount. */
    int x();

    @Override
    default int getNextEventTimeIndex(long timeUs) {
        return d(timeUs);
    }

    @Override
    default long getEventTime(int index) {
        return o(index);
    }

    @Override
    default List<Cue> getCues(long timeUs) {
        return r(timeUs);
    }

    @Override
    default int getEventTimeCount() {
        return x();
    }
}
