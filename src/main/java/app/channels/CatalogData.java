package app.channels;

import java.util.AbstractList;
import java.util.List;
import java.util.Map;

/**
 * A view of a catalog list as it stood when taken: the first count entries of items (which may grow
 * later), the id -> position index, the favorite ids and the genre it was filtered by (null: all).
 */
public final class CatalogData extends AbstractList {
    public final List items;
    public final int count;
    public final Map index;
    public final List favorites;
    public final String genre;

    public CatalogData(List items, int count, Map index, List favorites, String genre) {
        this.items = items;
        this.count = count;
        this.index = index;
        this.favorites = favorites;
        this.genre = genre;
    }

    /** The number of entries in the view. */
    public final int a() {
        return count;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Object get(int position) {
        if (position < 0 || position >= count) {
            throw new IndexOutOfBoundsException("Index " + position + ", size " + count);
        }
        return items.get(position);
    }
}
