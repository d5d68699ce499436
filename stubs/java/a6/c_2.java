// Stand-in for kotlin.NoWhenBranchMatchedException under its R8 name (the int/boolean argument of the merged constructors carries nothing).
package a6;

public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2(int unused) {
        super();
    }

    public c_2(boolean unused) {
        super();
    }
}
