package app.sync;

/**
 * Small one-argument actions, chosen by index. 7 is the navigator's default route listener, which
 * ignores the route.
 */
public final class ItemClickAction implements d8.c_2 {
    public final int index;

    public ItemClickAction(int index) {
        this.index = index;
    }

    @Override
    public Object a(Object p1) {
        switch (index) {
            case 7:
                // Called with each route navigated to; nothing listens until one is set.
                return kotlin.Unit.INSTANCE;
            case 10:
                // A (title key, WatchProgress) entry of the home rails: still in progress until 95% was watched.
                return ((app.guide.WatchProgress) ((q7.f_2) p1).l).fraction < 0.95;
            default:
                throw new IllegalArgumentException("ItemClickAction " + index);
        }
    }
}
