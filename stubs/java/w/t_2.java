// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under its R8 name.
package w;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;

public final class t_2 extends o2_2 {
    public t_2(Function0 defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
