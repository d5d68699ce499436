// Stand-in for androidx.compose.runtime.DisposableEffectResult (readable name): dispose() runs when the effect leaves.
package app.runtime;

public interface DisposeAction extends androidx.compose.runtime.DisposableEffectResult {
}
