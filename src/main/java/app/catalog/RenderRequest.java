package app.catalog;

/** A child period asking its ManagedSource owner to continue loading. */
public interface RenderRequest {
}
