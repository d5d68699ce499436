// Stand-in for androidx.compose.runtime.internal.PersistentCompositionLocalHashMap under its R8 name: the map w.m1_2 holds.
package g0;

import androidx.compose.runtime.CompositionLocal;

public interface k_2 {
    /** read(local): the local's value in this map, or its default. */
    <T> T get(CompositionLocal<T> key);
}
