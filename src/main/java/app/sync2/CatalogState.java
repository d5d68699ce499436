package app.sync2;

/** What the account's catalogue holds at one moment; live is the channel line-up. */
public final class CatalogState {
    public static final CatalogState EMPTY = new CatalogState(LiveCatalog.EMPTY);

    public final LiveCatalog live;

    public CatalogState(LiveCatalog live) {
        this.live = live;
    }
}
