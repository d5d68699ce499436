package app.media;

/** The served-view fields of InputMethodManager could not be found on this Android version. */
public final class MissingServedView {
    public static final MissingServedView INSTANCE = new MissingServedView();

    private MissingServedView() {
    }
}
