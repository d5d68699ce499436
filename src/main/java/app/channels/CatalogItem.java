/*
 * Immutable description of one catalog title card: identity key, display texts, optional watch
 * progress, year, duration and season count, image key and an adult flag. Two mutable fields,
 * genre and badge, are set after construction. Equality, hashing and toString cover only the ten
 * constructor fields.
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

/** item do catálogo */
public final class CatalogItem {
    public final String key;
    public final String title;
    public final String meta;
    public final String imageLabel;
    /**
     * A null here, as in durationMin, seasons and imageKey, is its own value for equals and hashes
     * as 0.
     */
    public final Float progress;
    public final int year;
    public final Integer durationMin;
    public final Integer seasons;
    public final String imageKey;
    public final boolean adult;

    /**
     * The four text fields must be non-null; progress, durationMin, seasons and imageKey may be
     * null.
     */
    public CatalogItem(String str, String str2, String str3, String str4, Float f, int i, Integer num, Integer num2, String str5, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "title");
        Intrinsics.checkNotNullParameter(str3, "meta");
        Intrinsics.checkNotNullParameter(str4, "imageLabel");
        this.key = str;
        this.title = str2;
        this.meta = str3;
        this.imageLabel = str4;
        this.progress = f;
        this.year = i;
        this.durationMin = num;
        this.seasons = num2;
        this.imageKey = str5;
        this.adult = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogItem)) {
            return false;
        }
        CatalogItem catalogItem = (CatalogItem) obj;
        // genre and badge are left out, so two items that differ only in those still compare equal
        // and hash alike, which matters if items serve as set members or map keys.
        if (!Intrinsics.areEqual(this.key, catalogItem.key) || !Intrinsics.areEqual(this.title, catalogItem.title) || !Intrinsics.areEqual(this.meta, catalogItem.meta) || !Intrinsics.areEqual(this.imageLabel, catalogItem.imageLabel) || !Intrinsics.areEqual(this.progress, catalogItem.progress) || this.year != catalogItem.year || !Intrinsics.areEqual(this.durationMin, catalogItem.durationMin) || !Intrinsics.areEqual(this.seasons, catalogItem.seasons) || !Intrinsics.areEqual(this.imageKey, catalogItem.imageKey) || this.adult != catalogItem.adult) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int textHash = ((((((this.key.hashCode() * 31) + this.title.hashCode()) * 31) + this.meta.hashCode()) * 31) + this.imageLabel.hashCode()) * 31;
        Float f = this.progress;
        int hashCode = (((textHash + (f == null ? 0 : f.hashCode())) * 31) + this.year) * 31;
        Integer num = this.durationMin;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.seasons;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.imageKey;
        int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // hashes as a Boolean would.
        return (this.adult ? (char) 1231 : (char) 1237) + hashCode4;
    }

    public String toString() {
        return "CatalogItem(key=" + this.key + ", title=" + this.title + ", meta=" + this.meta + ", imageLabel=" + this.imageLabel + ", progress=" + this.progress + ", year=" + this.year + ", durationMin=" + this.durationMin + ", seasons=" + this.seasons + ", imageKey=" + this.imageKey + ", adult=" + this.adult + ")";
    }

    /** The title's genre (a movie's genre, a series' genre line), as the catalog groups it; null: not known. */
    public String genre;

    /** The text of the poster's corner badge; null: none. */
    public String badge;
}
