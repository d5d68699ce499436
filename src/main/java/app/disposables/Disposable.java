package app.disposables;

/** Something that holds a resource until it is disposed (CatalogMapper kind 24 disposes it). */
public interface Disposable {
    void dispose();
}
