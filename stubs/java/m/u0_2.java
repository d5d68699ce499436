// Stand-in for androidx.compose.animation.core.Spring under its R8 name: the static the callers read (R8 kept the class-init read of its $stable flag).
package m;

public class u0_2 {
    protected u0_2() {
    }

    /** Spring.$stable */
    public static final int a = androidx.compose.animation.core.Spring.$stable;
}
