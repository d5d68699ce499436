// Stand-in for androidx.media3.common.util.ListenerSet.IterationFinishedEvent under its R8 name.
package l3;

import androidx.media3.common.FlagSet;

public interface n_2 {
    void c(Object listener, FlagSet eventFlags);
}
