package app.guide;

/** One colour of the account's avatar palette: its name and its OKLCH hue in degrees. */
public final class AvatarColor {
    public final String name;
    public final int hue;

    public AvatarColor(String name, int hue) {
        this.name = name;
        this.hue = hue;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AvatarColor && this.hue == ((AvatarColor) other).hue
                && this.name.equals(((AvatarColor) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + hue;
    }

    @Override
    public String toString() {
        return "AvatarColor(name=" + name + ", hue=" + hue + ")";
    }
}
