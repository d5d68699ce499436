/*
 * Lays out mode items but composes only those in a window around the current offset; with mode 0
 * it instead shows the optional content in a padded box. Otherwise it keeps a VisibleRangeProvider
 * and a LazyItemsMeasurePolicy in composer slots and rebuilds each only when its inputs change. It
 * then emits one node with that policy and calls itemContent once per index in the range, each
 * under its own key.
 */
package app.keyboard;

import app.animation.AnimatedFloat;
import w.n2_2;

public final class LazyItemsContent implements d8.e_2 {
    /**
     * Acts as the item count. It is handed to VisibleRangeProvider as itemCount, which caps the
     * last composed index at mode - 1, and 0 selects the empty-state branch.
     */
    public final int mode;
    public final d8.e_2 content;
    public final int startSpacing;
    public final int endSpacing;
    public final int contentPadding;
    public final int itemWidth;
    public final int itemCount;
    public final int spacing;
    public final int viewportExtent;
    public final h2.c_2 listState;
    public final AnimatedFloat durationMultiplier;
    public final d8.c_2 keyFactory;
    public final g0.g_2 itemContent;

    public LazyItemsContent(int i, d8.e_2 function3, int i2, int i3, int i4, int i5, int i6, int i7, int i8, h2.c_2 guideMetrics, AnimatedFloat animatedFloat, d8.c_2 function1, g0.g_2 function32) {
        this.mode = i;
        this.content = function3;
        this.startSpacing = i2;
        this.endSpacing = i3;
        this.contentPadding = i4;
        this.itemWidth = i5;
        this.itemCount = i6;
        this.spacing = i7;
        this.viewportExtent = i8;
        this.listState = guideMetrics;
        this.durationMultiplier = animatedFloat;
        this.keyFactory = function1;
        this.itemContent = function32;
    }

    @Override
    public final Object f(Object o, Object o1) {
        w.f0_2 composer = (w.f0_2) o;
        int changed = (Integer) o1;
        Integer zero = 0;
        // Whether anything is drawn is left to composer.R, given bit 0 and whether the low two
        // bits differ from 2. If it declines, only composer.U() runs.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Object applier = composer.a_3;
        if (composer.R(force, shouldRun)) {
            int mode = this.mode;
            int startSpacing = this.startSpacing;
            int endSpacing = this.endSpacing;
            int contentPadding = this.contentPadding;
            int itemWidth = this.itemWidth;
            m0.h_2 modifierFactory = m0.h_2.a;
            if (mode == 0) {
                // No items: show the optional content inside a padded box
                composer.a0(-1967652216);
                d8.e_2 content = this.content;
                if (content != null) {
                    composer.a0(-1967620813);
                    // All four paddings are halved: startSpacing 32, contentPadding 16, endSpacing
                    // 32 and itemWidth 24 become 16, 8, 16 and 12.
                    m0.k_2 modifier4 = q.u0_2.l(modifierFactory, startSpacing / 2.0F, contentPadding / 2.0F, endSpacing / 2.0F, itemWidth / 2.0F);
                    k1.k0_2 boxMeasurePolicy = q.l_2.d(m0.a_2.k);
                    long j = composer.T;
                    int i8 = (int) (j ^ j >>> 32);
                    w.m1_2 p1 = composer.l();
                    m0.k_2 modifier5 = h2.l_2.Q(modifier4, composer);
                    m1.i_2.g.getClass();
                    m1.g_2 constructor = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(m1.h_2.f, boxMeasurePolicy, composer);
                    w.q_2.C(m1.h_2.e, p1, composer);
                    Integer keyHash = i8;
                    w.q_2.C(m1.h_2.g, keyHash, composer);
                    w.q_2.y(composer, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, modifier5, composer);
                    // content gets 0 as its flags. The two q calls after it close first the box
                    // and then the -1967620813 group.
                    content.f(composer, zero);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.a0(-1967475702);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.a0(-1967416895);
                int itemCount = this.itemCount;
                int spacing = this.spacing;
                // itemCount and spacing are summed into the per-item extent that both the range
                // provider and the measure policy use. For example, 120 + 16 gives 136.
                int stride = itemCount + spacing;
                boolean rangeChanged = composer.d(mode) | composer.d(stride);
                int viewportExtent = this.viewportExtent;
                boolean rangeChanged2 = rangeChanged | composer.d(viewportExtent) | composer.d(4);
                h2.c_2 listState = this.listState;
                boolean rangeChanged3 = rangeChanged2 | composer.f(listState);
                // composer.M() reads the stored slot. A new provider is built and stored with j0
                // when any keyed input changed or the slot still holds the w.j_2.a sentinel;
                // otherwise the stored one is reused.
                Object itemsProvider = composer.M();
                Object empty = w.j_2.a;
                if (rangeChanged3 || itemsProvider == empty) {
                    // Arguments go in the provider's parameter order, so durationMultiplier
                    // becomes its density and mode its itemCount.
                    itemsProvider = w.q_2.o(new VisibleRangeProvider(durationMultiplier, listState, startSpacing, stride, viewportExtent, mode));
                    composer.j0(itemsProvider);
                }
                j8.d_2 visibleRange = (j8.d_2) ((n2_2) itemsProvider).getValue();
                // The policy is keyed on every value it captures, the range object included, so a
                // new range also rebuilds it through the same read, compare and store steps.
                boolean policyChanged = composer.f(listState) | composer.d(startSpacing) | composer.d(mode) | composer.d(itemCount) | composer.d(spacing)
                        | composer.d(endSpacing) | composer.d(contentPadding) | composer.d(itemWidth) | composer.h(visibleRange) | composer.d(stride);
                Object rememberedPolicy = composer.M();
                j8.b_2 range;
                if (!policyChanged && rememberedPolicy != empty) {
                    range = visibleRange;
                } else {
                    LazyItemsMeasurePolicy lazyItemsMeasurePolicy = new LazyItemsMeasurePolicy(listState, startSpacing, mode, itemCount, spacing, endSpacing, contentPadding, itemWidth, visibleRange, stride);
                    range = visibleRange;
                    composer.j0(lazyItemsMeasurePolicy);
                    rememberedPolicy = lazyItemsMeasurePolicy;
                }
                k1.k0_2 lazyItemsPolicy = (k1.k0_2) rememberedPolicy;
                long compositeKey = composer.T;
                int c = (int) (compositeKey ^ compositeKey >>> 32);
                w.m1_2 p1 = composer.l();
                m0.k_2 modifier2 = h2.l_2.Q(modifierFactory, composer);
                m1.i_2.g.getClass();
                m1.g_2 constructor = m1.h_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                w.q_2.C(m1.h_2.f, lazyItemsPolicy, composer);
                w.q_2.C(m1.h_2.e, p1, composer);
                Integer keyHash = c;
                w.q_2.C(m1.h_2.g, keyHash, composer);
                w.q_2.y(composer, m1.h_2.h);
                w.q_2.C(m1.h_2.d, modifier2, composer);
                composer.a0(1197995597);
                int start = range.k;
                int end = range.l;
                // An empty range, such as 0 to -1 when the provider clamps a zero count, skips the
                // loop. The start == end test breaks before incrementing, so an end of
                // Integer.MAX_VALUE cannot overflow the counter.
                if (start <= end) {
                    while (true) {
                        d8.c_2 keyFactory = this.keyFactory;
                        Object key;
                        // Falls back to the index itself when keyFactory is null or returns null,
                        // so composer.Y always receives a non-null key.
                        if (keyFactory == null || (key = keyFactory.a(start)) == null) {
                            key = start;
                        }
                        composer.Y(1197996155, key);
                        Integer index = start;
                        // itemContent receives the index boxed as an Integer and 0 as flags, and
                        // that item's keyed group is closed right after.
                        itemContent.d(index, composer, zero);
                        composer.q(false);
                        if (start == end) {
                            break;
                        }
                        start++;
                    }
                }
                ComposeGroups.end(composer, false, true, false);
            }
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
