package app.catalog;

import java.util.Comparator;

/**
 * Orders a title's stream list so the stream playing now (url) comes first; the other streams
 * keep their order, since the sort is stable.
 */
public final class StreamFilter implements Comparator<Object> {
    public final String url;
    public final int kind;

    public StreamFilter(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Boolean.compare(!isCurrent(a), !isCurrent(b));
    }

    private boolean isCurrent(Object stream) {
        return url != null && url.equals(String.valueOf(stream));
    }
}
