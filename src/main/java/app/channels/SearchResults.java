/*
 * Immutable value holding a search query, its channel, program and title result lists, and a
 * truncated flag, compared, hashed and printed on all five fields.
 */
package app.channels;

import app.media.text.TextAppender;
import java.util.List;

public final class SearchResults {
    public final String query;
    public final List channels;
    public final List programs;
    public final List titles;
    public final boolean truncated;

    public SearchResults(String query, List channels, List programs, List titles, boolean truncated) {
        this.query = query;
        this.channels = channels;
        this.programs = programs;
        this.titles = titles;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResults)) {
            return false;
        }
        SearchResults searchResults = (SearchResults) obj;
        if (!e8.j_2.a(this.query, searchResults.query)) {
            return false;
        }
        if (!e8.j_2.a(this.channels, searchResults.channels)) {
            return false;
        }
        if (!e8.j_2.a(this.programs, searchResults.programs)) {
            return false;
        }
        // The truncated flags are compared only after the query and all three lists match.
        if (e8.j_2.a(this.titles, searchResults.titles)) {
            return this.truncated == searchResults.truncated;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through
        // TextAppender.combineHash, then adds 1231 for true or 1237 for false, the values
        // Boolean.hashCode uses; query must be non-null because it is dereferenced.
        return TextAppender.combineHash(TextAppender.combineHash(TextAppender.combineHash(this.query.hashCode() * 31, 31, this.channels), 31, this.programs), 31, this.titles) + (this.truncated ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SearchResults(query=" + this.query + ", channels=" + this.channels + ", programs=" + this.programs + ", titles=" + this.titles + ", truncated=" + this.truncated + ")";
    }
}
