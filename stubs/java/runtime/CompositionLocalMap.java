// Stand-in for androidx.compose.runtime.CompositionLocalMap (readable name): w.m1_2 is the map the composer hands out.
package runtime;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
