/*
 * Track group record holding an id, its list of tracks and a format. The selected flag is the only
 * field that can change after construction; id is passed to e8.j_2.e first.
 */
package app.sync2;

import java.util.List;

public final class TrackGroupInfo {
    
    public final String id;
    
    public final List tracks;
    
    public final i3.s_2 format;
    
    public boolean selected;
    
    
    
    public TrackGroupInfo(final String id, final List tracks, final i3.s_2 format, final boolean selected) {
        super();
        
        e8.j_2.e(id, "id");
        
        this.id = id;
        this.tracks = tracks;
        this.format = format;
        this.selected = selected;
    }
    
}
