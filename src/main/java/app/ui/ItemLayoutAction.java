/*
 * A placement callback that puts each measured item in a vertical stack. It uses the matching
 * entry of sizes as a row number and multiplies every offset by scale. kind chooses the row pitch
 * and insets, and the second constructor fixes kind to 1.
 */
package app.ui;

import app.channels.ProviderRegistry;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemLayoutAction implements Function1 {
    public final int kind;
    public final ArrayList items;
    public final float scale;
    public final List sizes;

    /**
     * items and sizes are read with the same index, so sizes needs at least as many entries as
     * items or get throws.
     */
    public ItemLayoutAction(float scale, int kind, ArrayList items, List sizes) {
        this.kind = kind;
        this.items = items;
        this.scale = scale;
        this.sizes = sizes;
    }

    public ItemLayoutAction(ArrayList items, List sizes, float scale) {
        this.kind = 1;
        this.items = items;
        this.sizes = sizes;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object p0) {
        k1.v0_2 scope = (k1.v0_2) p0;
        List sizes = this.sizes;
        float scale = this.scale;
        ArrayList items = this.items;
        int size = items.size();
        int index = 0;
        int i = 0;
        switch (kind) {
            case 0:
                // Rows of 392 units with a 24 unit top inset, indented by 28
                while (i < size) {
                    Object item = items.get(i);
                    i++;
                    int next = index + 1;
                    if (index < 0) {
                        h2.l_2.b0();
                        throw null;
                    }
                    k1.w0_2 placeable = (k1.w0_2) item;
                    ProviderRegistry.INSTANCE.getClass();
                    // The casts to int truncate the scaled values toward zero rather than rounding
                    // them.
                    k1.v0_2.i(scope, placeable, (int) (28 * scale),
                            (int) ((((Number) sizes.get(index)).intValue() * 392 + 24) * scale));
                    index = next;
                }
                return Unit.INSTANCE;
            case 1:
                // Rows of 78 units below a 64 unit header
                while (i < size) {
                    Object item = items.get(i);
                    i++;
                    int next = index + 1;
                    if (index < 0) {
                        h2.l_2.b0();
                        throw null;
                    }
                    k1.v0_2.i(scope, (k1.w0_2) item, 0,
                            (int) ((((Number) sizes.get(index)).intValue() * 78 + 64) * scale));
                    index = next;
                }
                return Unit.INSTANCE;
            default:
                // Rows of 136 units with a 16 unit top inset, indented by 28
                while (i < size) {
                    Object item = items.get(i);
                    i++;
                    int next = index + 1;
                    if (index < 0) {
                        h2.l_2.b0();
                        throw null;
                    }
                    k1.v0_2.i(scope, (k1.w0_2) item, (int) (28 * scale),
                            (int) ((((Number) sizes.get(index)).intValue() * 136 + 16) * scale));
                    index = next;
                }
                return Unit.INSTANCE;
        }
    }
}
