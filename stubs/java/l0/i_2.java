// Stand-in for the location of a value in the slot table (diagnostics, newer than Compose 1.7.7) under its R8 name: group a, slot b (null for the group itself).
package l0;

public final class i_2 {
    public final int a;
    public final Integer b;

    public i_2(int a, Integer b) {
        this.a = a;
        this.b = b;
    }
}
