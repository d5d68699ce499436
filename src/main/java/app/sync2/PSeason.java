/*
 * Value record for one season: number, title and episode list. equals compares all three; hashCode
 * starts from number times 31, folds in the title through TextAppender.hashString, then adds the
 * episode list's hash.
 */
package app.sync2;

import java.util.List;
import app.media.text.TextAppender;

/** A season and its episodes. */
public final class PSeason {
    public final int number;
    public final String title;
    public final List<VodEpisode> episodes;

    public PSeason(int number, String title, List<VodEpisode> episodes) {
        this.number = number;
        this.title = title;
        this.episodes = episodes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PSeason)) {
            return false;
        }
        PSeason pSeason = (PSeason) other;
        return this.number == pSeason.number && e8.j_2.a(this.title, pSeason.title) && e8.j_2.a(this.episodes, pSeason.episodes);
    }

    @Override
    public final int hashCode() {
        int hash = TextAppender.hashString(this.number * 31, 31, this.title);
        // The episode hash is added without a further multiply by 31.
        return this.episodes.hashCode() + hash;
    }

    @Override
    public final String toString() {
        int i = this.number;
        return "PSeason(number=" + i + ", title=" + this.title + ", episodes=" + this.episodes + ")";
    }
}
