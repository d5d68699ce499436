package app.render;

/** The options an UpdateStateHolder of a kind other than 14 starts with: RendererOptions(5, 1.0F, false, 0). */
public final class RendererOptions {
    public final int count;
    public final float scale;
    public final boolean enabled;
    public final int flags;

    public RendererOptions(int count, float scale, boolean enabled, int flags) {
        this.count = count;
        this.scale = scale;
        this.enabled = enabled;
        this.flags = flags;
    }
}
