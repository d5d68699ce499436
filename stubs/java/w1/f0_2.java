// Stand-in for androidx.compose.ui.text.TextLayoutResult under its R8 name: holds the real result (real), which
// j3.h_2 hands to the onTextLayout callbacks of the decompiled code.
package w1;

import androidx.compose.ui.text.TextLayoutResult;

public final class f0_2 {
    public final TextLayoutResult real;

    public f0_2(TextLayoutResult real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f0_2 && real.equals(((f0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
