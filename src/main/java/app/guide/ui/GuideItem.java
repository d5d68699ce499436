package app.guide.ui;

/** One entry of a guide list, drawn as a card or a row: a title, an optional line under it and a key. */
public final class GuideItem {
    public final String key;
    public final String title;
    public final String subtitle;

    public GuideItem(String key, String title, String subtitle) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuideItem)) {
            return false;
        }
        GuideItem item = (GuideItem) other;
        return java.util.Objects.equals(this.key, item.key) && java.util.Objects.equals(this.title, item.title)
                && java.util.Objects.equals(this.subtitle, item.subtitle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.key, this.title, this.subtitle);
    }

    @Override
    public String toString() {
        return "GuideItem(key=" + this.key + ", title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }
}
