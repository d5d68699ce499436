// Stand-in for the Compose runtime's stack-trace builder (diagnostics, newer than Compose 1.7.7) under its R8 name: h adds one frame per group, a_3 holds the frames.
package l0;

import androidx.compose.runtime.GroupSourceInformation;
import java.util.ArrayList;

public final class l_2 {
    /** 0: built from a reader, 1: from a writer. */
    public final int k;
    public final Object l;
    public final ArrayList<b_2> a_3 = new ArrayList<>();

    public l_2(int kind, Object source) {
        this.k = kind;
        this.l = source;
    }

    /** Adds the frame of a group: its key, object key, source information and the slot offset inside it. */
    public final void h(int key, Object objectKey, Object sourceInformation, Object offset) {
        m_2 info = null;
        if (sourceInformation instanceof GroupSourceInformation) {
            String text = ((GroupSourceInformation) sourceInformation).getSourceInformation();
            if (text != null) {
                info = new m_2(text);
            }
        }
        a_3.add(new b_2(key, info, offset instanceof Integer ? (Integer) offset : null));
    }
}
