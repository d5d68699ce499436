// Stand-in for androidx.compose.ui.focus.FocusRequester's members under their R8 name; the requester itself is the real FocusRequester.
package r0;

import androidx.compose.ui.focus.FocusRequester;

public class y_2 {
    protected y_2() {
    }

    /** requester.requestFocus(); throws IllegalStateException while the requester is not attached. */
    public static void a(FocusRequester requester) {
        requester.requestFocus();
    }
}
