/*
 * One-argument function whose work is picked by i. Kind 0 reads a timestamp from the l of the pair
 * stored as an entry's value and is true when promptTs is more than 600000 ms (10 minutes) later.
 * Kind 1 reads the entry value itself and is true at 604800000 ms (7 days) or more. Kind 2 writes
 * promptTs to a JSONObject under promptedCode; any other i writes it under lastIssuedAt. Both
 * writers return q7.m_2.a.
 */
package app.sync2;

import java.util.Map;
import org.json.JSONObject;

/** Entry age checks (kinds 0 and 1) and JSON timestamp writers (kinds 2 and 3). */
public final class PromptTimestampFunction implements d8.c_2 {
    public final int i;
    public final long promptTs;

    public PromptTimestampFunction(int i, long promptTs) {
        this.i = i;
        this.promptTs = promptTs;
    }

    /**
     * The tracker is never stored; this constructor always selects kind 0.
     */
    public PromptTimestampFunction(long promptTs, PromptTracker tracker) {
        this.i = 0;
        this.promptTs = promptTs;
    }

    @Override
    public final Object a(Object obj) {
        // JSONObject.put declares the checked JSONException; the catch rethrows any Throwable
        // unchanged through sneakyThrow, so a needs no throws clause.
        try {
            switch (this.i) {
                case 0: {
                    Map.Entry entry = (Map.Entry) obj;
                    e8.j_2.e(entry, "it");
                    return Boolean.valueOf(this.promptTs - ((Number) ((q7.f_2) entry.getValue()).l).longValue() > 600000L);
                }
                case 1: {
                    Map.Entry entry = (Map.Entry) obj;
                    e8.j_2.e(entry, "it");
                    Object value = entry.getValue();
                    e8.j_2.d(value, "<get-value>(...)");
                    return Boolean.valueOf(this.promptTs - ((Number) value).longValue() >= 604800000L);
                }
                case 2: {
                    JSONObject json = (JSONObject) obj;
                    e8.j_2.e(json, "it");
                    json.put("promptedCode", this.promptTs);
                    break;
                }
                default: {
                    JSONObject json = (JSONObject) obj;
                    e8.j_2.e(json, "it");
                    json.put("lastIssuedAt", this.promptTs);
                    break;
                }
            }
            return q7.m_2.a;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
