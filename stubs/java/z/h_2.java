// Stand-in for androidx.compose.runtime.SlotTable under its R8 name: holds the real table; l is its group count.
package z;

import androidx.compose.runtime.GroupSourceInformation;
import androidx.compose.runtime.SlotTable;

public final class h_2 {
    public final SlotTable a;
    /** groupsSize */
    public int l;

    public h_2(SlotTable a) {
        this.a = a;
        this.l = a.getGroupsSize();
    }

    /** openReader */
    public final g_2 e() {
        return new g_2(this);
    }

    /** sourceInformationOf(group) */
    public final GroupSourceInformation h(int group) {
        return a.sourceInformationOf(group);
    }
}
