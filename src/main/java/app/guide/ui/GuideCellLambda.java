package app.guide.ui;

/**
 * The graphicsLayer block of a skeleton cell: the layer's alpha follows the pulse state the
 * skeleton host provides. kind is kept for the callers that build it by kind.
 */
public final class GuideCellLambda implements d8.c_2 {
    public final w.n2_2 pulse;
    public final int kind;

    public GuideCellLambda(w.n2_2 pulse, int kind) {
        this.pulse = pulse;
        this.kind = kind;
    }

    @Override
    public final Object a(Object scope) {
        ((t0.h0_2) scope).d(((Number) this.pulse.getValue()).floatValue());
        return q7.m_2.a;
    }
}
