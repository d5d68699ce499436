package app.focus;

import androidx.compose.ui.focus.FocusRequester;

/** A focusable of a screen as the focus registry knows it: its key ("rec:12", "chopt:report") and its requester. */
public final class FocusTarget {
    public final String key;
    public final FocusRequester requester;

    public FocusTarget(String key, FocusRequester requester) {
        e8.j_2.e(key, "key");
        e8.j_2.e(requester, "requester");
        this.key = key;
        this.requester = requester;
    }
}
