package app.guide;

/** The picture an avatar screen shows; every ImageRef is one. */
public interface ImageKey {
}
