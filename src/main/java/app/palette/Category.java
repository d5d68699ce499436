package app.palette;

import java.util.Locale;

/**
 * A category as the screens draw it: its id, the icon (a Material symbol name) and the label. The
 * home menu's entries are categories (a7.a_2), and so are the programme genres of the guide, which
 * fromKey finds by the genre key the platform gives.
 */
public class Category {
    public final String id;
    public final String icon;
    public final String label;

    public Category(String id, String icon, String label) {
        this.id = id;
        this.icon = icon;
        this.label = label;
    }

    /** The programme genre with this key (any case, blanks trimmed); null for none or an unknown key. */
    public static Category fromKey(String key) {
        if (key == null) {
            return null;
        }
        switch (key.trim().toLowerCase(Locale.ROOT)) {
            case "news":
                return new Category("news", "newspaper", "Not\u00edcias");
            case "sports":
                return new Category("sports", "sports_soccer", "Esportes");
            case "kids":
                return new Category("kids", "child_care", "Infantil");
            case "movies":
            case "movie":
                return new Category("movies", "movie", "Filmes");
            case "series":
                return new Category("series", "video_library", "S\u00e9ries");
            case "variety":
                return new Category("variety", "theater_comedy", "Variedades");
            case "documentary":
                return new Category("documentary", "public", "Document\u00e1rios");
            case "music":
                return new Category("music", "music_note", "M\u00fasica");
            case "adult":
                return new Category("adult", "explicit", "Adulto");
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category that = (Category) other;
        return id.equals(that.id) && icon.equals(that.icon) && label.equals(that.label);
    }

    @Override
    public int hashCode() {
        return (id.hashCode() * 31 + icon.hashCode()) * 31 + label.hashCode();
    }

    @Override
    public String toString() {
        return "Category(id=" + id + ", icon=" + icon + ", label=" + label + ")";
    }
}
