/*
 * Builds parallel arrays of segment ids, start offsets and durations from a list of names and a
 * list of durations; EMPTY stands for an index that could not be built.
 */
package com.zalmemex.engine;

import java.util.ArrayList;

public final class SegmentIndex {
    public static final SegmentIndex EMPTY = new SegmentIndex(new long[0], new long[0], new long[0]);
    public final long[] ids;
    public final long[] offsets;
    public final long[] durations;

    public SegmentIndex(long[] jArr, long[] jArr2, long[] jArr3) {
        this.ids = jArr;
        this.offsets = jArr2;
        this.durations = jArr3;
    }

    /**
     * Uses the shorter list's length. Each name must be "r/" followed by a positive long, or the
     * whole result is EMPTY. Each duration is multiplied by 1000, rounded, floored at 0 and added
     * to the running start: 1.5 and 2.0 give offsets 0 and 1500 and durations 1500 and 2000.
     */
    public static SegmentIndex fromLists(ArrayList arrayList, ArrayList arrayList2) {
        int min = Math.min(arrayList.size(), arrayList2.size());
        long[] jArr = new long[min];
        long[] jArr2 = new long[min];
        long[] jArr3 = new long[min];
        long j = 0;
        int i6 = 0;
        while (i6 < min) {
            String str = (String) arrayList.get(i6);
            long j6 = -1;
            if (str != null && str.startsWith("r/") && str.length() >= 3) {
                try {
                    String substring = str.substring(2);
                    long parseLong = Long.parseLong(substring);
                    if (parseLong > 0) {
                        j6 = parseLong;
                    }
                } catch (NumberFormatException unused) {
                }
            }
            if (j6 < 0) {
                return EMPTY;
            }
            jArr[i6] = j6;
            jArr2[i6] = j;
            long max = Math.max(0L, Math.round(((Double) arrayList2.get(i6)).doubleValue() * 1000.0d));
            jArr3[i6] = max;
            j += max;
            i6++;
        }
        return new SegmentIndex(jArr, jArr2, jArr3);
    }
}
