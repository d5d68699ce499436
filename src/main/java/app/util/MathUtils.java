package app.util;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Small helpers of the home snapshot: age ratings and map entries. */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * The age of a rating text: "L" (all ages) is 0, "10".."18" their number; anything else is
     * Integer.MAX_VALUE, so it passes no age limit.
     */
    public static int parseRating(String rating) {
        String text = rating.trim();
        if (text.equalsIgnoreCase("L")) {
            return 0;
        }
        Integer age = kotlin.text.StringsKt.toIntOrNull(text);
        return age != null ? age : Integer.MAX_VALUE;
    }

    /** The entries of map as (key, value) pairs, in the map's order, that keep is true for. */
    public static ArrayList filterEntries(Map map, Function1 keep) {
        ArrayList result = new ArrayList();
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            q7.f_2 pair = new q7.f_2(entry.getKey(), entry.getValue());
            if ((Boolean) keep.invoke(pair)) {
                result.add(pair);
            }
        }
        return result;
    }
}
