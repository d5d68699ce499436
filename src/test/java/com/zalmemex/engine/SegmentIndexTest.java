/*
 * Checks how SegmentIndex.fromLists turns parallel lists of "r/"-prefixed ids and durations in
 * seconds into numeric ids, millisecond durations and start offsets, and that one bad id makes it
 * return the shared EMPTY index.
 */
package com.zalmemex.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class SegmentIndexTest {
    @Test
    public void offsetsAddUpRoundedDurations() {
        SegmentIndex index = SegmentIndex.fromLists(
                new ArrayList<>(Arrays.asList("r/7", "r/8", "r/9")), new ArrayList<>(Arrays.asList(2.5, -1.0, 4.0)));
        assertArrayEquals(new long[] {7, 8, 9}, index.ids);
        assertArrayEquals(new long[] {2500, 0, 4000}, index.durations);
        // Each offset is the sum of the durations before it: 0, then 2500, then 2500 + 0. The
        // duration of -1.0 counts as 0.
        assertArrayEquals(new long[] {0, 2500, 2500}, index.offsets);
    }

    @Test
    public void oneBadIdDiscardsTheIndex() {
        // The id 0 in "r/0" is rejected, and fromLists then returns the shared EMPTY instance
        // instead of an index of the good entries.
        assertSame(SegmentIndex.EMPTY, SegmentIndex.fromLists(
                new ArrayList<>(Arrays.asList("r/1", "r/0")), new ArrayList<>(Arrays.asList(1.0, 1.0))));
    }
}
