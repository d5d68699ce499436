// Stand-in for androidx.compose.runtime.ComposerImpl (readable name): the readable composer that w.f0_2, R8's ComposerImpl, is.
package w;

public abstract class ComposerImpl extends runtime.Composer {
}
