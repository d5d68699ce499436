package app.guide;

/** The picture an avatar text names (see AvatarRefs.parse); null when it names none. */
public final class ImageSourceFactory {
    private ImageSourceFactory() {
    }

    public static ImageKey of(String text) {
        return AvatarRefs.parse(text);
    }
}
