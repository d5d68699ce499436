// Stand-in for the Compose runtime's composition stack trace (diagnostics, newer than Compose 1.7.7) under its R8 name: frames a, b whether only frames with source information count.
package l0;

import java.util.List;

public final class a_2 {
    public final List a;
    public final boolean b;

    public a_2(List a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
