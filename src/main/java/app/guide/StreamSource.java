package app.guide;

/** The provider listing a StreamItem came from. */
public interface StreamSource {
}
