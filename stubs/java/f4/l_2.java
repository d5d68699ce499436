// Stand-in for androidx.media3.common.TrackSelectionParameters under its R8 name.
package f4;

import androidx.media3.common.TrackSelectionParameters;

public final class l_2 {
    public final TrackSelectionParameters real;

    public l_2(TrackSelectionParameters real) {
        this.real = real;
    }

    /** TrackSelectionParameters(Builder): builds the builder's parameters. */
    public l_2(k_2 builder) {
        builder.real.setMaxVideoBitrate(builder.d);
        this.real = builder.real.build();
    }
}
