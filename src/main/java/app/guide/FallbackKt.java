package app.guide;

/** The avatar a profile shows for its avatar text. */
public final class FallbackKt {
    private FallbackKt() {
    }

    /**
     * The ref the text names (AvatarRefs.parse); text in no known form, or null, falls back to the first
     * colour of the palette, "color:0", the same fallback the view model draws with.
     */
    public static ImageRef avatarRef(String text) {
        ImageRef ref = AvatarRefs.parse(text);
        return ref != null ? ref : new ColorAvatarRef(0);
    }
}
