/*
 * A composable body that picks which channel positions of a GuideSection to show and emits one
 * ChannelRow per position under a single layout node. The position list is kept through M and j0
 * and rebuilt only when the window value, windowSize, limit, keys or section change. It comes from
 * the window, keeps every in-range position whose number is found in keys, and caps the rest at
 * limit with HourComparator. The list then feeds an a0.l0_2 effect, a ClickCallback used as the
 * measure policy, and the row loop.
 */
package app.guide.ui;

import app.guide.Channel;
import app.model.GuideSection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ListRenderer implements d8.e_2 {
    /**
     * When non-negative it takes part in the test that selects the I0 form of the range and is the
     * HourComparator anchor; when negative the anchor is window.k.
     */
    public final int windowSize;
    /**
     * Caps only the positions not found through keys, and only once they exceed it; a negative
     * value is given to L0 as 0.
     */
    public final int limit;
    /**
     * Each number is looked up with section.indexOf, and the positions found are kept whatever the
     * limit.
     */
    public final Set keys;
    public final GuideSection lazyItems;
    public final Set[] pinned;
    public final h2.c_2 stateHolder;
    public final w.n2_2 lazyListState;
    /**
     * Compared with each channel's number, not with its position in the list.
     */
    public final int selectedIndex;
    public final int spacing;
    public final j8.d_2 itemsProvider;
    public final d8.c_2 slotFactory;
    public final d8.c_2 headerContent;
    public final d8.c_2 footerContent;
    public final d8.c_2 placeholder;
    public final d8.c_2 emptyContent;

    public ListRenderer(int windowSize, int limit, Set keys, GuideSection lazyItems, Set[] pinned, h2.c_2 stateHolder, w.n2_2 lazyListState, int selectedIndex, int spacing, j8.d_2 itemsProvider, d8.c_2 slotFactory, d8.c_2 headerContent, d8.c_2 footerContent, d8.c_2 placeholder, d8.c_2 emptyContent) {
        this.windowSize = windowSize;
        this.limit = limit;
        this.keys = keys;
        this.lazyItems = lazyItems;
        this.pinned = pinned;
        this.stateHolder = stateHolder;
        this.lazyListState = lazyListState;
        this.selectedIndex = selectedIndex;
        this.spacing = spacing;
        this.itemsProvider = itemsProvider;
        this.slotFactory = slotFactory;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.placeholder = placeholder;
        this.emptyContent = emptyContent;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        w.f0_2 composer = (w.f0_2) composerObject;
        int changed = (Integer) changedObject;
        // When R returns false, the whole body is replaced by composer.U().
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            j8.b_2 window = (j8.d_2) this.lazyListState.getValue();
            // The checks are joined with | rather than ||, so every f and d call runs on each pass
            // and in the same order, even after one reports a change.
            boolean windowChanged = composer.f(window);
            int windowSize = this.windowSize;
            boolean sizeChanged = windowChanged | composer.d(windowSize);
            int limit = this.limit;
            boolean limitChanged = sizeChanged | composer.d(limit);
            Set keys = this.keys;
            boolean keysChanged = limitChanged | composer.f(keys);
            GuideSection section = this.lazyItems;
            boolean sectionChanged = keysChanged | composer.f(section);
            Object remembered = composer.M();
            Object empty = w.j_2.a;
            // The value from M() is reused unless a check reported a change or it equals w.j_2.a;
            // only then is the range rebuilt and handed to j0.
            if (sectionChanged || remembered == empty) {
                HashSet pinnedIndices = new HashSet<>();
                // Keys whose indexOf is negative are dropped, and duplicates collapse in the
                // HashSet, so two keys that both map to position 3 keep it once.
                for (Number key : (Iterable<Number>) keys) {
                    int index = section.indexOf(key.intValue());
                    Integer found = index;
                    if (index < 0) {
                        found = null;
                    }
                    if (found != null) {
                        pinnedIndices.add(found);
                    }
                }
                e8.j_2.e(window, "window");
                int first = window.k;
                Iterable range;
                // The I0 form is used only when windowSize is non-negative and is either above
                // window.l or below window.k; otherwise O0(window) is used alone.
                if (windowSize >= 0 && (windowSize > window.l || first > windowSize)) {
                    range = r7.n_2.J0(r7.n_2.I0(r7.n_2.O0(window), windowSize));
                } else {
                    range = r7.n_2.O0(window);
                }
                ArrayList unpinned = new ArrayList<>();
                for (Object item : range) {
                    if (!pinnedIndices.contains(((Number) item).intValue())) {
                        unpinned.add(item);
                    }
                }
                // Trimming starts only above limit. With 8 unpinned positions and limit 5, the
                // list sorted by HourComparator around anchor goes to L0 with 5, and the pinned
                // positions in range order are joined with that result through H0.
                if (unpinned.size() > limit) {
                    int anchor = windowSize < 0 ? first : windowSize;
                    List nearest = r7.n_2.L0(limit < 0 ? 0 : limit, r7.n_2.K0(unpinned, new HourComparator(anchor)));
                    ArrayList pinnedInRange = new ArrayList<>();
                    for (Object item : range) {
                        if (pinnedIndices.contains(((Number) item).intValue())) {
                            pinnedInRange.add(item);
                        }
                    }
                    range = r7.n_2.J0(r7.n_2.H0(pinnedInRange, nearest));
                }
                remembered = range;
                composer.j0(remembered);
            }
            List items = (List) remembered;
            Set[] pinned = this.pinned;
            // The effect is rebuilt only when pinned, items or section change; otherwise w.q_2.i
            // gets the stored instance.
            boolean pinnedChanged = composer.h(pinned) | composer.h(items) | composer.f(section);
            Object effect = composer.M();
            if (pinnedChanged || effect == empty) {
                effect = new a0.l0_2(pinned, items, section, 12);
                composer.j0(effect);
            }
            w.q_2.i((d8.a_2) effect, composer);
            h2.c_2 holder = this.stateHolder;
            // The ClickCallback follows the same rebuild rule and is then cast to k1.k0_2, so it
            // must implement that type.
            boolean policyChanged = composer.f(holder) | composer.f(section) | composer.h(items);
            Object policy = composer.M();
            if (policyChanged || policy == empty) {
                policy = new ClickCallback(holder, section, items);
                composer.j0(policy);
            }
            k1.k0_2 measurePolicy = (k1.k0_2) policy;
            long compoundKey = composer.T;
            // Folds the 64-bit T into 32 bits by xoring its two halves, so T 0x0000000100000002
            // gives 3.
            int compositeKey = (int) (compoundKey ^ compoundKey >>> 32);
            w.m1_2 locals = composer.l();
            m0.k_2 modifier = h2.l_2.Q(m0.h_2.a, composer);
            m1.g_2 factory = m1.h_2.b;
            composer.c0();
            // Between c0 and the C calls that store the policy, locals, key and modifier,
            // k(factory) is called when S is true and m0 otherwise.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            w.q_2.C(m1.h_2.f, measurePolicy, composer);
            w.q_2.C(m1.h_2.e, locals, composer);
            Integer keyHash = compositeKey;
            w.q_2.C(m1.h_2.g, keyHash, composer);
            w.q_2.y(composer, m1.h_2.h);
            w.q_2.C(m1.h_2.d, modifier, composer);
            composer.a0(-1118660433);
            // Each item is an index into section.channels; each Y call, keyed by the channel
            // number, is followed by the q(false) that ends the same iteration.
            for (Number position : (List<Number>) items) {
                int itemIndex = position.intValue();
                Channel item = (Channel) ((List) section.channels).get(itemIndex);
                composer.Y(-1118656770, item.number);
                int id = item.number;
                boolean selected = id == this.selectedIndex;
                Integer channelId = id;
                List slots = (List) this.slotFactory.a(channelId);
                GuideComposables.ChannelRow(item, selected, this.spacing, this.itemsProvider, slots, this.headerContent, this.footerContent, this.placeholder, this.emptyContent, composer, 0);
                composer.q(false);
            }
            // These two calls follow the a0 and c0 calls made above.
            composer.q(false);
            composer.q(true);
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
