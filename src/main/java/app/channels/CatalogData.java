package app.channels;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.catalog.CatalogGroup;

/**
 * A view of a catalog list as it stood when taken: the first count entries of items (which may grow
 * later), the id -> position index, the favorite ids and the genre it was filtered by (null: all).
 * A catalog tab's page (app.catalog.CatalogPage) is one of these over its titles, with the title
 * of the page and the titles of its continue row.
 */
public final class CatalogData<T> extends AbstractList<T> {
    public final List items;
    public final int count;
    public final Map index;
    public final List favorites;
    public final String genre;
    /** The page's title: the name of the group it shows; null for a plain list. */
    public final String title;
    /** The titles in progress, for the tab's continue row; empty when the row is not shown. */
    public final List<T> continueItems;

    public CatalogData(List items, int count, Map index, List favorites, String genre) {
        this(items, count, index, favorites, genre, null, Collections.emptyList());
    }

    public CatalogData(List items, int count, Map index, List favorites, String genre, String title, List<T> continueItems) {
        this.items = items;
        this.count = count;
        this.index = index;
        this.favorites = favorites;
        this.genre = genre;
        this.title = title;
        this.continueItems = continueItems;
    }

    /**
     * The page of a catalog tab: the titles of grid in the chosen group (those of its genre when it
     * filters by one), only those of the year when year is not empty; with the continue row, the titles with progress lead it in grid order.
     */
    public static CatalogData<CatalogItem> of(CatalogGroup group, List<CatalogItem> grid, String year, boolean withContinue) {
        ArrayList<CatalogItem> titles = new ArrayList<>();
        HashMap<String, Integer> positions = new HashMap<>();
        ArrayList<CatalogItem> inProgress = new ArrayList<>();
        for (CatalogItem item : grid) {
            if (group.filter != null && !group.filter.equals(item.genre)) {
                continue;
            }
            if (year != null && !year.isEmpty() && !year.equals(String.valueOf(item.year))) {
                continue;
            }
            positions.put(item.key, titles.size());
            titles.add(item);
            if (withContinue && item.progress != null) {
                inProgress.add(item);
            }
        }
        List favorites = grid instanceof CatalogData ? ((CatalogData) grid).favorites : Collections.emptyList();
        return new CatalogData<>(titles, titles.size(), positions, favorites, group.filter, group.name, inProgress);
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
    @SuppressWarnings("unchecked")
    public T get(int position) {
        if (position < 0 || position >= count) {
            throw new IndexOutOfBoundsException("Index " + position + ", size " + count);
        }
        return (T) items.get(position);
    }

    /** The position of the entry with this id (key) through the index; -1 when it is not in the view. */
    public int indexOf(String key) {
        Object position = index.get(key);
        if (position instanceof Integer && (Integer) position < count) {
            return (Integer) position;
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) {
            return false;
        }
        if (!(other instanceof CatalogData)) {
            return true;
        }
        CatalogData that = (CatalogData) other;
        return java.util.Objects.equals(title, that.title) && continueItems.equals(that.continueItems)
                && java.util.Objects.equals(genre, that.genre);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
