package app.animation;

import d8.Function0;
import app.media.util.Intrinsics;
import java.util.List;
import k1.t_2;
import r0.y_2;
import r7.EmptyList;
import r7.v_2;

public final class Request {
    public final String id;
    public final y_2 requester;
    /**
     * Stays null until RequestEffect stores one; RequestEffect treats that null as the request's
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

    /**
     * Only id and requester are passed in; value, path "root" and an empty items list are
     * defaults, and the other fields start null.
     */
    public Request(String id, y_2 requester) {
        Intrinsics.e(id, "id");
        Intrinsics.e(requester, "requester");
        this.id = id;
        this.requester = requester;
        this.value = v_2.k;
        this.path = "root";
        this.items = EmptyList.INSTANCE;
    }
}
