package app.remote;

/** A request for one page of the directory's list: cursor is where the page starts, null for the first. */
public final class PageRequest {
    public final String cursor;

    public PageRequest(String cursor) {
        this.cursor = cursor;
    }
}
