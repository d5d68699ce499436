package channels;

/**
 * The search's sequence predicates, chosen by kind. Kind 22 tells the null items (the non-matches of a mapping) so
 * that a filterNot drops them.
 */
public final class SearchFilter implements d8.c_2 {
    public final int kind;

    public SearchFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        return item == null;
    }
}
