package app.ui;

/**
 * graphicsLayer block of the voice-search mic circle: while listening is active, the circle is
 * scaled by the animated pulse value held in the state; otherwise it keeps its size.
 */
public final class LayerBlock implements d8.c_2 {
    public final boolean active;
    public final w.n2_2 pulse;
    public final int kind;

    public LayerBlock(boolean active, w.n2_2 pulse, int kind) {
        this.active = active;
        this.pulse = pulse;
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        t0.h0_2 layerScope = (t0.h0_2) obj;
        e8.j_2.e(layerScope, "$this$graphicsLayer");
        float scale = this.active ? ((Number) this.pulse.getValue()).floatValue() : 1.0F;
        layerScope.f(scale);
        layerScope.i(scale);
        return q7.m_2.a;
    }
}
