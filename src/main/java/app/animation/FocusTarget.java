/*
 * A value type for one focusable item. It holds a required id, its rectangle, and optional group,
 * lane and scroller strings. Equality, hash and text cover all five fields, and null strings add 0
 * to the hash. FocusDistance reads the rect to score candidates.
 */
package app.animation;

import app.media.Strings;

public final class FocusTarget {
    public final String id;
    public final FRect rect;
    public final String group;
    public final String lane;
    public final String scroller;

    public FocusTarget(String id, FRect rect, String group, String lane, String scroller) {
        // Only id is checked here, yet hashCode calls rect.hashCode() directly, so rect must also
        // be non-null before the target is hashed.
        e8.j_2.e(id, "id");
        this.id = id;
        this.rect = rect;
        this.group = group;
        this.lane = lane;
        this.scroller = scroller;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusTarget)) {
            return false;
        }
        FocusTarget focusTarget = (FocusTarget) obj;
        return e8.j_2.a(this.id, focusTarget.id) && e8.j_2.a(this.rect, focusTarget.rect) && e8.j_2.a(this.group, focusTarget.group) && e8.j_2.a(this.lane, focusTarget.lane) && e8.j_2.a(this.scroller, focusTarget.scroller);
    }

    @Override
    public final int hashCode() {
        // id and rect always contribute to the hash. The three optional strings follow in order,
        // each adding 0 when null.
        int hashCode = (this.rect.hashCode() + (this.id.hashCode() * 31)) * 31;
        String group = this.group;
        int hashCode2 = (hashCode + (group == null ? 0 : group.hashCode())) * 31;
        String lane = this.lane;
        int hashCode3 = (hashCode2 + (lane == null ? 0 : lane.hashCode())) * 31;
        String scroller = this.scroller;
        return hashCode3 + (scroller != null ? scroller.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FocusTarget(id=");
        sb.append(this.id);
        sb.append(", rect=");
        sb.append(this.rect);
        sb.append(", group=");
        // group, lane and scroller are written with their labels by Strings helpers, and the text
        // that appendEnd returns becomes the result.
        Strings.appendAll(sb, this.group, ", lane=", this.lane, ", scroller=");
        return Strings.appendEnd(sb, this.scroller, ")");
    }
}
