/*
 * Renders one of several placeholder layouts through the single entry point d, which switches on
 * the kind fixed at construction and returns a shared Unit value. Each case casts its three
 * untyped arguments to a q.p_2 receiver, a w.f0_2 composer and an int of change bits. It then
 * calls composer.R with bit 0 and a bit test: the layout is emitted only when R returns true, and
 * U is called when it returns false. The laid-out cases open nested containers with one repeated
 * sequence of composer calls and fill them with SkeletonShapes calls whose sizes are fixed ints.
 * Cases 0, 2 and 3 add no content when R returns true.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

/**
 * Composable bodies for the loading skeletons and backdrops, selected by {@link #kind}.
 */
public final class SkeletonScreens implements d8.f_2 {
    /**
     * Chooses the branch of d. Values 0 through 7 pick the numbered cases, and every other int,
     * negative ones included, falls to the default layout. The field is final, so one instance
     * draws the same screen on every call.
     */
    public final int kind;

    /**
     * Stores kind as given, with no range check; an out-of-range value is not rejected here and
     * simply routes to the default case in d.
     */
    public SkeletonScreens(int kind) {
        this.kind = kind;
    }

    /**
     * Implements the three-argument d of d8.f_2. changedArg is unboxed to int, so a null there
     * throws NullPointerException and a non-Integer throws ClassCastException; each case also
     * casts receiver to q.p_2 and composerArg to w.f0_2.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Every case, including the ones that emit nothing, returns this same kotlin.Unit value.
        kotlin.Unit unit = q7.m_2.a;
        // The switch has explicit cases 0 through 7. Only cases 1 and 7 use the receiver beyond
        // the e8 call, and only those two fill in change bits from composer.f and test with mask
        // 0x13.
        switch (kind) {
            case 0: {
                q.p_2 scope = (q.p_2) receiver;
                w.f0_2 composer = (w.f0_2) composerArg;
                int changed = (Integer) changedArg;
                e8.j_2.e(scope, "$this$BrandBackdrop");
                // The test is false only when bits 0 and 4 of changed read exactly 16. For
                // example, changed = 16 gives 16 & 0x11 = 16, so false, while 17 gives 17 and 0
                // gives 0, both true. This flag goes to R together with changed & 1, and only a
                // false result from R leads to U.
                if (!composer.R(changed & 1, (changed & 0x11) != 16)) {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                q.p_2 scope = (q.p_2) receiver;
                w.f0_2 composer = (w.f0_2) composerArg;
                int changed = (Integer) changedArg;
                e8.j_2.e(scope, "<this>");
                // When neither bit 1 nor bit 2 is set, the receiver is checked with composer.f and
                // the bits become 4 if f returns true or 2 if it returns false. Bits that are
                // already present are left alone, so changed = 2 stays 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                // Mask 0x13 also covers bit 1, so 18 is the only pattern of these bits that gives
                // false: with changed = 18, 18 & 0x13 = 18. After the fill above, changed = 4
                // gives 0 and changed = 2 gives 2, and both are true.
                if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                    // Only bits 1 to 3 of changed are forwarded. For example, changed = 5 gives 5
                    // & 0xe = 4, which drops bit 0, the bit already passed to R.
                    loading.LoadingIndicators.LoadingSpinner(scope, composer, changed & 0xe);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                q.p_2 scope = (q.p_2) receiver;
                w.f0_2 composer = (w.f0_2) composerArg;
                int changed = (Integer) changedArg;
                e8.j_2.e(scope, "<this>");
                // Same 0x11 test as case 0 but with the "<this>" label; the true branch is empty.
                if (!composer.R(changed & 1, (changed & 0x11) != 16)) {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                q.p_2 scope = (q.p_2) receiver;
                w.f0_2 composer = (w.f0_2) composerArg;
                int changed = (Integer) changedArg;
                e8.j_2.e(scope, "<this>");
                // Identical to case 2, string and mask included; only the kind value that selects
                // it differs.
                if (!composer.R(changed & 1, (changed & 0x11) != 16)) {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                q.p_2 scope = (q.p_2) receiver;
                w.f0_2 composer = (w.f0_2) composerArg;
                int changed = (Integer) changedArg;
                e8.j_2.e(scope, "$this$Skeleton");
                // The same 0x11 test as case 0, computed before R is called.
                boolean notSkipping = (changed & 0x11) != 16;
                Object applier = composer.a_3;
                if (composer.R(changed & 1, notSkipping)) {
                    // The background is emitted first, before any container opens, so it sits
                    // directly in the receiver scope beside the header column.
                    skeleton.SkeletonShapes.SkeletonBackground(0, composer);
                    // 208 / 2.0F = 104.0 and 140 / 2.0F = 70.0 become the two floats given to
                    // q.u0_2.g for the header; the same startPadding is reused for the rail below.
                    float startPadding = 208 / 2.0F;
                    m0.h_2 modifier = m0.h_2.a;
                    m0.k_2 headerModifier = q.u0_2.g(modifier, startPadding, 140 / 2.0F);
                    float spacing = 28 / 2.0F;
                    q.d_2 headerArrangement = q.h_2.g(spacing);
                    m0.b_2 start = m0.a_2.w;
                    // The header policy combines the 28 / 2.0F = 14.0 spacing arrangement with
                    // m0.a_2.w and a trailing 0.
                    q.t_2 headerPolicy = q.s_2.a(headerArrangement, start, composer, 0);
                    // compound key hash folded to an int
                    long headerKey = composer.T;
                    int headerHash = (int) (headerKey ^ headerKey >>> 32);
                    // T, l() and the Q-processed modifier are all read before c0 is called, so
                    // they are taken before the new container is opened.
                    w.m1_2 headerLocals = composer.l();
                    m0.k_2 headerMaterialized = h2.l_2.Q(headerModifier, composer);
                    m1.g_2 constructor = m1.h_2.b;
                    // Opens the header container. k runs with the shared constructor when the S
                    // flag is set, and m0 runs otherwise; the same choice is repeated for every
                    // container in this class.
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    m1.f_2 setPolicy = m1.h_2.f;
                    // Four values go through C in a fixed order: policy, locals, hash, then
                    // modifier, each with its own m1.h_2 field. y with m1.h_2.h is called right
                    // after the hash. Later containers keep this order, some passing the hash pair
                    // through setKeyHash or updateKeyHash.
                    w.q_2.C(setPolicy, headerPolicy, composer);
                    m1.f_2 setLocals = m1.h_2.e;
                    w.q_2.C(setLocals, headerLocals, composer);
                    Integer headerHashValue = headerHash;
                    m1.f_2 setHash = m1.h_2.g;
                    w.q_2.C(setHash, headerHashValue, composer);
                    m1.e_2 applyHash = m1.h_2.h;
                    w.q_2.y(composer, applyHash);
                    m1.f_2 setModifier = m1.h_2.d;
                    w.q_2.C(setModifier, headerMaterialized, composer);
                    // These are four lines with first arguments 240, 760, 840 and 720. Only the
                    // second passes true, with 92 and the trailing pair 438, 8; the others share
                    // 0, false and 6, 14.
                    skeleton.SkeletonShapes.SkeletonLine(240, 0, false, null, composer, 6, 14);
                    skeleton.SkeletonShapes.SkeletonLine(760, 92, true, null, composer, 438, 8);
                    skeleton.SkeletonShapes.SkeletonLine(840, 0, false, null, composer, 6, 14);
                    skeleton.SkeletonShapes.SkeletonLine(720, 0, false, null, composer, 6, 14);
                    // chipGap, 20 / 2.0F = 10.0, is used twice: as the second of the four floats
                    // given to q.u0_2.m with 13, and as the spacing of the chip arrangement.
                    float chipGap = 20 / 2.0F;
                    m0.k_2 chipRowModifier = q.u0_2.m(modifier, 0.0F, chipGap, 0.0F, 0.0F, 13);
                    q.d_2 chipArrangement = q.h_2.g(chipGap);
                    m0.c_2 top = m0.a_2.t;
                    q.e1_2 chipPolicy = q.c1_2.a(chipArrangement, top, composer, 0);
                    long chipKey = composer.T;
                    // This is the same fold as the header uses. A T of 0x0000000500000003 gives 5
                    // ^ 3 = 6, and any key whose two halves are equal folds to 0.
                    int chipHash = (int) (chipKey ^ chipKey >>> 32);
                    w.m1_2 chipLocals = composer.l();
                    m0.k_2 chipMaterialized = h2.l_2.Q(chipRowModifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, chipPolicy, composer);
                    w.q_2.C(setLocals, chipLocals, composer);
                    // setKeyHash receives the folded hash together with the same setHash and
                    // applyHash handles that the header passed directly to C and y.
                    skeleton.LayoutNodes.setKeyHash(chipHash, composer, setHash, composer, applyHash);
                    w.q_2.C(setModifier, chipMaterialized, composer);
                    // Both pills take 300 and 78. Only the first passes true, with the trailing
                    // pair 438, 8 instead of 54, 12.
                    skeleton.SkeletonShapes.SkeletonPill(300, 78, true, null, composer, 438, 8);
                    skeleton.SkeletonShapes.SkeletonPill(300, 78, false, null, composer, 54, 12);
                    // These two q(true) calls balance the chip row and then the header column, so
                    // the rail that follows is a sibling of the header rather than a child.
                    composer.q(true);
                    composer.q(true);
                    // 680 / 2.0F = 340.0 places the rail, which reuses the header's startPadding,
                    // the 14.0 spacing and the start alignment.
                    m0.k_2 railModifier = q.u0_2.g(modifier, startPadding, 680 / 2.0F);
                    q.t_2 railPolicy = q.s_2.a(q.h_2.g(spacing), start, composer, 0);
                    long railKey = composer.T;
                    int railHash = (int) (railKey ^ railKey >>> 32);
                    w.m1_2 railLocals = composer.l();
                    m0.k_2 railMaterialized = h2.l_2.Q(railModifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, railPolicy, composer);
                    w.q_2.C(setLocals, railLocals, composer);
                    skeleton.LayoutNodes.setKeyHash(railHash, composer, setHash, composer, applyHash);
                    w.q_2.C(setModifier, railMaterialized, composer);
                    // A single line heads the rail, followed by a card row built inside the rail
                    // column.
                    skeleton.SkeletonShapes.SkeletonLine(320, 32, false, null, composer, 54, 12);
                    q.e1_2 cardPolicy = q.c1_2.a(q.h_2.g(spacing), top, composer, 0);
                    long cardKey = composer.T;
                    int cardHash = (int) (cardKey ^ cardKey >>> 32);
                    w.m1_2 cardLocals = composer.l();
                    // The card row passes the bare modifier m0.h_2.a to Q, so no padding of its
                    // own is applied.
                    m0.k_2 cardMaterialized = h2.l_2.Q(modifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, cardPolicy, composer);
                    w.q_2.C(setLocals, cardLocals, composer);
                    skeleton.LayoutNodes.setKeyHash(cardHash, composer, setHash, composer, applyHash);
                    w.q_2.C(setModifier, cardMaterialized, composer);
                    // a0 is called with a fixed int before the loop. Every a0 in this class is
                    // later balanced by a q(false), either called directly or passed as a false
                    // flag to endNodes.
                    composer.a0(-1884303877);
                    // Draws exactly four cards, each with 400 and 224 and no modifier; changing
                    // the bound only changes how many SkeletonCard calls run.
                    for (int card = 0; card < 4; card++) {
                        skeleton.SkeletonShapes.SkeletonCard(400, 224, 54, 12, null, composer);
                    }
                    // The flags follow the pattern of the direct q calls elsewhere: false for the
                    // a0 group around the loop, then true for the card row and true for the rail
                    // column.
                    skeleton.LayoutNodes.endNodes(composer, false, true, true);
                } else {
                    // This path is reached only when R returns false; no c0 or a0 was called on
                    // it.
                    composer.U();
                }
                return unit;
            }
            case 5: {
                q.p_2 scope = (q.p_2) receiver;
                w.f0_2 composer = (w.f0_2) composerArg;
                int changed = (Integer) changedArg;
                // start is read before the e8 call and is shared by the list column, each text
                // column and the detail column.
                m0.b_2 start = m0.a_2.w;
                e8.j_2.e(scope, "$this$Skeleton");
                boolean notSkipping = (changed & 0x11) != 16;
                Object applier = composer.a_3;
                if (composer.R(changed & 1, notSkipping)) {
                    skeleton.SkeletonShapes.SkeletonBackground(0, composer);
                    // Unlike case 4, a header shape from SkeletonShapes follows the background
                    // before the list opens.
                    skeleton.SkeletonShapes.SkeletonHeader(0, composer);
                    float topPadding = 146 / 2.0F;
                    m0.h_2 modifier = m0.h_2.a;
                    // The list column is placed with 208 / 2.0F = 104.0 and topPadding 146 / 2.0F
                    // = 73.0; the detail column reuses topPadding later.
                    m0.k_2 listModifier = q.u0_2.g(modifier, 208 / 2.0F, topPadding);
                    // The spacing of 12 / 2.0F = 6.0 feeds both the list column and the
                    // arrangement of each row inside it.
                    float spacing = 12 / 2.0F;
                    q.t_2 listPolicy = q.s_2.a(q.h_2.g(spacing), start, composer, 0);
                    long listKey = composer.T;
                    int listHash = (int) (listKey ^ listKey >>> 32);
                    w.m1_2 listLocals = composer.l();
                    m0.k_2 listMaterialized = h2.l_2.Q(listModifier, composer);
                    m1.g_2 constructor = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(m1.h_2.f, listPolicy, composer);
                    w.q_2.C(m1.h_2.e, listLocals, composer);
                    Integer listHashValue = listHash;
                    w.q_2.C(m1.h_2.g, listHashValue, composer);
                    w.q_2.y(composer, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, listMaterialized, composer);
                    // Each of the seven passes builds one full row. The loop body opens four
                    // containers (the row, the thumbnail box, the overlay row and the text column)
                    // and closes all of them before the next pass.
                    composer.a0(-1386810764);
                    for (int row = 0; row < 7; row++) {
                        // 944 / 2.0F = 472.0 goes to q.j1_2.h for every row. The row policy takes
                        // centerVertically with 48, as the overlay row does, while the top-aligned
                        // rows in this class pass 0.
                        m0.k_2 rowModifier = q.j1_2.h(modifier, 944 / 2.0F);
                        m0.c_2 centerVertically = m0.a_2.u;
                        q.e1_2 rowPolicy = q.c1_2.a(q.h_2.g(spacing), centerVertically, composer, 48);
                        long rowKey = composer.T;
                        int rowHash = (int) (rowKey ^ rowKey >>> 32);
                        w.m1_2 rowLocals = composer.l();
                        m0.k_2 rowMaterialized = h2.l_2.Q(rowModifier, composer);
                        m1.g_2 rowConstructor = m1.h_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(rowConstructor);
                        } else {
                            composer.m0();
                        }
                        m1.f_2 setPolicy = m1.h_2.f;
                        w.q_2.C(setPolicy, rowPolicy, composer);
                        m1.f_2 setLocals = m1.h_2.e;
                        w.q_2.C(setLocals, rowLocals, composer);
                        Integer rowHashValue = rowHash;
                        m1.f_2 setHash = m1.h_2.g;
                        w.q_2.C(setHash, rowHashValue, composer);
                        m1.e_2 applyHash = m1.h_2.h;
                        w.q_2.y(composer, applyHash);
                        m1.f_2 setModifier = m1.h_2.d;
                        w.q_2.C(setModifier, rowMaterialized, composer);
                        m0.k_2 thumbModifier = q.j1_2.g(modifier, 836 / 2.0F, 124 / 2.0F);
                        // The thumbnail uses a box policy from q.l_2.d with m0.a_2.k instead of a
                        // row or column policy. Its modifier comes from q.j1_2.g with 836 / 2.0F =
                        // 418.0 and 124 / 2.0F = 62.0.
                        k1.k0_2 boxPolicy = q.l_2.d(m0.a_2.k);
                        long thumbKey = composer.T;
                        int thumbHash = (int) (thumbKey ^ thumbKey >>> 32);
                        w.m1_2 thumbLocals = composer.l();
                        m0.k_2 thumbMaterialized = h2.l_2.Q(thumbModifier, composer);
                        composer.c0();
                        if (composer.S) {
                            // rowConstructor holds the same m1.h_2.b value used everywhere else.
                            // It is read once per pass and reused for all four containers.
                            composer.k(rowConstructor);
                        } else {
                            composer.m0();
                        }
                        w.q_2.C(setPolicy, boxPolicy, composer);
                        w.q_2.C(setLocals, thumbLocals, composer);
                        skeleton.LayoutNodes.setKeyHash(thumbHash, composer, setHash, composer, applyHash);
                        w.q_2.C(setModifier, thumbMaterialized, composer);
                        // The card takes the unhalved 836 and 124, the same ints whose halves were
                        // given to the box modifier.
                        skeleton.SkeletonShapes.SkeletonCard(836, 124, 54, 12, null, composer);
                        // 24 / 2.0F = 12.0 is the first float given to q.u0_2.m with 14; the
                        // padded modifier is then combined with m0.a_2.n through q.q_2.a.a.
                        m0.k_2 overlayPadding = q.u0_2.m(modifier, 24 / 2.0F, 0.0F, 0.0F, 0.0F, 14);
                        m0.d_2 centerStart = m0.a_2.n;
                        m0.k_2 overlayModifier = q.q_2.a.a(overlayPadding, centerStart);
                        // spacedRow receives 20 and 2.0F as separate arguments, together with
                        // centerVertically and 48.
                        q.e1_2 overlayPolicy = skeleton.LayoutNodes.spacedRow(20, 2.0F, centerVertically, composer, 48);
                        long overlayKey = composer.T;
                        int overlayHash = (int) (overlayKey ^ overlayKey >>> 32);
                        w.m1_2 overlayLocals = composer.l();
                        m0.k_2 overlayMaterialized = h2.l_2.Q(overlayModifier, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.k(rowConstructor);
                        } else {
                            composer.m0();
                        }
                        w.q_2.C(setPolicy, overlayPolicy, composer);
                        w.q_2.C(setLocals, overlayLocals, composer);
                        skeleton.LayoutNodes.setKeyHash(overlayHash, composer, setHash, composer, applyHash);
                        w.q_2.C(setModifier, overlayMaterialized, composer);
                        skeleton.SkeletonShapes.SkeletonLine(44, 32, true, null, composer, 438, 8);
                        skeleton.SkeletonShapes.SkeletonBlock(118, 78, null, true, null, composer, 3126, 20);
                        // The text column nests inside the overlay row, with a spacing of 14 /
                        // 2.0F = 7.0 between its two lines.
                        q.t_2 textPolicy = q.s_2.a(q.h_2.g(14 / 2.0F), start, composer, 0);
                        long textKey = composer.T;
                        int textHash = (int) (textKey ^ textKey >>> 32);
                        w.m1_2 textLocals = composer.l();
                        m0.k_2 textMaterialized = h2.l_2.Q(modifier, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.k(rowConstructor);
                        } else {
                            composer.m0();
                        }
                        w.q_2.C(setPolicy, textPolicy, composer);
                        w.q_2.C(setLocals, textLocals, composer);
                        skeleton.LayoutNodes.setKeyHash(textHash, composer, setHash, composer, applyHash);
                        w.q_2.C(setModifier, textMaterialized, composer);
                        skeleton.SkeletonShapes.SkeletonLine(420, 30, true, null, composer, 438, 8);
                        skeleton.SkeletonShapes.SkeletonLine(300, 22, true, null, composer, 438, 8);
                        // The three true flags close the text column, the overlay row and the
                        // thumbnail box. The row stays open for the trailing 96 by 124 card and is
                        // closed by the q(true) at the end of the pass.
                        skeleton.LayoutNodes.endNodes(composer, true, true, true);
                        skeleton.SkeletonShapes.SkeletonCard(96, 124, 54, 12, null, composer);
                        composer.q(true);
                    }
                    // q(false) balances the a0 before the loop, and q(true) then closes the list
                    // column, so the detail column becomes a sibling of the list.
                    composer.q(false);
                    composer.q(true);
                    // The detail column is placed with 1224 / 2.0F = 612.0 and the shared
                    // topPadding of 73.0, and uses a spacing of 18 / 2.0F = 9.0.
                    m0.k_2 detailModifier = q.u0_2.g(modifier, 1224 / 2.0F, topPadding);
                    q.t_2 detailPolicy = q.s_2.a(q.h_2.g(18 / 2.0F), start, composer, 0);
                    long detailKey = composer.T;
                    int detailHash = (int) (detailKey ^ detailKey >>> 32);
                    w.m1_2 detailLocals = composer.l();
                    m0.k_2 detailMaterialized = h2.l_2.Q(detailModifier, composer);
                    m1.g_2 detailConstructor = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(detailConstructor);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(m1.h_2.f, detailPolicy, composer);
                    w.q_2.C(m1.h_2.e, detailLocals, composer);
                    Integer detailHashValue = detailHash;
                    w.q_2.C(m1.h_2.g, detailHashValue, composer);
                    w.q_2.y(composer, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, detailMaterialized, composer);
                    // The detail column holds one 600 by 338 card followed by five lines; only the
                    // 520 line passes true, with 438, 8.
                    skeleton.SkeletonShapes.SkeletonCard(600, 338, 54, 12, null, composer);
                    skeleton.SkeletonShapes.SkeletonLine(260, 22, false, null, composer, 54, 12);
                    skeleton.SkeletonShapes.SkeletonLine(520, 46, true, null, composer, 438, 8);
                    skeleton.SkeletonShapes.SkeletonLine(360, 22, false, null, composer, 54, 12);
                    skeleton.SkeletonShapes.SkeletonLine(600, 22, false, null, composer, 54, 12);
                    skeleton.SkeletonShapes.SkeletonLine(560, 22, false, null, composer, 54, 12);
                    // Closes the detail column directly; no loop group is open at this point, so
                    // no endNodes call is needed.
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                q.p_2 scope = (q.p_2) receiver;
                w.f0_2 composer = (w.f0_2) composerArg;
                int changed = (Integer) changedArg;
                m0.c_2 top = m0.a_2.t;
                // tall, medium and low are boxed once and shared by every row list below, so each
                // bar value is one of 590, 440 or 290.
                Integer tall = 590;
                Integer medium = 440;
                Integer low = 290;
                e8.j_2.e(scope, "$this$Skeleton");
                boolean notSkipping = (changed & 0x11) != 16;
                Object applier = composer.a_3;
                if (composer.R(changed & 1, notSkipping)) {
                    skeleton.SkeletonShapes.SkeletonBackground(0, composer);
                    skeleton.SkeletonShapes.SkeletonHeader(0, composer);
                    float startPadding = 208 / 2.0F;
                    float topPadding = 136 / 2.0F;
                    m0.h_2 modifier = m0.h_2.a;
                    // The header column is placed with 104.0 and 136 / 2.0F = 68.0, with 16 / 2.0F
                    // = 8.0 between its entries.
                    m0.k_2 headerModifier = q.u0_2.g(modifier, startPadding, topPadding);
                    q.d_2 headerArrangement = q.h_2.g(16 / 2.0F);
                    m0.b_2 start = m0.a_2.w;
                    q.t_2 headerPolicy = q.s_2.a(headerArrangement, start, composer, 0);
                    long headerKey = composer.T;
                    int headerHash = (int) (headerKey ^ headerKey >>> 32);
                    w.m1_2 headerLocals = composer.l();
                    m0.k_2 headerMaterialized = h2.l_2.Q(headerModifier, composer);
                    m1.g_2 constructor = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    m1.f_2 setPolicy = m1.h_2.f;
                    w.q_2.C(setPolicy, headerPolicy, composer);
                    m1.f_2 setLocals = m1.h_2.e;
                    w.q_2.C(setLocals, headerLocals, composer);
                    Integer headerHashValue = headerHash;
                    m1.f_2 setHash = m1.h_2.g;
                    w.q_2.C(setHash, headerHashValue, composer);
                    m1.e_2 applyHash = m1.h_2.h;
                    w.q_2.y(composer, applyHash);
                    m1.f_2 setModifier = m1.h_2.d;
                    w.q_2.C(setModifier, headerMaterialized, composer);
                    // The header holds a pill followed by three lines; only the 700 line passes
                    // true, with 57 and 438, 8.
                    skeleton.SkeletonShapes.SkeletonPill(220, 40, false, null, composer, 54, 12);
                    skeleton.SkeletonShapes.SkeletonLine(700, 57, true, null, composer, 438, 8);
                    skeleton.SkeletonShapes.SkeletonLine(860, 24, false, null, composer, 54, 12);
                    skeleton.SkeletonShapes.SkeletonLine(1000, 24, false, null, composer, 54, 12);
                    // Closes the header column before the card is emitted, so the card and the
                    // stats column are both direct children of the scope.
                    composer.q(true);
                    // This card gets its own padded modifier from 1364 / 2.0F = 682.0 and the
                    // shared topPadding, and it passes 4 instead of 12 as its fourth argument.
                    skeleton.SkeletonShapes.SkeletonCard(460, 259, 54, 4, q.u0_2.g(modifier, 1364 / 2.0F, topPadding), composer);
                    // The stats column reuses startPadding with 420 / 2.0F = 210.0 and a spacing
                    // of 8 / 2.0F = 4.0.
                    m0.k_2 statsModifier = q.u0_2.g(modifier, startPadding, 420 / 2.0F);
                    q.t_2 statsPolicy = q.s_2.a(q.h_2.g(8 / 2.0F), start, composer, 0);
                    long statsKey = composer.T;
                    int statsHash = (int) (statsKey ^ statsKey >>> 32);
                    w.m1_2 statsLocals = composer.l();
                    m0.k_2 statsMaterialized = h2.l_2.Q(statsModifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, statsPolicy, composer);
                    w.q_2.C(setLocals, statsLocals, composer);
                    skeleton.LayoutNodes.setKeyHash(statsHash, composer, setHash, composer, applyHash);
                    w.q_2.C(setModifier, statsMaterialized, composer);
                    // labelWidth, 140.0, is used twice: as the first float of the legend's padding
                    // and as the argument to q.j1_2.h for every row's label area.
                    float labelWidth = 280 / 2.0F;
                    m0.k_2 legendModifier = q.u0_2.m(modifier, labelWidth, 0.0F, 0.0F, 0.0F, 14);
                    // spacedRow receives 250 and 2.0F with top alignment and 0.
                    q.e1_2 legendPolicy = skeleton.LayoutNodes.spacedRow(250, 2.0F, top, composer, 0);
                    long legendKey = composer.T;
                    int legendHash = (int) (legendKey ^ legendKey >>> 32);
                    w.m1_2 legendLocals = composer.l();
                    m0.k_2 legendMaterialized = h2.l_2.Q(legendModifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, legendPolicy, composer);
                    w.q_2.C(setLocals, legendLocals, composer);
                    skeleton.LayoutNodes.setKeyHash(legendHash, composer, setHash, composer, applyHash);
                    w.q_2.C(setModifier, legendMaterialized, composer);
                    composer.a0(1399975030);
                    // Draws five identical 60 by 24 legend lines. The count is a fixed bound and
                    // does not depend on the rows list below.
                    for (int label = 0; label < 5; label++) {
                        skeleton.SkeletonShapes.SkeletonLine(60, 24, false, null, composer, 54, 12);
                    }
                    // q(false) balances the legend loop's a0 and q(true) closes the legend row,
                    // leaving the stats column open for the chart rows.
                    composer.q(false);
                    composer.q(true);
                    // bar widths for each placeholder chart row
                    Iterable rows = r7.m_2.l0(new List[]{r7.m_2.l0(new Integer[]{medium, low, tall,
                            low}), r7.m_2.l0(new Integer[]{low, tall, medium, low}),
                            r7.m_2.l0(new Integer[]{tall, medium, low, medium}),
                            r7.m_2.l0(new Integer[]{medium, medium, tall, low}),
                            r7.m_2.l0(new Integer[]{low, low, tall, tall})});
                    // The outer loop runs once per list in rows, five times here. If rows were
                    // empty, control would go straight to the q(false) that balances this a0.
                    composer.a0(-1119622348);
                    Iterator iterator = rows.iterator();
                    while (iterator.hasNext()) {
                        // Each element is cast to List and iterated as Number below; for the first
                        // list that yields 440, 290, 590, 290.
                        Iterable values = (List) iterator.next();
                        m0.c_2 centerVertically = m0.a_2.u;
                        // q.h_2.a is passed directly instead of a q.h_2.g spacing, together with
                        // centerVertically and 48.
                        q.e1_2 rowPolicy = q.c1_2.a(q.h_2.a, centerVertically, composer, 48);
                        long rowKey = composer.T;
                        int rowHash = (int) (rowKey ^ rowKey >>> 32);
                        w.m1_2 rowLocals = composer.l();
                        m0.k_2 rowMaterialized = h2.l_2.Q(modifier, composer);
                        m1.g_2 rowConstructor = m1.h_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(rowConstructor);
                        } else {
                            composer.m0();
                        }
                        m1.f_2 rowSetPolicy = m1.h_2.f;
                        w.q_2.C(rowSetPolicy, rowPolicy, composer);
                        m1.f_2 rowSetLocals = m1.h_2.e;
                        w.q_2.C(rowSetLocals, rowLocals, composer);
                        Integer rowHashValue = rowHash;
                        m1.f_2 rowSetHash = m1.h_2.g;
                        w.q_2.C(rowSetHash, rowHashValue, composer);
                        m1.e_2 rowApplyHash = m1.h_2.h;
                        w.q_2.y(composer, rowApplyHash);
                        m1.f_2 rowSetModifier = m1.h_2.d;
                        w.q_2.C(rowSetModifier, rowMaterialized, composer);
                        // The label area of each row takes labelWidth 140.0 through q.j1_2.h and
                        // holds a 44 by 28 line and a 92 by 62 block.
                        m0.k_2 labelModifier = q.j1_2.h(modifier, labelWidth);
                        q.e1_2 labelPolicy = skeleton.LayoutNodes.spacedRow(14, 2.0F, centerVertically, composer, 48);
                        long labelKey = composer.T;
                        int labelHash = (int) (labelKey ^ labelKey >>> 32);
                        w.m1_2 labelLocals = composer.l();
                        m0.k_2 labelMaterialized = h2.l_2.Q(labelModifier, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.k(rowConstructor);
                        } else {
                            composer.m0();
                        }
                        w.q_2.C(rowSetPolicy, labelPolicy, composer);
                        w.q_2.C(rowSetLocals, labelLocals, composer);
                        skeleton.LayoutNodes.setKeyHash(labelHash, composer, rowSetHash, composer, rowApplyHash);
                        w.q_2.C(rowSetModifier, labelMaterialized, composer);
                        skeleton.SkeletonShapes.SkeletonLine(44, 28, false, null, composer, 54, 12);
                        skeleton.SkeletonShapes.SkeletonBlock(92, 62, null, true, null, composer, 3126, 20);
                        // Closes the label row, so the bars row becomes its sibling inside the
                        // chart row.
                        composer.q(true);
                        q.e1_2 barsPolicy = skeleton.LayoutNodes.spacedRow(6, 2.0F, top, composer, 0);
                        long barsKey = composer.T;
                        int barsHash = (int) (barsKey ^ barsKey >>> 32);
                        w.m1_2 barsLocals = composer.l();
                        m0.k_2 barsMaterialized = h2.l_2.Q(modifier, composer);
                        composer.c0();
                        if (composer.S) {
                            composer.k(rowConstructor);
                        } else {
                            composer.m0();
                        }
                        w.q_2.C(rowSetPolicy, barsPolicy, composer);
                        w.q_2.C(rowSetLocals, barsLocals, composer);
                        skeleton.LayoutNodes.setKeyHash(barsHash, composer, rowSetHash, composer, rowApplyHash);
                        w.q_2.C(rowSetModifier, barsMaterialized, composer);
                        composer.a0(1736941889);
                        // Emits one block per value, each with 96 as its second argument. For
                        // example, the third list, [590, 440, 290, 440], draws four blocks whose
                        // first arguments follow that order. The palette accent is read through
                        // composer.j inside the loop, once for each bar.
                        for (Number value : (Iterable<Number>) values) {
                            skeleton.SkeletonShapes.SkeletonBlock(value.intValue(), 96, null, false,
                                    ((app.theme.ChannelInfo) composer.j(app.theme.HeroLocals.palette)).accent, composer, 48,
                                    12);
                        }
                        // The false flag closes the inner a0 group for the bars, the first true
                        // closes the bars row and the second true closes the chart row.
                        skeleton.LayoutNodes.endNodes(composer, false, true, true);
                    }
                    // Balances the outer a0 and then closes the stats column that was opened with
                    // 420 / 2.0F.
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 7: {
                q.p_2 scope = (q.p_2) receiver;
                w.f0_2 composer = (w.f0_2) composerArg;
                int changed = (Integer) changedArg;
                e8.j_2.e(scope, "$this$Skeleton");
                // Same receiver check as case 1. It matters here because scope is used below
                // through scope.a.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                // Uses mask 0x13 and target 18 as in case 1: changed = 18 yields false, while the
                // filled values 2 and 4 yield true.
                boolean notSkipping = (changed & 0x13) != 18;
                Object applier = composer.a_3;
                if (composer.R(changed & 1, notSkipping)) {
                    m0.d_2 topEnd = m0.a_2.m;
                    m0.h_2 modifier = m0.h_2.a;
                    // The 1300 by 820 card is placed through scope.a with m0.a_2.m; this is the
                    // only use of the receiver in this case beyond the checks.
                    skeleton.SkeletonShapes.SkeletonCard(1300, 820, 54, 4, scope.a(modifier, topEnd), composer);
                    // background is read once from the palette's ChannelInfo and copied into two
                    // separate t0.s_2 colours.
                    long background = ((app.theme.ChannelInfo) composer.j(app.theme.HeroLocals.palette)).background;
                    m0.k_2 scrimModifier = q.j1_2.g(modifier, 1920 / 2.0F, 840 / 2.0F);
                    // gradient from the background colour into transparency
                    Float stop0 = 0.0F;
                    t0.s_2 color0 = new t0.s_2(background);
                    q7.f_2 colorStop0 = new q7.f_2(stop0, color0);
                    // Stops 0.0 and 0.3 both hold background, and stops 0.75 and 1.0 both hold
                    // transparent, so the two colours differ only across the 0.3 to 0.75 span of
                    // stops.
                    Float stop1 = 0.3F;
                    t0.s_2 color1 = new t0.s_2(background);
                    q7.f_2 colorStop1 = new q7.f_2(stop1, color1);
                    Float stop2 = 0.75F;
                    long transparent = t0.s_2.f;
                    t0.s_2 color2 = new t0.s_2(transparent);
                    q7.f_2 colorStop2 = new q7.f_2(stop2, color2);
                    Float stop3 = 1.0F;
                    t0.s_2 color3 = new t0.s_2(transparent);
                    // The four stop pairs go in ascending order to a3.d_2.i. That result, combined
                    // with the 1920 / 2.0F = 960.0 by 840 / 2.0F = 420.0 scrim modifier through
                    // o.b_2.a, is passed to q.l_2.a with 0.
                    q.l_2.a(o.b_2.a(scrimModifier, a3.d_2.i(new q7.f_2[]{colorStop0, colorStop1, colorStop2, new q7.f_2(stop3, color3)})), composer, 0);
                    float startPadding = 48 / 2.0F;
                    // The header column is placed with 48 / 2.0F = 24.0 and 110 / 2.0F = 55.0,
                    // with a spacing of 20 / 2.0F = 10.0.
                    m0.k_2 headerModifier = q.u0_2.g(modifier, startPadding, 110 / 2.0F);
                    q.t_2 headerPolicy = q.s_2.a(q.h_2.g(20 / 2.0F), m0.a_2.w, composer, 0);
                    long headerKey = composer.T;
                    int headerHash = (int) (headerKey ^ headerKey >>> 32);
                    w.m1_2 headerLocals = composer.l();
                    m0.k_2 headerMaterialized = h2.l_2.Q(headerModifier, composer);
                    m1.g_2 constructor = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    m1.f_2 setPolicy = m1.h_2.f;
                    w.q_2.C(setPolicy, headerPolicy, composer);
                    m1.f_2 setLocals = m1.h_2.e;
                    w.q_2.C(setLocals, headerLocals, composer);
                    Integer headerHashValue = headerHash;
                    m1.f_2 setHash = m1.h_2.g;
                    w.q_2.C(setHash, headerHashValue, composer);
                    m1.e_2 applyHash = m1.h_2.h;
                    w.q_2.y(composer, applyHash);
                    m1.f_2 setModifier = m1.h_2.d;
                    w.q_2.C(setModifier, headerMaterialized, composer);
                    // The header holds five lines; only the 820 line passes true, with 92 and 438,
                    // 8.
                    skeleton.SkeletonShapes.SkeletonLine(280, 0, false, null, composer, 6, 14);
                    skeleton.SkeletonShapes.SkeletonLine(820, 92, true, null, composer, 438, 8);
                    skeleton.SkeletonShapes.SkeletonLine(420, 0, false, null, composer, 6, 14);
                    skeleton.SkeletonShapes.SkeletonLine(900, 0, false, null, composer, 6, 14);
                    skeleton.SkeletonShapes.SkeletonLine(760, 0, false, null, composer, 6, 14);
                    // The chip row takes 5.0 as its second padding float and 9.0 as its spacing,
                    // and holds three pills: 330 by 78, 300 by 78 and 78 by 78.
                    m0.k_2 chipRowModifier = q.u0_2.m(modifier, 0.0F, 10 / 2.0F, 0.0F, 0.0F, 13);
                    q.d_2 chipArrangement = q.h_2.g(18 / 2.0F);
                    m0.c_2 top = m0.a_2.t;
                    q.e1_2 chipPolicy = q.c1_2.a(chipArrangement, top, composer, 0);
                    long chipKey = composer.T;
                    int chipHash = (int) (chipKey ^ chipKey >>> 32);
                    w.m1_2 chipLocals = composer.l();
                    m0.k_2 chipMaterialized = h2.l_2.Q(chipRowModifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, chipPolicy, composer);
                    w.q_2.C(setLocals, chipLocals, composer);
                    // This case routes the hash through updateKeyHash instead of setKeyHash, with
                    // the same arguments in the same order.
                    skeleton.LayoutNodes.updateKeyHash(chipHash, composer, setHash, composer, applyHash);
                    w.q_2.C(setModifier, chipMaterialized, composer);
                    skeleton.SkeletonShapes.SkeletonPill(330, 78, true, null, composer, 438, 8);
                    skeleton.SkeletonShapes.SkeletonPill(300, 78, false, null, composer, 54, 12);
                    skeleton.SkeletonShapes.SkeletonPill(78, 78, false, null, composer, 54, 12);
                    // As in case 4, these two calls close the chip row and then the header column.
                    composer.q(true);
                    composer.q(true);
                    // The shelf row is placed with startPadding 24.0 and 740 / 2.0F = 370.0. It
                    // gets its policy from layout.RowLayouts.spacedRow instead of the skeleton
                    // helper.
                    m0.k_2 shelfModifier = q.u0_2.g(modifier, startPadding, 740 / 2.0F);
                    q.e1_2 shelfPolicy = layout.RowLayouts.spacedRow(28, 2.0F, top, composer, 0);
                    long shelfKey = composer.T;
                    int shelfHash = (int) (shelfKey ^ shelfKey >>> 32);
                    w.m1_2 shelfLocals = composer.l();
                    m0.k_2 shelfMaterialized = h2.l_2.Q(shelfModifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, shelfPolicy, composer);
                    w.q_2.C(setLocals, shelfLocals, composer);
                    skeleton.LayoutNodes.updateKeyHash(shelfHash, composer, setHash, composer, applyHash);
                    w.q_2.C(setModifier, shelfMaterialized, composer);
                    composer.a0(-148695163);
                    // Draws five 320 by 180 cards; the count is a fixed bound.
                    for (int card = 0; card < 5; card++) {
                        skeleton.SkeletonShapes.SkeletonCard(320, 180, 54, 12, null, composer);
                    }
                    // Closes the loop group and then the shelf row; this case makes no endNodes
                    // call.
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                q.p_2 scope = (q.p_2) receiver;
                w.f0_2 composer = (w.f0_2) composerArg;
                int changed = (Integer) changedArg;
                m0.c_2 top = m0.a_2.t;
                e8.j_2.e(scope, "$this$Skeleton");
                boolean notSkipping = (changed & 0x11) != 16;
                // forceFlag holds bit 0 of changed as a named local, where the other cases pass
                // changed & 1 inline.
                int forceFlag = changed & 1;
                Object applier = composer.a_3;
                if (composer.R(forceFlag, notSkipping)) {
                    m0.h_2 modifier = m0.h_2.a;
                    // The content column is placed with 940 / 2.0F = 470.0 and 54 / 2.0F = 27.0,
                    // with a spacing of 15.0; every later element in this case sits inside it.
                    m0.k_2 contentModifier = q.u0_2.g(modifier, 940 / 2.0F, 54 / 2.0F);
                    q.t_2 contentPolicy = q.s_2.a(q.h_2.g(30 / 2.0F), m0.a_2.w, composer, 0);
                    long contentKey = composer.T;
                    int contentHash = (int) (contentKey ^ contentKey >>> 32);
                    w.m1_2 contentLocals = composer.l();
                    m0.k_2 contentMaterialized = h2.l_2.Q(contentModifier, composer);
                    m1.g_2 constructor = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    m1.f_2 setPolicy = m1.h_2.f;
                    w.q_2.C(setPolicy, contentPolicy, composer);
                    m1.f_2 setLocals = m1.h_2.e;
                    w.q_2.C(setLocals, contentLocals, composer);
                    Integer contentHashValue = contentHash;
                    m1.f_2 setHash = m1.h_2.g;
                    w.q_2.C(setHash, contentHashValue, composer);
                    m1.e_2 applyHash = m1.h_2.h;
                    w.q_2.y(composer, applyHash);
                    m1.f_2 setModifier = m1.h_2.d;
                    w.q_2.C(setModifier, contentMaterialized, composer);
                    // The content runs in this order: a line, a row of two cards, a line, two wide
                    // cards placed straight in the column, a line, and a row of five cards.
                    skeleton.SkeletonShapes.SkeletonLine(160, 30, false, null, composer, 54, 12);
                    q.e1_2 firstRowPolicy = skeleton.LayoutNodes.spacedRow(18, 2.0F, top, composer, 0);
                    long firstRowKey = composer.T;
                    int firstRowHash = (int) (firstRowKey ^ firstRowKey >>> 32);
                    w.m1_2 firstRowLocals = composer.l();
                    m0.k_2 firstRowMaterialized = h2.l_2.Q(modifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, firstRowPolicy, composer);
                    w.q_2.C(setLocals, firstRowLocals, composer);
                    skeleton.LayoutNodes.setKeyHash(firstRowHash, composer, setHash, composer, applyHash);
                    w.q_2.C(setModifier, firstRowMaterialized, composer);
                    composer.a0(-1529914865);
                    // Draws two 400 by 110 cards in the first row.
                    for (int card = 0; card < 2; card++) {
                        skeleton.SkeletonShapes.SkeletonCard(400, 110, 54, 12, null, composer);
                    }
                    // Balances the loop's a0 and closes the first row, while the content column
                    // stays open.
                    composer.q(false);
                    composer.q(true);
                    skeleton.SkeletonShapes.SkeletonLine(160, 30, false, null, composer, 54, 12);
                    // These two 884 by 92 cards are not wrapped in a row, so they go directly into
                    // the content column, and only q(false) follows their loop.
                    composer.a0(2038013290);
                    for (int card = 0; card < 2; card++) {
                        skeleton.SkeletonShapes.SkeletonCard(884, 92, 54, 12, null, composer);
                    }
                    composer.q(false);
                    skeleton.SkeletonShapes.SkeletonLine(240, 30, false, null, composer, 54, 12);
                    // The last row uses spacing argument 24 with top alignment. It reads the
                    // m1.h_2 handles afresh instead of reusing the locals held above, though both
                    // come from the same fields.
                    q.e1_2 lastRowPolicy = skeleton.LayoutNodes.spacedRow(24, 2.0F, top, composer, 0);
                    long lastRowKey = composer.T;
                    int lastRowHash = (int) (lastRowKey ^ lastRowKey >>> 32);
                    w.m1_2 lastRowLocals = composer.l();
                    m0.k_2 lastRowMaterialized = h2.l_2.Q(modifier, composer);
                    m1.g_2 lastRowConstructor = m1.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(lastRowConstructor);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(m1.h_2.f, lastRowPolicy, composer);
                    w.q_2.C(m1.h_2.e, lastRowLocals, composer);
                    Integer lastRowHashValue = lastRowHash;
                    w.q_2.C(m1.h_2.g, lastRowHashValue, composer);
                    w.q_2.y(composer, m1.h_2.h);
                    w.q_2.C(m1.h_2.d, lastRowMaterialized, composer);
                    composer.a0(1712815110);
                    // Draws five 160 by 240 cards in the last row.
                    for (int card = 0; card < 5; card++) {
                        skeleton.SkeletonShapes.SkeletonCard(160, 240, 54, 12, null, composer);
                    }
                    // Closes the loop group, the last row and the content column in one call, so
                    // every c0 and a0 opened in this case is balanced.
                    skeleton.LayoutNodes.endNodes(composer, false, true, true);
                } else {
                    // This path is reached only when R returns false; no container was opened on
                    // it.
                    composer.U();
                }
                return unit;
            }
        }
    }
}
