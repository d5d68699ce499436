// Stand-in for androidx.activity.compose.ComponentActivityKt under an invented name: its private DefaultActivityContentLayoutParams.
package c;

import android.view.ViewGroup;
import java.lang.reflect.Field;

public final class ComponentActivityKt {
    // The real field is private; it is read once from the real class.
    public static final ViewGroup.LayoutParams DefaultActivityContentLayoutParams = read();

    private ComponentActivityKt() {
    }

    private static ViewGroup.LayoutParams read() {
        try {
            Field field = androidx.activity.compose.ComponentActivityKt.class.getDeclaredField("DefaultActivityContentLayoutParams");
            field.setAccessible(true);
            return (ViewGroup.LayoutParams) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
