// Stand-in for androidx.compose.runtime.saveable.Saver under its R8 name: d is save; a j0.g_2 is a real Saver.
package j0;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public interface g_2 extends Saver<Object, Object> {
    /** save(scope, value) */
    default Object d(SaverScope scope, Object value) {
        return save(scope, value);
    }
}
