package app.catalog;

/**
 * The owner of a media source's child periods: a child that wants to continue loading asks its
 * owner through requestRender, and the owner hands the request on to its own listener.
 */
public interface ManagedSource {
    void requestRender(RenderRequest request);
}
