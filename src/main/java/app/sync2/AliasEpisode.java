/*
 * Immutable value holding four integer indices of an episode, with field-by-field equality, a
 * matching hash and a readable dump of all four.
 */
package app.sync2;

import app.media.Strings;

public final class AliasEpisode {

    public final int number;
    public final int season;
    public final int seasonIndex;
    public final int episodeIndex;

    /**
     * Arguments arrive as seasonIndex, episodeIndex, season, number, which is not the order the
     * fields are declared in, so positional callers must follow this order.
     */
    public AliasEpisode(int i, int i2, int i3, int i4) {
        this.seasonIndex = i;
        this.episodeIndex = i2;
        this.season = i3;
        this.number = i4;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AliasEpisode)) {
            return false;
        }
        AliasEpisode aliasEpisode = (AliasEpisode) obj;
        if (this.seasonIndex != aliasEpisode.seasonIndex) {
            return false;
        }
        if (this.episodeIndex != aliasEpisode.episodeIndex) {
            return false;
        }
        if (this.season != aliasEpisode.season) {
            return false;
        }
        return this.number == aliasEpisode.number;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the order equals checks them, with multiplier 31; for (1, 2, 3, 4)
        // this gives ((1·31+2)·31+3)·31+4 = 31810.
        return (((((this.seasonIndex * 31) + this.episodeIndex) * 31) + this.season) * 31) + this.number;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = Strings.concatStartInts("PAliasEpisode(seasonIndex=", this.seasonIndex, ", episodeIndex=", this.episodeIndex, ", season=");
        sb.append(this.season);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(")");
        return sb.toString();
    }
}
