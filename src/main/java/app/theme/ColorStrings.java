package app.theme;

/** ColorParser under the name the PIN screen uses (parse: a CSS colour as a packed Compose colour). */
public final class ColorStrings extends ColorParser {
    private ColorStrings() {
    }
}
