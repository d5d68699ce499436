package app.playback;

/** Which catalog a screen shows; {@link #name()} is what the screen tracker reads. */
public enum CatalogType {
    Movies,
    Series,
    MyList
}
