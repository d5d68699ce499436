// Stand-in for androidx.compose.ui.layout.Measurable under an invented name: the invented Measurable (a k1.j0_2), whose
// measure(packed constraints) returns a DownloadChunk.
package layout;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public class Measurable extends app.compose.measure.Measurable {
    public Measurable(IntrinsicMeasurable measurable) {
        super(measurable);
    }

    /** measure(constraints) */
    @Override
    public DownloadChunk measure(long constraints) {
        return new DownloadChunk(e(constraints).placeable);
    }
}
