package app.guide;

/** Where a picture comes from: an url, a numbered avatar or a colour. */
public interface ImageRef {
}
