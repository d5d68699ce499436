// Stand-in for androidx.media3.common.Tracks under its R8 name.
package i3;

import androidx.media3.common.Tracks;
import com.google.common.collect.ImmutableList;

public final class e1_2 {
    public final Tracks real;
    /** Tracks.getGroups(), each as d1_2. */
    public final ImmutableList a;

    public e1_2(Tracks real) {
        this.real = real;
        ImmutableList.Builder<d1_2> groups = ImmutableList.builder();
        for (Tracks.Group group : real.getGroups()) {
            groups.add(new d1_2(group));
        }
        this.a = groups.build();
    }
}
