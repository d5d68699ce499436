package app.guide;

/**
 * Read-only view shared by movie and series entries; each implementer delegates to one wrapped
 * model.
 */
public interface MediaInfo {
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
}
