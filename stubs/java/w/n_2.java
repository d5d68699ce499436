// Stand-in for androidx.compose.runtime.ComposerImpl.CompositionContextImpl under its R8 name: a real CompositionContext.
package w;

public abstract class n_2 extends androidx.compose.runtime.CompositionContext {
}
