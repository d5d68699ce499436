// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its R8 name: the semantics property setters.
package t1;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.lang.reflect.Field;
import kotlin.reflect.KProperty;

public class v_2 {
    protected v_2() {
    }

    /** SemanticsPropertiesKt.$$delegatedProperties (the delegated receiver properties, read by callers). */
    public static final KProperty[] a = delegatedProperties();

    private static KProperty[] delegatedProperties() {
        try {
            Field field = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            return (KProperty[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The boxed form of a value class holding an int (box-impl, which Java cannot name). */
    static Object box(Class<?> valueClass, int value) {
        try {
            return valueClass.getMethod("box-impl", int.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** receiver.contentDescription = value */
    public static void a(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver, value);
    }

    /** receiver.role = Role(value), e.g. 5 = Role.Image */
    @SuppressWarnings("unchecked")
    public static void b(SemanticsPropertyReceiver receiver, int role) {
        receiver.set(SemanticsProperties.INSTANCE.getRole(), (Role) box(Role.class, role));
    }

    /** receiver.stateDescription = value */
    public static void d(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setStateDescription(receiver, value);
    }
}
