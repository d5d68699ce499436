// Stand-in for androidx.collection's OrderedSetWrapper iterator state: current is the slot of the element last handed out (-1 before the first), so remove() can unlink it.
package chunk;

import coroutine.table.ChunkTable;

public class ChunkOutput {
    public final ChunkTable table;
    public int current = -1;

    public ChunkOutput(ChunkTable table) {
        this.table = table;
    }

    /** Removes the element last handed out. */
    public void remove() {
        if (current == -1) {
            throw new IllegalStateException("remove() called before next()");
        }
        table.slots.removeAt(current);
        current = -1;
    }
}
