package a7;

/** A top-level category of the home menu: its id, icon name and label. */
public final class a_2 {
    public final String a;
    public final String b;
    public final String c;

    public a_2(String id, String icon, String label) {
        this.a = id;
        this.b = icon;
        this.c = label;
    }
}
