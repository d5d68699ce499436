package app.playback;

/** Which catalog a screen shows; {@link #name()} is what the screen tracker reads. */
public enum CatalogType {
    Movies("Filmes"),
    Series("S\u00e9ries"),
    MyList("Minha lista");

    /** The tab's title as screens show it. */
    private final String title;

    CatalogType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
