package app.guide;

/** Reads an avatar ref back from its text (the toString of ImageSource, NumberRef, ColorAvatarRef). */
public final class AvatarRefs {
    private AvatarRefs() {
    }

    /** The ref the text names, or null for null or text in no known form. */
    public static ImageRef parse(String text) {
        if (text == null) {
            return null;
        }
        if (text.startsWith("img:")) {
            return new ImageSource(text.substring(4));
        }
        try {
            if (text.startsWith("num:")) {
                return new NumberRef(Integer.parseInt(text.substring(4)));
            }
            if (text.startsWith("color:")) {
                return new ColorAvatarRef(Integer.parseInt(text.substring(6)));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }
}
