// Stand-in for media3's DefaultTrackSelector.ImageTrackInfo under an invented name (the real class is package-private
// and final): built through the real class's public constructor, it reads the real one's selection eligibility.
package app.tracks;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Builds the real ImageTrackInfo through reflection and asks it for its eligibility through
 * reflection on each call.
 */
public final class TrackInfo {
    /** The real DefaultTrackSelector.ImageTrackInfo. */
    public final Object real;
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;

    public TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionParams params, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
        try {
            Class<?> type = Class.forName(DefaultTrackSelector.class.getName() + "$ImageTrackInfo");
            Constructor<?> constructor = type.getDeclaredConstructor(int.class, TrackGroup.class, int.class,
                    DefaultTrackSelector.Parameters.class, int.class);
            constructor.setAccessible(true);
            this.real = constructor.newInstance(rendererIndex, trackGroup, trackIndex, params.real, formatSupport);
        } catch (ReflectiveOperationException e) {
            // Any failure, even one thrown inside the real constructor, surfaces as
            // IllegalStateException, unlike calling the real class directly.
            throw new IllegalStateException(e);
        }
    }

    /** getSelectionEligibility (SELECTION_ELIGIBILITY_NO 0, FIXED 1, ADAPTIVE 2). */
    public int getSelectionEligibility() {
        try {
            Method method = real.getClass().getDeclaredMethod("getSelectionEligibility");
            method.setAccessible(true);
            return (Integer) method.invoke(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
