// Stand-in for androidx.compose.runtime.changelist.Operations under its R8 name: the argument stacks e (ints) and g (objects).
package a0;

public final class o0_2 {
    public int[] e = new int[16];
    public Object[] g = new Object[16];
}
