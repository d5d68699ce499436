/*
 * Builds a channel row for a guide: an outer full-width row holds an inner row (channel number,
 * channel logo and a text column) and a trailing box for a star. The text column stacks a name row
 * (name, optional replay icon, chips, optional status badge, optional live indicator), the program
 * name, and a time row with a progress track and the start and end times. Every value comes from
 * the final fields set in the constructor, and d runs the whole build against the composer it
 * receives. Layout nodes are opened with one repeated sequence and closed in reverse order, so any
 * added or removed child must keep those open and close calls balanced.
 */
package app.keyboard;

import app.animation.GuideKeys;
import app.animation.ScrollAnimation;
import app.cards.GuideCardUi;
import app.theme.ChannelInfo;
import app.palette.LogoShape;
import app.theme.ThemeColors;
import app.theme.FontFamilies;
import app.theme.HeroLocals;
import app.theme.NavigationActions;
import app.task.Icons;
import app.guide.AvailabilityStatus;
import java.util.List;

import w.o2_2;

/**
 * Instances are immutable holders: d reads the fields on every run, so new card data needs a new
 * instance.
 */
public final class ChannelCardContent2 implements d8.f_2 {
    public final int channelId;
    /**
     * Supplies textColor for the number, replay icon, program and start time, mutedTextColor for
     * the end time, accentColor for the logo and trackColor for the progress track.
     */
    public final ChannelInfo colors;
    /**
     * Every text style comes from textStyle(size, weight); the number and start time wrap that
     * result in FontFamilies.numeric.
     */
    public final NavigationActions fonts;
    /**
     * title and subtitle are handed only to channelLogo and are not drawn as text by this class.
     */
    public final String title;
    public final String subtitle;
    public final LogoShape logoShape;
    /**
     * The caller's modifier is used twice: for the logo together with its ':logo' string, and
     * combined into the base of the text column.
     */
    public final m0.k_2 modifier;
    /**
     * Prefix of the strings paired with the logo, name and program, passed to chipRow, and suffix
     * of the 'playing:' string; the star's string uses channelId instead.
     */
    public final String testTag;
    public final String programName;
    public final String channelName;
    public final boolean isReplay;
    public final List chips;
    /**
     * Any value other than AvailabilityStatus.Ok shows a badge built from that value's statusIcon
     * and statusText.
     */
    public final AvailabilityStatus loadState;
    public final boolean isLive;
    public final String startTime;
    public final String endTime;
    /**
     * Fraction of the track to fill, passed through h2.l_2.i with bounds 0 and 1 before it sizes
     * the fill.
     */
    public final float progress;
    /**
     * Together with isRestricted, this picks one of three outcomes for the trailing star box.
     */
    public final boolean isBlocked;
    public final boolean isRestricted;

    public ChannelCardContent2(int channelId, ChannelInfo colors, NavigationActions fonts, String title, String subtitle, LogoShape logoShape, m0.k_2 modifier, String testTag, String programName, String channelName, boolean isReplay, List chips, AvailabilityStatus loadState, boolean isLive, String startTime, String endTime, float progress, boolean isBlocked, boolean isRestricted) {
        this.channelId = channelId;
        this.colors = colors;
        this.fonts = fonts;
        this.title = title;
        this.subtitle = subtitle;
        this.logoShape = logoShape;
        this.modifier = modifier;
        this.testTag = testTag;
        this.programName = programName;
        this.channelName = channelName;
        this.isReplay = isReplay;
        this.chips = chips;
        this.loadState = loadState;
        this.isLive = isLive;
        this.startTime = startTime;
        this.endTime = endTime;
        this.progress = progress;
        this.isBlocked = isBlocked;
        this.isRestricted = isRestricted;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        w.f0_2 composer = (w.f0_2) composerObject;
        int changed = (Integer) changedObject;
        // Only bits 0x11 of changed are examined: changed = 16 (bit 4 set, bit 0 clear) gives
        // false, while 0, 1 or 17 give true. composer.R receives this together with bit 0.
        boolean shouldCompose = (changed & 0x11) != 16;
        int skipFlag = changed & 1;
        Object applier = composer.a_3;
        if (composer.R(skipFlag, shouldCompose)) {
            m0.h_2 modifierCompanion = m0.h_2.a;
            // The outer row takes fraction 1.0 of the available width.
            m0.k_2 fullWidth = q.j1_2.a(modifierCompanion, 1.0F);
            m0.c_2 centerVertically = m0.a_2.u;
            q.e1_2 rowPolicy = q.c1_2.a(q.h_2.a, centerVertically, composer, 48);
            long rowKeyHash = composer.T;
            // Folds the 64-bit composer.T into an int by XOR of its high and low halves; for
            // example, T = 0x0000000300000005 gives 3 ^ 5 = 6. The same fold is repeated before
            // every node below.
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            w.m1_2 rowLocalMap = composer.l();
            m0.k_2 rowModifier = h2.l_2.Q(fullWidth, composer);
            m1.g_2 nodeFactory = m1.h_2.b;
            // This opening sequence is reused for each layout below: c0, then k with the node
            // factory when composer.S is set or m0 otherwise, then the policy, local map, key and
            // modifier written through the m1.h_2 setters in that order.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            m1.f_2 setMeasurePolicy = m1.h_2.f;
            w.q_2.C(setMeasurePolicy, rowPolicy, composer);
            m1.f_2 setLocalMap = m1.h_2.e;
            w.q_2.C(setLocalMap, rowLocalMap, composer);
            Integer rowKeyValue = rowKey;
            m1.f_2 setCompositeKey = m1.h_2.g;
            w.q_2.C(setCompositeKey, rowKeyValue, composer);
            m1.e_2 setKeyHashIfChanged = m1.h_2.h;
            w.q_2.y(composer, setKeyHashIfChanged);
            m1.f_2 setModifier = m1.h_2.d;
            w.q_2.C(setModifier, rowModifier, composer);
            // Horizontal padding and child spacing of the inner row are both 24 / 2 = 12.
            m0.k_2 innerBase = b.h_2.M();
            float halfGap = 24 / 2.0F;
            m0.k_2 innerPadded = q.u0_2.k(innerBase, halfGap, 0.0F, 2);
            q.e1_2 innerPolicy = q.c1_2.a(q.h_2.g(halfGap), centerVertically, composer, 48);
            long innerKeyHash = composer.T;
            int innerKey = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            w.m1_2 innerLocalMap = composer.l();
            m0.k_2 innerModifier = h2.l_2.Q(innerPadded, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, innerPolicy, composer);
            w.q_2.C(setLocalMap, innerLocalMap, composer);
            // One call takes the place of the separate key and key-hash setter calls written out
            // for the outer row.
            SourceState.applyKeyHash(innerKey, composer, setCompositeKey, composer, setKeyHashIfChanged);
            w.q_2.C(setModifier, innerModifier, composer);
            int channelId = this.channelId;
            // The number text is the decimal channelId, so 7 shows as "7".
            String channelNumber = String.valueOf(channelId);
            // Width is OverlayType.scaledSize(56, 30, size class) halved, with the size class read
            // from OverlayType.sizeClassLocal on each run.
            m0.k_2 numberModifier = q.j1_2.h(modifierCompanion, OverlayType.scaledSize(56, 30, ((Number) composer.j(OverlayType.sizeClassLocal)).intValue()) / 2.0F);
            ChannelInfo colors = this.colors;
            long numberColor = colors.textColor;
            z1.s_2 titleWeight = z1.s_2.q;
            NavigationActions fonts = this.fonts;
            w1.j0_2 numberStyle = FontFamilies.numeric(fonts.textStyle(30, titleWeight));
            j3.h_2.l(channelNumber, numberModifier, numberColor, 0L, 0L, new g2.k_2(6), 0L, 0, false, 1, 0, null, numberStyle, composer, 0, 3456, 52728);
            w1.j0_2 logoStyle = fonts.textStyle(17, titleWeight);
            String testTag = this.testTag;
            String logoTag = testTag + ":logo";
            m0.k_2 modifier = this.modifier;
            m0.k_2 logoModifier = n1.m0_2.s(modifier, logoTag);
            long accentColor = colors.accentColor;
            // The logo receives the fixed size argument 78 and accentColor.
            OverlayType.channelLogo(title, subtitle, channelId, 78, logoStyle, logoShape, logoModifier, true, accentColor, null, composer, 12585984, 512);
            m0.k_2 columnBase = b.h_2.e(b.h_2.M(), modifier);
            // Column children are spaced 6 / 2 = 3 apart.
            q.t_2 columnPolicy = q.s_2.a(q.h_2.g(6 / 2.0F), m0.a_2.w, composer, 0);
            long columnKeyHash = composer.T;
            int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            w.m1_2 columnLocalMap = composer.l();
            m0.k_2 columnModifier = h2.l_2.Q(columnBase, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, columnPolicy, composer);
            w.q_2.C(setLocalMap, columnLocalMap, composer);
            SourceState.applyKeyHash(columnKey, composer, setCompositeKey, composer, setKeyHashIfChanged);
            w.q_2.C(setModifier, columnModifier, composer);
            // smallGap = 6 is reused as the name-row spacing and as the start padding of the star
            // box.
            float smallGap = 12 / 2.0F;
            q.e1_2 nameRowPolicy = q.c1_2.a(q.h_2.g(smallGap), centerVertically, composer, 48);
            long nameRowKeyHash = composer.T;
            int nameRowKey = (int) (nameRowKeyHash ^ nameRowKeyHash >>> 32);
            w.m1_2 nameRowLocalMap = composer.l();
            m0.k_2 nameRowModifier = h2.l_2.Q(modifierCompanion, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, nameRowPolicy, composer);
            w.q_2.C(setLocalMap, nameRowLocalMap, composer);
            SourceState.applyKeyHash(nameRowKey, composer, setCompositeKey, composer, setKeyHashIfChanged);
            w.q_2.C(setModifier, nameRowModifier, composer);
            if (!(1.0F > 0.0)) {
                r.a_2.a("invalid weight; must be greater than zero");
            }
            // The name takes weight 1.0 within the name row, and its string ends in ':name'.
            m0.k_2 nameModifier = n1.m0_2.s(new q.r0_2(1.0F, false), testTag + ":name");
            w1.j0_2 nameStyle = fonts.textStyle(29, z1.s_2.r);
            j3.h_2.l(channelName, nameModifier, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55292);
            // Each optional child sits between composer.a0 with its own integer and
            // composer.q(false); the empty branch passes a different integer, so both paths make
            // the same pair of calls.
            if (this.isReplay) {
                composer.a0(-1930954128);
                // The replay icon uses halfGap (12) as its size.
                Icons.symbol("restart_alt", halfGap, null, false, colors.textColor, composer, 6, 44);
            } else {
                composer.a0(270005501);
            }
            composer.q(false);
            // Chips are passed on every run, so an empty list is left for chipRow to handle.
            GuideCardUi.chipRow(chips, testTag, null, composer, 0);
            AvailabilityStatus okState = AvailabilityStatus.Ok;
            AvailabilityStatus loadState = this.loadState;
            if (loadState != okState) {
                composer.a0(-1930949400);
                GuideCardUi.statusBadge(loadState.statusIcon, loadState.statusText, null, composer, 0, 4);
            } else {
                composer.a0(270144381);
            }
            composer.q(false);
            if (isLive) {
                composer.a0(-1930947066);
                // The indicator string is 'playing:' followed by testTag, for example
                // 'playing:ch7'.
                OverlayType.playingIndicator(26, 6, "playing:".concat(testTag), composer);
            } else {
                composer.a0(270214813);
            }
            composer.q(false);
            // Closes the name row; the program text and time row that follow are children of the
            // column.
            composer.q(true);
            m0.k_2 programModifier = n1.m0_2.s(modifierCompanion, testTag.concat(":program"));
            long programColor = colors.textColor;
            z1.s_2 bodyWeight = z1.s_2.o;
            w1.j0_2 programStyle = fonts.textStyle(21, bodyWeight);
            j3.h_2.l(programName, programModifier, programColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, programStyle, composer, 0, 3120, 55288);
            q.e1_2 timeRowPolicy = SourceState.rowPolicy(16, 2.0F, centerVertically, composer, 48);
            long timeRowKeyHash = composer.T;
            int timeRowKey = (int) (timeRowKeyHash ^ timeRowKeyHash >>> 32);
            w.m1_2 timeRowLocalMap = composer.l();
            m0.k_2 timeRowModifier = h2.l_2.Q(modifierCompanion, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, timeRowPolicy, composer);
            w.q_2.C(setLocalMap, timeRowLocalMap, composer);
            SourceState.applyKeyHash(timeRowKey, composer, setCompositeKey, composer, setKeyHashIfChanged);
            w.q_2.C(setModifier, timeRowModifier, composer);
            // Progress bar: rounded track with a fill sized by the clamped progress
            m0.k_2 barModifier = q0.f_2.b(q.j1_2.g(modifierCompanion, 140 / 2.0F, 5 / 2.0F), s.e_2.a(3 / 2.0F));
            long trackColor = colors.trackColor;
            t0.g0_2 rectangleShape = t0.o_2.b;
            m0.k_2 trackBase = o.b_2.b(barModifier, trackColor, rectangleShape);
            m0.d_2 center = m0.a_2.k;
            k1.k0_2 trackPolicy = q.l_2.d(center);
            long trackKeyHash = composer.T;
            int trackKey = (int) (trackKeyHash ^ trackKeyHash >>> 32);
            w.m1_2 trackLocalMap = composer.l();
            m0.k_2 trackModifier = h2.l_2.Q(trackBase, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, trackPolicy, composer);
            w.q_2.C(setLocalMap, trackLocalMap, composer);
            SourceState.applyKeyHash(trackKey, composer, setCompositeKey, composer, setKeyHashIfChanged);
            w.q_2.C(setModifier, trackModifier, composer);
            // The fill sits in a center-aligned box, and its width fraction is progress bounded to
            // 0..1; for example, 0.25 fills a quarter of the 70-wide track.
            m0.k_2 fillModifier = q.j1_2.a(q.j1_2.b, h2.l_2.i(progress, 0.0F, 1.0F));
            o2_2 themeColorsLocal = HeroLocals.themeColors;
            // The fill color is highlight from the ThemeColors read through
            // HeroLocals.themeColors, not from colors; the star reads that local again.
            q.l_2.a(o.b_2.b(fillModifier, ((ThemeColors) composer.j(themeColorsLocal)).highlight, rectangleShape), composer, 0);
            // Closes the track box, so the two times follow it inside the time row.
            composer.q(true);
            long startColor = colors.textColor;
            w1.j0_2 startStyle = FontFamilies.numeric(fonts.textStyle(20, bodyWeight));
            // The start time uses the numeric family over the size-20 body style in textColor; the
            // end time keeps the plain style in mutedTextColor.
            j3.h_2.l(startTime, null, startColor, 0L, 0L, null, 0L, 0, false, 1, 0, null, startStyle, composer, 0, 3456, 53242);
            long endColor = colors.mutedTextColor;
            w1.j0_2 endStyle = fonts.textStyle(20, bodyWeight);
            j3.h_2.l(endTime, null, endColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, endStyle, composer, 0, 3120, 55290);
            // Closes the time row, the column and the inner row, the three levels still open here.
            // The star box then sits directly in the outer row, and the two closing calls at the
            // end depend on this count.
            SourceState.endNodes(composer, true, true, true);
            // Star box: start padding 6, size 48 by 62, children aligned with m0.a_2.o.
            m0.k_2 starBoxBase = q.j1_2.g(q.u0_2.m(modifierCompanion, smallGap, 0.0F, 0.0F, 0.0F, 14), 96 / 2.0F, 124 / 2.0F);
            k1.k0_2 starBoxPolicy = q.l_2.d(m0.a_2.o);
            long starBoxKeyHash = composer.T;
            int starBoxKey = (int) (starBoxKeyHash ^ starBoxKeyHash >>> 32);
            w.m1_2 starBoxLocalMap = composer.l();
            m0.k_2 starBoxModifier = h2.l_2.Q(starBoxBase, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, starBoxPolicy, composer);
            w.q_2.C(setLocalMap, starBoxLocalMap, composer);
            SourceState.applyKeyHash(starBoxKey, composer, setCompositeKey, composer, setKeyHashIfChanged);
            w.q_2.C(setModifier, starBoxModifier, composer);
            // Uses channelId rather than testTag, for example 'livestar:7'.
            m0.k_2 starModifier = n1.m0_2.s(modifierCompanion, "livestar:" + channelId);
            boolean isBlocked = this.isBlocked;
            // Blocked and restricted gives a size-22 star in the theme highlight, with the fourth
            // argument true. Blocked alone gives a star in textColor with false, drawn inside a
            // box driven by animation.onUpdate. When neither holds, the box stays empty.
            if (isBlocked && isRestricted) {
                composer.a0(-433845929);
                Icons.symbol("star", 44 / 2.0F, starModifier, true, ((ThemeColors) composer.j(themeColorsLocal)).highlight, composer, 3078, 32);
                composer.q(false);
            } else if (isBlocked) {
                composer.a0(-433841629);
                ScrollAnimation animation = (ScrollAnimation) composer.j(GuideKeys.scrollAnimation);
                // With no ScrollAnimation provided through GuideKeys.scrollAnimation, a blocked
                // channel that is not restricted shows no star.
                if (animation == null) {
                    composer.a0(-564188610);
                    composer.q(false);
                } else {
                    composer.a0(-564188609);
                    m0.k_2 animatedBase = t0.o_2.l(modifierCompanion, animation.onUpdate);
                    k1.k0_2 animatedPolicy = q.l_2.d(center);
                    long animatedKeyHash = composer.T;
                    int animatedKey = (int) (animatedKeyHash ^ animatedKeyHash >>> 32);
                    w.m1_2 animatedLocalMap = composer.l();
                    m0.k_2 animatedModifier = h2.l_2.Q(animatedBase, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setMeasurePolicy, animatedPolicy, composer);
                    w.q_2.C(setLocalMap, animatedLocalMap, composer);
                    SourceState.applyKeyHash(animatedKey, composer, setCompositeKey, composer, setKeyHashIfChanged);
                    w.q_2.C(setModifier, animatedModifier, composer);
                    Icons.symbol("star", 44 / 2.0F, starModifier, false, colors.textColor, composer, 6, 40);
                    // Closes the animated box first, then the group opened for the non-null case.
                    composer.q(true);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.a0(-564044459);
                composer.q(false);
            }
            // Closes the star box, then the outer row.
            composer.q(true);
            composer.q(true);
        } else {
            // Taken when composer.R returns false: only composer.U is called, and no field is
            // read.
            composer.U();
        }
        return q7.m_2.a;
    }
}
