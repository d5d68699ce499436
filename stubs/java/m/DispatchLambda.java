// Stand-in for an unidentified library type under an invented name: the screen tracker's controller (an m.s0_2) that MainActivity attaches; only its presence is read.
package m;

public final class DispatchLambda extends s0_2 {
    public final int kind;

    public DispatchLambda(int kind) {
        this.kind = kind;
    }
}
