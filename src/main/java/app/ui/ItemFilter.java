package app.ui;

import app.guide.WatchProgress;

/**
 * Small predicates over map entries (q7.f_2 pairs), chosen by kind; value is what the predicate
 * captured. Kind 6 is the home rail's continue-watching test on a (title key, WatchProgress)
 * entry under the adult filter: a title counts until 95% of it was watched.
 */
public final class ItemFilter implements d8.c_2 {
    public final int kind;
    public final Object value;

    public ItemFilter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object a(Object p1) {
        switch (this.kind) {
            case 6:
                return ((WatchProgress) ((q7.f_2) p1).l).fraction < 0.95;
            default:
                throw new IllegalArgumentException("ItemFilter " + this.kind);
        }
    }
}
