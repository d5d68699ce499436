/*
 * Adapts a ContentDetails to MediaInfo, mostly by passing its fields through. getSubtitle builds
 * one dot-separated line from the year, runtime and genre, leaving out each part that is missing.
 * getImageUrl falls back to the thumbnail URL. equals and hashCode look only at the wrapped movie,
 * so two wrappers around equal movies are equal.
 */
package app.guide;

import collections.Collections2;
import guide.GuideUtils;
import java.util.Arrays;
import app.media.util.Checks;
import app.media.Strings;

public final class MovieInfo implements MediaInfo {
   public final ContentDetails movie;

   public MovieInfo(ContentDetails movie) {
      Checks.paramNotNull(movie, "movie");
      this.movie = movie;
   }

   @Override
   public final String getSubtitle() {
      ContentDetails movie = this.movie;
      Integer year = movie.year;
      // A year of zero or below counts as unknown and is left out.
      if (movie.year <= 0) {
         year = null;
      }

      String yearText;
      if (year != null) {
         yearText = String.valueOf(year.intValue());
      } else {
         yearText = null;
      }

      Integer runtime = movie.runtimeMinutes;
      // Likewise, a runtime of zero or below drops the runtime part.
      if (movie.runtimeMinutes <= 0) {
         runtime = null;
      }

      String runtimeText;
      if (runtime != null) {
         int totalMinutes = runtime.intValue();
         int hours = totalMinutes / 60;
         int minutes = totalMinutes % 60;
         // A runtime of an hour or more reads as hours plus two-digit minutes: 135 gives 2h15, 125
         // gives 2h05 and 120 gives 2h. A shorter runtime reads like 45 min.
         if (hours > 0) {
            StringBuilder builder = new StringBuilder();
            builder = builder.append(hours).append('h');
            String minutesText;
            if (minutes > 0) {
               minutesText = String.format("%02d", Arrays.copyOf(new Object[]{minutes}, 1));
            } else {
               minutesText = "";
            }

            runtimeText = builder.append(minutesText).toString();
         } else {
            runtimeText = (new StringBuilder()).append(minutes).append(" min").toString();
         }
      } else {
         runtimeText = null;
      }

      String genre = movie.genre;
      String genreText = null;
      // An empty genre is left out rather than joined as a blank part.
      if (genre.length() != 0) {
         genreText = genre;
      }

      // Only the non-null parts are joined, with a middle dot between them. For example, year
      // 2010, runtime 95 and genre Drama give 2010 · 1h35 · Drama.
      return Collections2.join(GuideUtils.nonNullList(new String[]{yearText, runtimeText, genreText}), " · ", null, null, null, 62);
   }

   @Override
   public final String getImageUrl() {
      String url = this.movie.imageUrl;
      // Falls back to the thumbnail URL, which may itself be null.
      if (url == null) {
         url = this.movie.thumbnailUrl;
      }

      return url;
   }

   @Override
   public final String getOverview() {
      return this.movie.overview;
   }

   @Override
   public final String getThumbnailUrl() {
      return this.movie.thumbnailUrl;
   }

   @Override
   public final boolean isWatched() {
      return this.movie.watched;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MovieInfo)) {
         return false;
      } else {
         MovieInfo that = (MovieInfo)other;
         if (!Checks.equal(this.movie, that.movie)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String getPosterLabel() {
      // Uses the same label prefix as SeriesInfo, followed by the title.
      return Strings.concat("pôster · ", this.movie.title);
   }

   @Override
   public final boolean isHighlighted() {
      return this.movie.highlighted;
   }

   @Override
   public final boolean isLocked() {
      return this.movie.locked;
   }

   @Override
   public final String getKey() {
      return this.movie.key;
   }

   @Override
   public final String getTitle() {
      return this.movie.title;
   }

   @Override
   public final int hashCode() {
      return this.movie.hashCode();
   }

   @Override
   public final String toString() {
      return "MovieInfo(movie=" + this.movie + ")";
   }
}
