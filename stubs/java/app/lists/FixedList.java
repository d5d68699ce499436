// Stand-in for com.google.common.collect.ImmutableList (its static builder()) under an invented name.
package app.lists;

import com.google.common.collect.ImmutableList;

public final class FixedList {
    private FixedList() {
    }

    /** ImmutableList.builder(). */
    public static ListBuilder builder() {
        return new ListBuilder(ImmutableList.builder());
    }
}
