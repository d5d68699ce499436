/*
 * Mutable record for one focus request, keyed by id and tied to a FocusRequester. Both are passed
 * to Intrinsics.e, and value, path and items start as v_2.k, "root" and an empty list.
 */
package app.animation;

import kotlin.jvm.functions.Function0;
import app.media.util.Intrinsics;
import java.util.List;
import k1.t_2;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.collections.EmptyList;
import r7.v_2;

public final class Request {
    public final String id;
    public final FocusRequester requester;
    /**
     * Stays null until RequestEffect's mode 0 first stores one, which is how that mode detects
     * first placement.
     */
    public t_2 state;
    public String title;
    public String subtitle;
    public Object value;
    public String path;
    public Function0 onSelect;
    public Function0 onDismiss;
    public List items;

    public Request(String id, FocusRequester requester) {
        Intrinsics.e(id, "id");
        Intrinsics.e(requester, "requester");
        this.id = id;
        this.requester = requester;
        this.value = v_2.k;
        this.path = "root";
        this.items = EmptyList.INSTANCE;
    }
}
