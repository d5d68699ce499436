package app.guide;

/** The icon of a guide section in the section bar: a Material symbol name such as "live_tv". */
public final class GuideSection {
    public final String name;

    public GuideSection(String name) {
        this.name = name;
    }
}
