/*
 * Navigation route named "details" for one item key, plus the group it was opened from, which is
 * optional. Two routes are equal only when both the key and the group match.
 */
package app.playback;

public final class DetailsRoute implements Route {

    public final String key;

    public final String fromGroup;

    public DetailsRoute(String key, String group) {
        e8.j_2.e(key, "key");
        this.key = key;
        // fromGroup may be null, and hashCode counts a null group as 0.
        this.fromGroup = group;
    }

    @Override
    public String name() {
        return "details";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DetailsRoute)) {
            return false;
        } else {
            DetailsRoute gVar = (DetailsRoute) obj;
            if (!e8.j_2.a(this.key, gVar.key)) {
                return false;
            } else {
                return e8.j_2.a(this.fromGroup, gVar.fromGroup);
            }
        }
    }

    public int hashCode() {
        // key must be non-null because its hashCode is called directly. For example, a key hash of
        // 10 with no group gives 10 * 31 + 0 = 310.
        var result = this.key.hashCode();
        return result * 31 + ((this.fromGroup == null) ? 0 : this.fromGroup.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Details(key=");
        sb.append(this.key);
        sb.append(", fromGroup=");
        sb.append(this.fromGroup);
        sb.append(')');
        return sb.toString();
    }

}
