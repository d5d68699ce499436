package app.order;

/**
 * Ordering settings shared by the "pick the largest" searches. MODE is the only one: 0, the natural
 * (ascending) order, so a search keeps the element with the largest value.
 */
public final class Comparisons {
    public static final int MODE = 0;

    private Comparisons() {
    }
}
