package app.playback;

/**
 * The kind of page a screen loads (home, live, guide, a catalog tab, search, a title's details). Its load state
 * is read per mode; title names the page on its error screen.
 */
public enum ProgramMode {
    Home("In\u00edcio"),
    Live("Ao vivo"),
    Guide("Guia"),
    Movies("Filmes"),
    Series("S\u00e9ries"),
    MyList("Minha lista"),
    Search("Busca"),
    Details("Detalhes");

    public final String title;

    ProgramMode(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    /** The same name, as the network error panel shows it. */
    public final String getLabel() {
        return title;
    }
}
