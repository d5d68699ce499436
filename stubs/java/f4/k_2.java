// Stand-in for androidx.media3.common.TrackSelectionParameters.Builder under its R8 name.
package f4;

import androidx.media3.common.TrackSelectionParameters;

public final class k_2 {
    public final TrackSelectionParameters.Builder real;
    /** Builder.maxVideoBitrate, written directly by callers. */
    public int d;

    public k_2(l_2 initialValues) {
        this.real = initialValues.real.buildUpon();
        // Unlike the library Builder, where setMaxVideoBitrate writes the bitrate at once, d
        // reaches the wrapped builder only when an l_2 is built from this builder.
        this.d = initialValues.real.maxVideoBitrate;
    }

    /** Builder.clearOverridesOfType. */
    public k_2 a(int trackType) {
        real.clearOverridesOfType(trackType);
        return this;
    }

    /** Builder.setMaxVideoSize. */
    public k_2 c(int maxVideoWidth, int maxVideoHeight) {
        real.setMaxVideoSize(maxVideoWidth, maxVideoHeight);
        return this;
    }

    /** Builder.addOverride. */
    public k_2 d(i3.z0_2 override) {
        real.addOverride(override.real);
        return this;
    }

    /** Builder.setTrackTypeDisabled. */
    public k_2 e(int trackType, boolean disabled) {
        real.setTrackTypeDisabled(trackType, disabled);
        return this;
    }
}
