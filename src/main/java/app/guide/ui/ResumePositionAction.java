/*
 * Runs one of two behaviours chosen by kind: placing up to two progress markers inside packed
 * constraints, or working out where VOD playback should resume. Each constructor sets kind and
 * stores in source and key the objects that its branch later casts back, so a must get a
 * PlacementContext for kind 0 and a VodPlayback otherwise.
 */
package app.guide.ui;

import app.media.util.NullChecks;
import com.zalmemex.engine.VodPlayback;
import functions.Callback1;
import layout.PlaceableItem;
import layout.PlacementContext;
import results.NoResult;
import unit.PackedConstraints;
import app.sync2.TvVideoController;

import java.util.ArrayList;

public final class ResumePositionAction implements d8.c_2 {
    // 0 : placement des repères de progression ; 1 : calcul de la position de reprise VOD
    public final int kind;
    /**
     * Holds the packed width and height constraints for kind 0 and the requested resume position
     * for kind 1.
     */
    public final long position;
    public final Object source;
    public final Object key;

    public ResumePositionAction(long position, TvVideoController session, String key) {
        this.kind = 1;
        this.position = position;
        this.source = session;
        this.key = key;
    }

    @Override
    public final Object a(Object obj) {
        switch (kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) this.source;
                ProgressFractions fractions = (ProgressFractions) this.key;
                PlacementContext context = (PlacementContext) obj;
                NullChecks.checkParameter(context, "$this$layout");
                // Index 0 is always read, so kind 0 needs a non-empty list; index 1 is read only
                // when a secondary fraction exists.
                PlaceableItem first = (PlaceableItem) arrayList.get(0);
                long j = this.position;
                // Centres the item on a fraction of the width, and centres it vertically: width
                // 1000, primary 0.25 and item width 40 give x 230; height 60 and item height 20
                // give y 20. The int cast truncates toward zero.
                PlacementContext.placeItem(context, first, (int) (PackedConstraints.width(j) * fractions.primary - first.width / 2.0f), (PackedConstraints.height(j) - first.height) / 2);
                Float f = fractions.secondary;
                if (f != null) {
                    PlaceableItem second = (PlaceableItem) arrayList.get(1);
                    float width = PackedConstraints.width(j);
                    PlacementContext.placeItem(context, second, (int) (f * width - second.width / 2.0f), (PackedConstraints.height(j) - second.height) / 2);
                }
                return NoResult.INSTANCE;
            }
            default: {
                TvVideoController session = (TvVideoController) this.source;
                String id = (String) this.key;
                VodPlayback playback = (VodPlayback) obj;
                NullChecks.checkParameter(playback, "p");
                String url = playback.directUrl();
                long result = this.position;
                // Without a direct URL, the requested position is returned unchanged.
                if (url != null) {
                    long resolved = session.snapToKeyframe(result, id);
                    // When snapping lands earlier, the original target is kept in pendingSeekMs:
                    // requesting 125000 and resolving to 120000 stores 125000 and returns 120000.
                    if (resolved < result) {
                        session.pendingSeekMs = result;
                    }
                    result = resolved;
                }
                return result;
            }
        }
    }

    public ResumePositionAction(ArrayList arrayList, long j, ProgressFractions fractions) {
        this.kind = 0;
        this.source = arrayList;
        this.position = j;
        this.key = fractions;
    }
}
