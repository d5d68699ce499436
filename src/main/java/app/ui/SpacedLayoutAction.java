/*
 * Packs five small callbacks into one Function1, chosen by kind, each reading a stored object and
 * one integer. Kind 0 places a list of placeables side by side. Kind 1 inserts a collection into a
 * list at a position. Kind 2 builds an image through a loader's factory. Kind 3 places one
 * placeable shifted left. Any other kind passes an offset to a layer.
 */
package app.ui;

import app.sync2.ImageLoader;
import app.core.ProgramSummary;
import app.keyboard.AssetPair;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpacedLayoutAction implements Function1 {
    public final int kind;
    public final int offset;
    public final Object items;

    /**
     * Shortcut for kind 1, where offset is the insert position and items the collection to insert.
     */
    public SpacedLayoutAction(int offset, Collection items) {
        this.kind = 1;
        this.offset = offset;
        this.items = items;
    }

    public SpacedLayoutAction(Object items, int offset, int kind) {
        this.kind = kind;
        this.items = items;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind decides how items and the argument are cast, so items must match the branch
        // chosen at construction.
        switch (this.kind) {
            case 0: {
                ArrayList placeables = (ArrayList) this.items;
                k1.v0_2 layout = (k1.v0_2) obj;
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                int size = placeables.size();
                int x = 0;
                int i = 0;
                // Places the children in a row, separated by the spacing
                while (i < size) {
                    Object element = placeables.get(i);
                    i++;
                    k1.w0_2 placeable = (k1.w0_2) element;
                    k1.v0_2.i(layout, placeable, x, 0);
                    // The next x is the previous x plus placeable.k plus offset: with k values 100
                    // and 80 and offset 8, the children go at x 0 and 108.
                    x += placeable.k + this.offset;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The Boolean from List.addAll is returned as is; a position outside 0..size makes
                // addAll throw IndexOutOfBoundsException.
                return ((List) obj).addAll(this.offset, (Collection) this.items);
            case 2: {
                ImageLoader imageLoader = (ImageLoader) this.items;
                ProgramSummary summary = (ProgramSummary) obj;
                Intrinsics.checkNotNullParameter(summary, "it");
                // The factory gets the summary and this offset, and its result is cast to t0.e_2.
                return (t0.e_2) imageLoader.imageFactory.invoke(summary, this.offset);
            }
            case 3: {
                k1.w0_2 placeable = (k1.w0_2) this.items;
                k1.v0_2 layout = (k1.v0_2) obj;
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                // The placeable goes at x = -offset, so offset 12 places it 12 pixels to the left
                // of the origin.
                k1.v0_2.i(layout, placeable, -this.offset, 0);
                return Unit.INSTANCE;
            }
            default: {
                AssetPair assetPair = (AssetPair) this.items;
                t0.h0_2 placeWithLayer = (t0.h0_2) obj;
                Intrinsics.checkNotNullParameter(placeWithLayer, "$this$placeWithLayer");
                // assetPair.secondary is invoked on every call, so the value passed to h2.l_2.j
                // follows its current result.
                placeWithLayer.j(h2.l_2.j(((Number) assetPair.secondary.invoke()).intValue(), 0, this.offset));
                return Unit.INSTANCE;
            }
        }
    }
}
