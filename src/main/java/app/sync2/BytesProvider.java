package app.sync2;

/** An encoded image's bytes, as AppMappers.decodeScaled reads them. */
public interface BytesProvider {
    byte[] bytes();
}
