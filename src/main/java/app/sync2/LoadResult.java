/*
 * Immutable load outcome holding a map named got, a list named done and a PlatformException
 * source. Both collections pass through e8.j_2.e before being stored; source is stored directly.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoadResult {
    public final List done;
    public final Map got;
    public final PlatformException source;

    public LoadResult(HashMap got, ArrayList done, PlatformException source) {
        e8.j_2.e(got, "got");
        e8.j_2.e(done, "done");
        this.got = got;
        this.done = done;
        this.source = source;
    }
}
