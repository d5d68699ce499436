// Stand-in for kotlin.comparisons.ComparisonsKt.compareValues under the invented name collections.GuideCardUi.
package collections;

import kotlin.comparisons.ComparisonsKt;

public class GuideCardUi {
    protected GuideCardUi() {
    }

    /** compareValues(a, b): nulls first, else a.compareTo(b). */
    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
