/*
 * Immutable result of a search: the query string and three result lists for channels, programs and
 * titles. EMPTY gives a shared blank result, and equality requires the same query and element-wise
 * equal lists.
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Local search results for a query: matching channels, programs and titles. */
public final class SearchHits {
    /**
     * Blank query and three empty lists; any SearchHits built with "" and empty lists compares
     * equal to it.
     */
    public static final SearchHits EMPTY = new SearchHits(
            "",
            kotlin.collections.EmptyList.INSTANCE,
            kotlin.collections.EmptyList.INSTANCE,
            kotlin.collections.EmptyList.INSTANCE);

    public final String query;
    public final List channels;
    public final List programs;
    public final List titles;

    /**
     * No argument is checked for null here.
     */
    public SearchHits(String query, List channels, List programs, List titles) {
        this.query = query;
        this.channels = channels;
        this.programs = programs;
        this.titles = titles;
    }

    public String toString() {
        // The text form is labeled LocalHits, so logs show that name for these objects.
        return "LocalHits(query=" + this.query + ", channels=" + this.channels + ", programs=" + this.programs + ", titles=" + this.titles + ")";
    }

    @Override
    public int hashCode() {
        int result = this.query.hashCode();
        result = (31 * result) + this.channels.hashCode();
        result = (31 * result) + this.programs.hashCode();
        return (31 * result) + this.titles.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchHits)) return false;
        SearchHits hits = (SearchHits) other;
        if (!Intrinsics.areEqual(this.query, hits.query)) return false;
        // List equality is ordered, so the same hits in a different order make two results
        // unequal.
        if (!Intrinsics.areEqual(this.channels, hits.channels)) return false;
        if (!Intrinsics.areEqual(this.programs, hits.programs)) return false;
        if (!Intrinsics.areEqual(this.titles, hits.titles)) return false;
        return true;
    }
}
