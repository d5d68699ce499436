package b4;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The store of each profile's data (app.guide.ProfileData) by profile id, under its R8 name: J puts,
 * c removes, get reads; AppModel writes it next to its dataById map whenever a merge changes a profile.
 */
public final class r0_2 {
    public final Map<String, Object> a = new LinkedHashMap<>();

    /** put(id, data) */
    public synchronized void J(String id, Object data) {
        this.a.put(id, data);
    }

    /** remove(id) */
    public synchronized void c(String id) {
        this.a.remove(id);
    }

    public synchronized Object get(String id) {
        return this.a.get(id);
    }
}
