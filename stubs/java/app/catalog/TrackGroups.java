// Stand-in for androidx.media3.exoplayer.source.TrackGroupArray under an invented name (and, in CatalogStore, its R8 name k1_2): a is its length.
package app.catalog;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class TrackGroups {
    public final TrackGroupArray groups;
    /** length */
    public final int a;

    public TrackGroups(TrackGroup... trackGroups) {
        this.groups = new TrackGroupArray(trackGroups);
        this.a = groups.length;
    }
}
