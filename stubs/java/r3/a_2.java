// Stand-in for androidx.media3.exoplayer.Renderer (with its RendererCapabilities) under its R8 name.
package r3;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RendererCapabilities;

public class a_2 {
    public final Renderer real;

    public a_2(Renderer real) {
        this.real = real;
    }

    public RendererCapabilities b() {
        return real.getCapabilities();
    }
}
