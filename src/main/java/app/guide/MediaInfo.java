package app.guide;

/**
 * Read-only view shared by movie and series entries; each implementer delegates to one wrapped
 * model.
 */
public sealed interface MediaInfo permits MovieInfo, SeriesInfo, EpisodeInfo {
   String getSubtitle();

   String getImageUrl();

   String getOverview();

   String getThumbnailUrl();

   boolean isWatched();

   String getPosterLabel();

   boolean isHighlighted();

   boolean isLocked();

   String getKey();

   String getTitle();

   /** The key the title is played from; null when the entry has nothing to play. */
   default String getSource() {
      return getKey();
   }

   /** The catalog carries no caption flag; the playing title's TrackInfo tells. */
   default boolean getHasCaptions() {
      return false;
   }

   /** The catalog carries no subtitle flag; the playing title's TrackInfo tells. */
   default boolean getHasSubtitles() {
      return false;
   }

   /** The catalog carries no audio-track flag; the playing title's TrackInfo tells. */
   default boolean getDualAudio() {
      return false;
   }
}
