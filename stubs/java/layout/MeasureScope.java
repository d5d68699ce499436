// Stand-in for androidx.compose.ui.layout.MeasureScope under an invented name: the invented MeasureScope (a k1.m0_2) with
// roundToPx(dp) and layout(...).
package layout;

public class MeasureScope extends app.compose.measure.MeasureScope {
    public MeasureScope(androidx.compose.ui.layout.MeasureScope scope) {
        super(scope);
    }
}
