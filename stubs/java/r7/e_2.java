// Stand-in for kotlin.collections.AbstractList.SubList under its R8 name: the view is the list's own subList(from, to).
package r7;

import java.util.AbstractList;
import java.util.List;

public final class e_2 extends AbstractList {
    private final List view;

    public e_2(List list, int fromIndex, int toIndex) {
        this.view = list.subList(fromIndex, toIndex);
    }

    @Override
    public Object get(int index) {
        return view.get(index);
    }

    @Override
    public int size() {
        return view.size();
    }
}
