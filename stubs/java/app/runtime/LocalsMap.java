// Stand-in for androidx.compose.runtime.CompositionLocalMap under another readable name (see runtime.CompositionLocalMap).
package app.runtime;

public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {
}
