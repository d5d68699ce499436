// Stand-in for com.google.common.collect.ImmutableList's static members under its R8 name (the type itself is the real ImmutableList).
package j6;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import java.util.Collection;

public final class g0_2 {
    // EMPTY_ITR
    public static final UnmodifiableListIterator l = ImmutableList.of().listIterator();

    private g0_2() {
    }

    public static ImmutableList j(Collection elements) {
        return ImmutableList.copyOf(elements);
    }
}
