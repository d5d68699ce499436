package app.style;

/** app.theme.ColorParser under the name the image placeholder uses (parse: a CSS colour as a packed colour). */
public final class HexColors extends app.theme.ColorParser {
    private HexColors() {
    }
}
