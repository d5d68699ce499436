package app.media;

/** What a SourceHolder is built from and keeps as its factory. */
public interface MediaContext {
}
