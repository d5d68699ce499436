// Stand-in for com.google.common.collect.RegularImmutableList (package-private) under its R8 name: o is the empty list.
package j6;

import com.google.common.collect.ImmutableList;

public final class w0_2 {
    public static final ImmutableList o = ImmutableList.of();

    private w0_2() {
    }
}
