// Stand-in for androidx.compose.ui.graphics.vector.compat.AndroidVectorResources' styleable arrays under an invented name.
package vectorxml;

import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources;

public final class VectorStyleables {
    private VectorStyleables() {
    }

    /** STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY */
    public static final int[] vector = AndroidVectorResources.INSTANCE.getSTYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY();

    /** STYLEABLE_VECTOR_DRAWABLE_GROUP */
    public static final int[] group = AndroidVectorResources.INSTANCE.getSTYLEABLE_VECTOR_DRAWABLE_GROUP();

    /** STYLEABLE_VECTOR_DRAWABLE_PATH */
    public static final int[] path = AndroidVectorResources.INSTANCE.getSTYLEABLE_VECTOR_DRAWABLE_PATH();

    /** STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH */
    public static final int[] clipPath = AndroidVectorResources.INSTANCE.getSTYLEABLE_VECTOR_DRAWABLE_CLIP_PATH();
}
