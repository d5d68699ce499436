// Stand-in for com.google.common.collect.ImmutableList under an invented name (the real class cannot be extended):
// a read-only List handing on to the real ImmutableList.
package app.lists;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

public final class PackedList extends AbstractList<Object> {
    public final ImmutableList<Object> real;

    public PackedList(ImmutableList<Object> real) {
        this.real = real;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
