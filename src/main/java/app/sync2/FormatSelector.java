/*
 * Keeps a list of Candidate entries and picks one whose format becomes the current selection,
 * notifying a SwitchLambda callback when that format changes. selectBestFormat prefers the most
 * recently updated candidate among those flagged selected, and otherwise the most recently created
 * candidate of all. It only reads the list, which callers fill through the public candidates
 * field. The last chosen format is kept in selected, so repeated calls with an unchanged winner
 * fire no callback. The constructor fixes timeoutMs at 1500, installs DefaultPolicy.INSTANCE,
 * stores both pipelines and creates a SurfaceRelease bound to this selector.
 */
package app.sync2;

import android.view.Surface;
import app.ui.SwitchLambda;
import java.util.ArrayList;
import java.util.Iterator;

public final class FormatSelector {
    public final ArrayList candidates;
    public final d8.a_2 clock;
    public SwitchLambda callback;
    public final SurfaceRelease handler;
    public HoleRect selected;
    public final SelectionPolicy policy;
    public final BufferPool firstBuffer;
    public Surface surface;
    public Surface pendingSurface;
    public long lastUpdateMs;
    public final Pipeline listener;
    public final BufferPool secondBuffer;
    public k1.t_2 session;
    public final long timeoutMs;

    public FormatSelector(BufferPool firstBuffer, BufferPool secondBuffer, Pipeline clock, Pipeline listener) {
        DefaultPolicy defaultPolicy = DefaultPolicy.INSTANCE;
        this.firstBuffer = firstBuffer;
        this.secondBuffer = secondBuffer;
        this.timeoutMs = 1500L;
        this.policy = defaultPolicy;
        this.clock = clock;
        this.listener = listener;
        this.candidates = new ArrayList<>();
        this.handler = new SurfaceRelease(10, this);
    }

    /**
     * Example: selected candidates with updatedAtMs 100, 300 and 300 give the first 300 entry,
     * because only a strictly larger value replaces the current pick. With none selected,
     * createdAtMs values 5 and 9 give the 9 entry. An empty list returns without touching selected
     * or the callback.
     */
    public final void selectBestFormat() {
        Object o;
        Candidate best = null;
        ArrayList candidateArray = new ArrayList<>();
        Iterator iterator = this.candidates.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Candidate) next).selected) {
                candidateArray.add(next);
            }
        }
        Iterator it = candidateArray.iterator();
        if (!it.hasNext()) {
            o = null;
        } else {
            o = it.next();
            if (it.hasNext()) {
                long updatedAtMs = ((Candidate) o).updatedAtMs;
                do {
                    Object next2 = it.next();
                    long updatedAtMs2 = ((Candidate) next2).updatedAtMs;
                    if (updatedAtMs < updatedAtMs2) {
                        o = next2;
                        updatedAtMs = updatedAtMs2;
                    }
                } while (it.hasNext());
            }
        }
        best = (Candidate) o;
        if (best == null) {
            Iterator iterator1 = this.candidates.iterator();
            if (!iterator1.hasNext()) {
                best = null;
            } else {
                best = (Candidate) iterator1.next();
                if (iterator1.hasNext()) {
                    long createdAtMs = best.createdAtMs;
                    do {
                        Candidate candidate = (Candidate) iterator1.next();
                        long createdAtMs2 = candidate.createdAtMs;
                        if (createdAtMs < createdAtMs2) {
                            best = candidate;
                            createdAtMs = createdAtMs2;
                        }
                    } while (iterator1.hasNext());
                }
            }
            if (best == null) {
                return;
            }
        }
        HoleRect format = best.format;
        // A null format never replaces the current selection, and an equal one is skipped, so the
        // callback fires once per real change; since selected starts null, the first non-null
        // format fires it.
        if (!(format == null || format.equals(this.selected))) {
            this.selected = format;
            SwitchLambda callback = this.callback;
            if (callback != null) {
                callback.invoke(format);
            }
        }
    }
}
