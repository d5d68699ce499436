/*
 * Builds a new JSONObject holding the single key "savedAt" with this timestamp on each b() call.
 */
package app.sync2;

import org.json.JSONObject;

public final class SavedAtJson implements d8.a_2 {
    public final long savedAt;

    public SavedAtJson(long savedAt) {
        this.savedAt = savedAt;
    }

    public final Object b() {
        try {
            JSONObject json = new JSONObject().put("savedAt", this.savedAt);
            e8.j_2.d(json, "put(...)");
            return json;
        } catch (Throwable thrown) {
            // Any exception from put, including the checked JSONException, leaves through rethrow
            // as the same object instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
