/*
 * Keeps the dialog's data in fields, and in f emits a tree of layout nodes through the composer.
 * Every node follows the same steps: compute a measure policy and a modifier, read composer.T and
 * composer.l(), call k(constructor) when composer.S is set (otherwise m0()), then write four
 * properties in a fixed order. Header content is chosen by whether eventInfo is null. Buttons are
 * emitted in the order of $actions. The trailing q(true) calls close the nodes from the innermost
 * outward.
 */
package app.keyboard;

import app.cards.GuideCardUi;
import app.channel.CardShape;
import app.theme.ChannelColors;
import app.theme.ChannelInfo;
import app.guide.Program2;
import app.launch.DialogAction;
import app.media.Strings;
import app.pin.AuthViewModel;
import app.pin.DefaultSpecHolder;
import app.refs.FunctionRefs;
import app.theme.NavigationActions;
import app.sync2.CaseTask;
import java.util.List;

/**
 * Dialog card content: a header (event logo with texts, or channel poster with texts)
 * followed by a row of action buttons.
 */
public final class ProgramRow implements d8.e_2 {
    public final ChannelInfo $colors;
    public final NavigationActions $typography;
    public final List<DialogAction> $actions;
    public final String $channelId;
    public final String $dialogKey;
    public final Program2 $eventInfo;
    public final d8.c_2 $onAction;
    public final String $subtitle;
    public final long $startTime;
    public final String $timeLabel;
    public final String $title;

    public ProgramRow(ChannelInfo colors, Program2 eventInfo, String channelId, long startTime, String title,
            NavigationActions typography, String timeLabel, String subtitle, List<DialogAction> actions,
            String dialogKey, d8.c_2 onAction) {
        this.$colors = colors;
        this.$eventInfo = eventInfo;
        this.$channelId = channelId;
        this.$startTime = startTime;
        this.$title = title;
        this.$typography = typography;
        this.$timeLabel = timeLabel;
        this.$subtitle = subtitle;
        this.$actions = actions;
        this.$dialogKey = dialogKey;
        this.$onAction = onAction;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        w.f0_2 composer = (w.f0_2) p1;
        int changed = (Integer) p2;
        m0.c_2 rowAlignment = m0.a_2.t;
        // shouldCompose is false only when the low two bits of changed equal 2. For example,
        // changed = 6 (binary 110) gives false, and changed = 3 gives true. Together with bit 0,
        // it goes to composer.R to choose between drawing and U.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Object composerState = composer.a_3;
        if (composer.R(forceFlag, shouldCompose)) {
            // Outer full-width box
            m0.k_2 modifierBox = o.b_2.b(h2.l_2.k0(q.j1_2.c, 50.0F), ChannelColors.SURFACE, t0.o_2.b);
            k1.k0_2 measurePolicyMaybeCache = q.l_2.d(m0.a_2.o);
            long uniqueId = composer.T;
            // composer.T is read again before each node rather than reused, so each node gets the
            // value current at its own start.
            int compositeKeyHash = (int) (uniqueId ^ uniqueId >>> 32);
            w.m1_2 compositionLocalMap = composer.l();
            m0.k_2 modifierComposed = h2.l_2.Q(modifierBox, composer);
            m1.g_2 constructor = m1.h_2.b;
            composer.c0();
            // k(constructor) runs when composer.S is true, otherwise m0(). The four property
            // writes always come after this branch.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            m1.f_2 setMeasurePolicy = m1.h_2.f;
            // Properties are written in the order measure policy, composition locals, key hash,
            // then modifier. The hash is set, then applied through m1.h_2.h. Every nested node
            // below repeats this order.
            w.q_2.C(setMeasurePolicy, measurePolicyMaybeCache, composer);
            m1.f_2 setCompositionLocalMap = m1.h_2.e;
            w.q_2.C(setCompositionLocalMap, compositionLocalMap, composer);
            Integer compositeKeyHashBoxed = compositeKeyHash;
            m1.f_2 setCompositeKeyHash = m1.h_2.g;
            w.q_2.C(setCompositeKeyHash, compositeKeyHashBoxed, composer);
            m1.e_2 applyCompositeKeyHash = m1.h_2.h;
            w.q_2.y(composer, applyCompositeKeyHash);
            m1.f_2 setModifier = m1.h_2.d;
            w.q_2.C(setModifier, modifierComposed, composer);

            // Bordered card column
            ChannelInfo channelInfo = this.$colors;
            // One CardShape derived from channelInfo serves both the background fill and the
            // border, so the two outlines match.
            CardShape shape = GuideCardUi.shapeFor(channelInfo);
            m0.h_2 companion = m0.h_2.a;
            // The halved constants evaluate to 450.0F for the first call, 0.5F with borderColor,
            // and 32.0F and 30.0F for the outermost call. backgroundColor is applied before the
            // border.
            m0.k_2 modifierBorder = q.u0_2.j(o.b_2.c(o.b_2.b(q.j1_2.h(companion, 900 / 2.0F),
                    channelInfo.backgroundColor, shape.asShape()), 1 / 2.0F, channelInfo.borderColor, shape.asShape()),
                    64 / 2.0F, 60 / 2.0F);
            // The column's children are spaced 24 / 2.0F = 12.0F apart.
            q.d_2 columnSpacing = q.h_2.g(24 / 2.0F);
            m0.b_2 start = m0.a_2.w;
            q.t_2 measurePolicyMaybeCache2 = q.s_2.a(columnSpacing, start, composer, 0);
            long uniqueId2 = composer.T;
            int compositeKeyHash2 = (int) (uniqueId2 ^ uniqueId2 >>> 32);
            w.m1_2 compositionLocalMap2 = composer.l();
            m0.k_2 modifierComposed2 = h2.l_2.Q(modifierBorder, composer);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, measurePolicyMaybeCache2, composer);
            w.q_2.C(setCompositionLocalMap, compositionLocalMap2, composer);
            // Runs the same set-then-apply pair as the outer node, with this composer in both
            // roles.
            ComposeUtils.setIntAndApply(compositeKeyHash2, composer, setCompositeKeyHash, composer,
                    applyCompositeKeyHash);
            w.q_2.C(setModifier, modifierComposed2, composer);
            Program2 program2 = this.$eventInfo;
            String title = this.$title;
            NavigationActions typography = this.$typography;
            String timeLabel = this.$timeLabel;
            String subtitle = this.$subtitle;
            // A non-null eventInfo selects the logo layout. Null falls back to a poster keyed by
            // $channelId and $startTime, with the title, time label and subtitle stacked directly
            // in the column.
            if (program2 != null) {
                composer.a0(365344910);
                // The AuthViewModel is read from composer.j(DefaultSpecHolder.defaultSpec). The
                // cast fails if a different type is provided there.
                AuthViewModel authViewModel = (AuthViewModel) composer.j(DefaultSpecHolder.defaultSpec);
                // sizedBox(32, 2.0F) yields 16.0F spacing between the logo and the text column.
                q.e1_2 measurePolicyMaybeCache3 = ComposeUtils.sizedBox(32, 2.0F, rowAlignment, composer, 0);
                long uniqueId3 = composer.T;
                int compositeKeyHash3 = (int) (uniqueId3 ^ uniqueId3 >>> 32);
                w.m1_2 compositionLocalMap3 = composer.l();
                m0.k_2 modifierComposed3 = h2.l_2.Q(companion, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                w.q_2.C(setMeasurePolicy, measurePolicyMaybeCache3, composer);
                w.q_2.C(setCompositionLocalMap, compositionLocalMap3, composer);
                ComposeUtils.setIntAndApply(compositeKeyHash3, composer, setCompositeKeyHash, composer,
                        applyCompositeKeyHash);
                w.q_2.C(setModifier, modifierComposed3, composer);
                int channel = program2.channel;
                int end = program2.end;
                e8.s_2 programRef = FunctionRefs.programRef;
                // The poster URL is derived from the channel, the program's end and
                // canShowProgram's verdict for this program. It is then handed to channelImage
                // along with 320, 180 and the resolved logo source.
                String programLabel = ChannelOptionsKt.rememberPosterUrl(authViewModel, channel, end,
                        authViewModel.canShowProgram(channel, null, program2), 0L, composer);
                ChannelOptionsKt.channelImage(authViewModel, program2.channel, programLabel, 320, 180, null, 0.0F,
                        channelInfo.logoSource.resolve(), "pimg:event", null, false, composer, 100690944, 0, 1632);
                // The condition is constant, because 1.0F > 0.0 is always true, so the error call
                // never runs and the weight stays 1.0F.
                if (!(1.0F > 0.0)) {
                    r.a_2.a("invalid weight; must be greater than zero");
                }
                q.r0_2 modifierWeight = new q.r0_2(1.0F, true);
                // The text column's children are spaced 14 / 2.0F = 7.0F apart.
                q.t_2 measurePolicyMaybeCache4 = q.s_2.a(q.h_2.g(14 / 2.0F), start, composer, 0);
                long uniqueId4 = composer.T;
                int compositeKeyHash4 = (int) (uniqueId4 ^ uniqueId4 >>> 32);
                w.m1_2 compositionLocalMap4 = composer.l();
                m0.k_2 modifierComposed4 = h2.l_2.Q(modifierWeight, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                w.q_2.C(setMeasurePolicy, measurePolicyMaybeCache4, composer);
                w.q_2.C(setCompositionLocalMap, compositionLocalMap4, composer);
                ComposeUtils.setIntAndApply(compositeKeyHash4, composer, setCompositeKeyHash, composer,
                        applyCompositeKeyHash);
                w.q_2.C(setModifier, modifierComposed4, composer);
                // In this branch, the title and time label styles pass through w1.j0_2.a with 1.1
                // and 1.4 given to h2.l_2.A. The subtitle uses bodyStyle(21) directly.
                j3.h_2.l(title, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null,
                        w1.j0_2.a(typography.titleStyle(40), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.1), null,
                                16646143),
                        composer, 0, 3120, 55294);
                // A null subtitle takes the else branch. Both branches call a0 with their own
                // constant and meet the q(false) after, which keeps the calls paired.
                if (subtitle != null) {
                    composer.a0(-388622210);
                    j3.h_2.l(subtitle, null, channelInfo.subtitleColor, 0L, 0L, null, 0L, 2, false, 3, 0, null,
                            typography.bodyStyle(21, z1.s_2.o), composer, 0, 3120, 55290);
                } else {
                    composer.a0(-388504968);
                }
                composer.q(false);
                j3.h_2.l(timeLabel, null, channelInfo.titleColor, 0L, 0L, null, 0L, 2, false, 5, 0, null,
                        w1.j0_2.a(typography.bodyStyle(24, z1.s_2.o), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.4),
                                null, 16646143),
                        composer, 0, 3120, 55290);
                // q(true) twice closes the text column and the logo row. The final q(false) closes
                // the branch group opened at a0(365344910).
                ComposeUtils.endGroup(composer, true, true, false);
            } else {
                composer.a0(366774444);
                // The poster is keyed by channelId and startTime, with 60 as the second argument.
                GuideCardUi.posterImage(this.$channelId, 60, this.$startTime, null, composer, 48);
                j3.h_2.l(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        w1.j0_2.a(typography.titleStyle(48), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.1), null,
                                16646143),
                        composer, 0, 0, 65534);
                long titleColor = channelInfo.titleColor;
                z1.s_2 fontWeight = z1.s_2.o;
                // Both the time label and the subtitle in this branch use font weight z1.s_2.o.
                // Only the time label gets the 1.45 value through w1.j0_2.a.
                j3.h_2.l(timeLabel, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        w1.j0_2.a(typography.bodyStyle(27, fontWeight), 0L, 0L, null, null, 0L, null,
                                h2.l_2.A(1.45), null, 16646143),
                        composer, 0, 0, 65530);
                if (subtitle != null) {
                    composer.a0(427481472);
                    j3.h_2.l(subtitle, null, channelInfo.subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            typography.bodyStyle(23, fontWeight), composer, 0, 0, 65530);
                } else {
                    composer.a0(367065069);
                }
                // The first q(false) closes the subtitle choice, and the second closes the branch
                // opened at a0(366774444).
                composer.q(false);
                composer.q(false);
            }

            // Action buttons row
            m0.k_2 modifierPadding = q.u0_2.m(companion, 0.0F, 16 / 2.0F, 0.0F, 0.0F, 13);
            q.e1_2 measurePolicyMaybeCache5 = ComposeUtils.sizedBox(18, 2.0F, rowAlignment, composer, 0);
            long uniqueId5 = composer.T;
            int compositeKeyHash5 = (int) (uniqueId5 ^ uniqueId5 >>> 32);
            w.m1_2 compositionLocalMap5 = composer.l();
            m0.k_2 modifierComposed5 = h2.l_2.Q(modifierPadding, composer);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            w.q_2.C(setMeasurePolicy, measurePolicyMaybeCache5, composer);
            w.q_2.C(setCompositionLocalMap, compositionLocalMap5, composer);
            ComposeUtils.setIntAndApply(compositeKeyHash5, composer, setCompositeKeyHash, composer,
                    applyCompositeKeyHash);
            w.q_2.C(setModifier, modifierComposed5, composer);
            // Opened once around the whole loop and closed by the q(false) after it, however many
            // actions there are, including zero.
            composer.a0(-1784859550);
            for (DialogAction dialogAction : this.$actions) {
                String actionId = dialogAction.id;
                // Strings.join combines $dialogKey, ":" and the action id. The result becomes the
                // button's first argument, so ids should be unique within one dialog.
                String strJoin = Strings.join(this.$dialogKey, ":", actionId);
                String label = dialogAction.label;
                d8.c_2 onAction = this.$onAction;
                // Uses the non-short-circuit |, so both composer.f and composer.h run on every
                // pass whatever the first returns.
                boolean invalid = composer.f(onAction) | composer.h(dialogAction);
                Object onClick = composer.M();
                // Remembered click handler, recreated when the callback or action changes
                if (invalid || onClick == w.j_2.a) {
                    // CaseTask with 13 captures onAction and this dialogAction. j0 stores it so a
                    // later pass can read it back through M.
                    onClick = new CaseTask(13, onAction, dialogAction);
                    composer.j0(onClick);
                }
                GuideCardUi.actionButton(strJoin, label, (d8.a_2) onClick, null,
                        dialogAction.primary ? ButtonStyle.Primary
                                : dialogAction.danger ? ButtonStyle.Danger : ButtonStyle.Secondary,
                        null, 74, 27, null, 0, 40, 40, 0, null, null, null, "dlg", null, null, null, false, null, null,
                        composer, 113246208, 12583344, 0, 58582632);
            }
            // q(false) closes the loop group. The three q(true) calls then close the buttons row,
            // the bordered column and the outer box, matching the three c0 calls at this level.
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            // When composer.R declines, only U is called and no nodes are emitted.
            composer.U();
        }
        return q7.m_2.a;
    }
}
