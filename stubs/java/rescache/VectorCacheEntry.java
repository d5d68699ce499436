// Stand-in for androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry under an invented name: holds the real entry;
// imageVector is its image as a VectorImage.
package rescache;

import androidx.compose.ui.res.ImageVectorCache;
import vectorgraphics.VectorImage;

public final class VectorCacheEntry {
    /** The real entry. */
    public final ImageVectorCache.ImageVectorEntry entry;
    private final VectorImage imageVector;

    /** ImageVectorEntry(imageVector, configFlags) */
    public VectorCacheEntry(VectorImage imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.entry = new ImageVectorCache.ImageVectorEntry(imageVector.getImageVector(), configFlags);
    }

    /** A view of an entry read from the real cache. */
    public VectorCacheEntry(ImageVectorCache.ImageVectorEntry entry) {
        this.entry = entry;
        this.imageVector = new VectorImage(entry.getImageVector());
    }

    public VectorImage getImageVector() {
        return imageVector;
    }

    public int getConfigFlags() {
        return entry.getConfigFlags();
    }
}
