package app.channels;

/**
 * The categories of the side menu, in menu order. Which are listed follows the ordinal (MediaUtils.availableCategories):
 * live channels and the guide need live TV, movies and series need the provider's catalog, favourites need a
 * playable favourite channel, search is always there. Each has the menu's icon (a Material symbol name) and label.
 */
public enum CategoryKind {
    Live("live_tv", "Ao vivo"),
    Movies("movie", "Filmes"),
    Series("video_library", "S\u00e9ries"),
    Favorites("bookmark", "Minha lista"),
    Guide("calendar_month", "Guia"),
    Search("search", "Busca");

    public final String icon;
    public final String label;

    CategoryKind(String icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
