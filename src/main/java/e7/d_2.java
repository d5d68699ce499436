package e7;

/** app.theme.FontFamilies under its R8 name: h is numeric, the style with tabular digits. */
public final class d_2 {
    private d_2() {
    }

    public static w1.j0_2 h(w1.j0_2 style) {
        return app.theme.FontFamilies.numeric(style);
    }
}
