/*
 * Immutable pair of a source id and a URL, with equality over both fields.
 */
package app.sync2;

import app.media.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class PrefetchLink {

    public final String sourceId;
    public final String url;

    public PrefetchLink(String str, String str2) {
        this.sourceId = str;
        this.url = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefetchLink)) {
            return false;
        }
        PrefetchLink prefetchLink = (PrefetchLink) obj;
        if (!Intrinsics.areEqual(this.sourceId, prefetchLink.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, prefetchLink.url)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode = this.sourceId.hashCode() * 31;
        String str = this.url;
        // A null url contributes 0; sourceId's hash is scaled by 31 and must not be null here.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints only the url, so two links that differ only in sourceId look the same in logs.
        return Strings.concat("PrefetchLink(", this.url, ")");
    }
}
