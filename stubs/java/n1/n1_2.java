// Stand-in for Compose UI's window size pair under its R8 name (the result of the window-size calculation that
// AppHelpersKt.windowSize decompiles; no public class of Compose 1.7.7): a is the size in pixels as a packed IntSize,
// b the same size as a packed DpSize.
package n1;

public final class n1_2 {
    public final long a;
    public final long b;

    public n1_2(long size, long dpSize) {
        this.a = size;
        this.b = dpSize;
    }
}
