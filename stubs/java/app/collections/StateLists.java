// Stand-in for Compose's SnapshotStateList iterator checks under an invented name: structureVersion is
// SnapshotStateList.getStructure$runtime_release() and checkIndex is SnapshotStateListKt.validateRange.
package app.collections;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateListKt;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StateLists {
    private StateLists() {
    }

    /** The list's structure count, which every structural change moves on. */
    public static int structureVersion(SnapshotStateList list) {
        return list.getStructure$runtime_release();
    }

    /** validateRange(index, size): IndexOutOfBoundsException unless 0 <= index < size (the real one is private). */
    public static void checkIndex(int index, int size) {
        try {
            Method method = SnapshotStateListKt.class.getDeclaredMethod("validateRange", int.class, int.class);
            method.setAccessible(true);
            method.invoke(null, index, size);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
