// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under another invented name: the same as v0.DrawScope.
package drawing;

public interface DrawScope extends v0.DrawScope {
    /** size (DrawScope.size as the packed Size: width and height as float bits in the high and low 32 bits). */
    default long size() {
        return getSize();
    }
}
