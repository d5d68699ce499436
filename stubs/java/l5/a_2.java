// Stand-in for media3's PgsParser.CueBuilder (private there) under its R8 name: the plain state of one PGS
// display set that the app's PGS parser (app.catalog.CatalogStore) fills: a bitmap data, b palette colours,
// c palette set, d/e plane size, f/g bitmap position, h/i bitmap size.
package l5;

public final class a_2 {
    public final l3.v_2 a = new l3.v_2();
    public final int[] b = new int[256];
    public boolean c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
}
