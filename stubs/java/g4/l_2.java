// Stand-in for androidx.media3.exoplayer.upstream.Loader.Loadable under its R8 name: it is a Loadable.
package g4;

import androidx.media3.exoplayer.upstream.Loader;

public interface l_2 extends Loader.Loadable {
}
