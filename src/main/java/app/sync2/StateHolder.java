/*
 * Screen state shared through observable holders: an index starting at -1 and ready, loading and
 * failed flags starting false, plus a set of pending keys, a title and a loaded flag.
 */
package app.sync2;

import java.util.HashSet;
import k0.r_2;
import w.j1_2;
import w.q_2;

public final class StateHolder {

    public final r_2 stateStore = new r_2();

    public final HashSet pendingKeys = new HashSet();

    public final j1_2 index = q_2.v(-1);

    public final j1_2 ready;

    public final j1_2 loading;
    public final j1_2 failed;

    public String currentTitle;

    public boolean loaded;

    public StateHolder() {
        Boolean bool = Boolean.FALSE;
        this.ready = q_2.v(bool);
        this.loading = q_2.v(bool);
        this.failed = q_2.v(bool);
    }

    public final void setLoading(boolean z) {
        this.loading.setValue(z);
    }
}
