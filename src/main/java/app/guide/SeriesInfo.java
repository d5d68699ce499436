/*
 * Adapts a Series to MediaInfo, mostly by passing its fields through. getSubtitle builds one
 * dot-separated line from a Portuguese season count and the series subtitle, leaving out each part
 * that is missing. getImageUrl falls back to the thumbnail URL. equals and hashCode look only at
 * the wrapped series.
 */
package app.guide;

import collections.Collections2;
import guide.GuideUtils;
import java.util.List;
import app.media.util.Checks;
import app.media.Strings;

public final class SeriesInfo implements MediaInfo {
   public final Series series;

   public SeriesInfo(Series series) {
      Checks.paramNotNull(series, "series");
      this.series = series;
   }

   @Override
   public final String getSubtitle() {
      Series series = this.series;
      int size = ((List)series.seasons).size();
      Integer seasonCount = size;
      // An empty season list gives no season part at all, rather than 0 temporadas.
      if (size <= 0) {
         seasonCount = null;
      }

      String seasonsText;
      if (seasonCount != null) {
         int count = seasonCount.intValue();
         StringBuilder builder = new StringBuilder();
         builder = builder.append(count).append(' ');
         String label;
         // The plural is used only for counts above one: 1 gives 1 temporada, and 3 gives 3
         // temporadas.
         if (count > 1) {
            label = "temporadas";
         } else {
            label = "temporada";
         }

         seasonsText = builder.append(label).toString();
      } else {
         seasonsText = null;
      }

      String subtitle = series.subtitle;
      String subtitleText = null;
      // An empty subtitle is left out rather than joined as a blank part.
      if (subtitle.length() != 0) {
         subtitleText = subtitle;
      }

      // For example, three seasons and the subtitle Drama give 3 temporadas · Drama.
      return Collections2.join(GuideUtils.nonNullList(new String[]{seasonsText, subtitleText}), " · ", null, null, null, 62);
   }

   @Override
   public final String getImageUrl() {
      String url = this.series.imageUrl;
      // Falls back to the thumbnail URL, which may itself be null.
      if (url == null) {
         url = this.series.thumbnailUrl;
      }

      return url;
   }

   @Override
   public final String getOverview() {
      return this.series.overview;
   }

   @Override
   public final String getThumbnailUrl() {
      return this.series.thumbnailUrl;
   }

   @Override
   public final boolean isWatched() {
      return this.series.watched;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeriesInfo)) {
         return false;
      } else {
         SeriesInfo that = (SeriesInfo)other;
         if (!Checks.equal(this.series, that.series)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String getPosterLabel() {
      // Uses the same label prefix as MovieInfo.
      return Strings.concat("pôster · ", this.series.title);
   }

   @Override
   public final boolean isHighlighted() {
      return this.series.highlighted;
   }

   @Override
   public final boolean isLocked() {
      return this.series.locked;
   }

   @Override
   public final String getKey() {
      return this.series.key;
   }

   @Override
   public final String getTitle() {
      return this.series.title;
   }

   @Override
   public final int hashCode() {
      return this.series.hashCode();
   }

   @Override
   public final String toString() {
      return "SeriesInfo(series=" + this.series + ")";
   }
}
