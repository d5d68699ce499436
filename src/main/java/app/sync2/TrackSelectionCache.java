/*
 * Keeps the last selection for the current id. A different id discards it, and a non-null
 * selection with a non-null id replaces it. update returns what remains, so a null selection
 * returns the earlier one.
 */
package app.sync2;

public final class TrackSelectionCache {
    
    public String id;
    
    public t0.e_2 selection;
    
    
    public final t0.e_2 update(String id, t0.e_2 selection) {
        if (!e8.j_2.a(id, this.id)) {
            this.id = id;
            this.selection = null;
        }
        if (id != null && selection != null) {
            this.selection = selection;
        }
        return this.selection;
    }
    
}
