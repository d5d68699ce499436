// Stand-in for com.google.common.collect.ImmutableList.Builder under an invented name (the real class is final):
// add and build hand on to the real builder.
package app.lists;

import com.google.common.collect.ImmutableList;

public final class ListBuilder {
    public final ImmutableList.Builder<Object> real;

    public ListBuilder(ImmutableList.Builder<Object> real) {
        this.real = real;
    }

    public ListBuilder add(Object element) {
        real.add(element);
        return this;
    }

    public PackedList build() {
        return new PackedList(real.build());
    }
}
