/*
 * Maps an index to an element of items. Kind 1 returns the first part of the ItemPair stored at
 * that index, and any other kind returns the element itself.
 */
package app.ui;

import functions.Callback1;
import app.lang.ItemPair;
import java.util.ArrayList;

public final class IndexedItemGetter implements Callback1 {
    public final int kind;
    public final ArrayList items;

    public IndexedItemGetter(int kind, ArrayList arrayList) {
        this.kind = kind;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = (Integer) obj;
        switch (this.kind) {
            case 0:
                // An index outside 0 to size - 1 throws from ArrayList.get.
                return this.items.get(i);
            case 1:
                return ((ItemPair) this.items.get(i)).first;
            case 2:
                return this.items.get(i);
            default:
                return this.items.get(i);
        }
    }
}
