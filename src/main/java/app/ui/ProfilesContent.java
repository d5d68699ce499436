/*
 * Draws one of two composable blocks, chosen by variant. Variant 0 renders one tile per profile,
 * each with a badge, a spoken description and a remembered click action, then an "Adicionar" tile
 * when enabled is set. Variant 1 draws a full-screen translucent overlay for voice input. It holds
 * a centred column with a round microphone, whose modifier comes from a LayerBlock tied to the
 * enabled flag and a listening state, then the prompt text and a fixed hint. The fields content,
 * owner and extra hold different types per variant and are cast in f.
 */
package app.ui;

import app.theme.AppTypography;
import app.theme.HeroLocals;
import app.guide.Profile;
import app.icons.SymbolIcon;
import app.layout.NodeUpdates;
import app.pin.AuthViewModel;
import app.playback.ToggleState;
import app.theme.ChannelCard;
import app.theme.NavigationActions;
import app.util.GuideUtils;
import app.media.Strings;

import java.util.Iterator;
import java.util.List;

public final class ProfilesContent implements d8.e_2 {
    public final int variant;
    public final Object content;
    public final boolean enabled;
    public final Object owner;
    public final ChannelCard palette;
    public final Object extra;

    /**
     * Variant 0: content is the profile list, owner is the AuthViewModel, and extra is the
     * ToggleState whose value and editMode drive each tile.
     */
    public ProfilesContent(List content, boolean enabled, AuthViewModel owner, ChannelCard palette, ToggleState extra) {
        this.variant = 0;
        this.content = content;
        this.enabled = enabled;
        this.owner = owner;
        this.palette = palette;
        this.extra = extra;
    }

    /**
     * Variant 1: content is the listening state, owner supplies the microphone colours, and extra
     * is the prompt text.
     */
    public ProfilesContent(ChannelCard palette, boolean enabled, androidx.compose.runtime.State content, NavigationActions owner, String extra) {
        this.variant = 1;
        this.palette = palette;
        this.enabled = enabled;
        this.content = content;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Iterable profiles = (List) this.content;
                AuthViewModel viewModel = (AuthViewModel) this.owner;
                ToggleState toggleState = (ToggleState) this.extra;
                w.f0_2 composer = (w.f0_2) composerArg;
                int changed = (Integer) changedArg;
                // The arguments are the lowest bit of changed and whether its two low bits differ
                // from 2, so changed 2 gives false and 3 gives true.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.a0(1614251508);
                    Iterator iterator = profiles.iterator();
                    ChannelCard colors;
                    Object empty;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // colors and empty are assigned before the loop exits, so they still hold
                        // values after the loop even when the list is empty.
                        colors = this.palette;
                        empty = w.j_2.a;
                        if (!hasNext) {
                            break;
                        }
                        Profile profile = (Profile) iterator.next();
                        String ageRating = profile.maxRating;
                        q7.f_2 badge;
                        // The kids badge wins over the PIN badge. A kids profile rated "L" shows
                        // "Infantil · Livre" and one rated 12 shows "Infantil · até 12". A
                        // non-kids profile with a PIN shows "Com PIN", and any other profile has
                        // no badge.
                        if (profile.kids) {
                            String badgeLabel = Strings.concat("Infantil \u00b7 ",
                                    e8.j_2.a(ageRating, "L") ? "Livre" : Strings.concat("at\u00e9 ", ageRating));
                            badge = new q7.f_2(badgeLabel, "child_care");
                        } else if (profile.pin != null) {
                            badge = new q7.f_2("Com PIN", "lock");
                        } else {
                            badge = null;
                        }
                        // The key is prof: plus the profile id, so two profiles with the same id
                        // get the same key.
                        String key = Strings.concat("prof:", profile.id);
                        String name = profile.name;
                        String avatar = profile.avatarRef;
                        long accent = colors.accent;
                        long secondaryText = colors.secondaryText;
                        boolean toggled = (Boolean) toggleState.getValue();
                        String profileName = profile.name;
                        String editSuffix = "";
                        String badgeSuffix;
                        // The description joins the name, the badge text and the edit suffix. A
                        // kids profile named Sala, rated 12, in edit mode reads "Sala. Infantil ·
                        // até 12. Editar perfil".
                        if (badge == null || (badgeSuffix = ". " + badge.k) == null) {
                            badgeSuffix = "";
                        }
                        if ((Boolean) toggleState.editMode.getValue()) {
                            editSuffix = ". Editar perfil";
                        }
                        String description = Strings.concat3(profileName, badgeSuffix, editSuffix);
                        // The non-short-circuit | makes all three keys get checked on every pass.
                        // The ProfileClick is rebuilt when any of them changes or the slot holds
                        // empty.
                        boolean keysChanged = composer.f(toggleState) | composer.f(viewModel) | composer.f(profile);
                        Object remembered = composer.M();
                        if (keysChanged || remembered == empty) {
                            remembered = new ProfileClick(profile, viewModel, toggleState, 2);
                            composer.j0(remembered);
                        }
                        GuideScreens.profileTile(viewModel, key, name, avatar, accent, secondaryText, badge, toggled, description, (kotlin.jvm.functions.Function0) remembered, composer, 196608);
                    }
                    composer.q(false);
                    if (this.enabled) {
                        composer.a0(-1497426898);
                        // The add tile uses the fixed key prof:add, with no avatar or badge, never
                        // shows as toggled, and has a click action remembered against the view
                        // model only.
                        long accent = colors.accent;
                        long secondaryText = colors.secondaryText;
                        boolean viewModelChanged = composer.f(viewModel);
                        Object remembered = composer.M();
                        if (viewModelChanged || remembered == empty) {
                            // Fully qualified because app.theme.NavigationActions is imported
                            // under the same simple name.
                            remembered = new app.ui.NavigationActions(viewModel, 20);
                            composer.j0(remembered);
                        }
                        GuideScreens.profileTile(viewModel, "prof:add", "Adicionar", null, accent, secondaryText, null, false, "Adicionar perfil",
                                (kotlin.jvm.functions.Function0) remembered, composer, 918752688);
                        composer.q(false);
                    } else {
                        composer.a0(-1497202024);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return q7.m_2.a;
            }
            default: {
                w.n2_2 listeningState = (w.n2_2) this.content;
                NavigationActions micColors = (NavigationActions) this.owner;
                String prompt = (String) this.extra;
                w.f0_2 composer = (w.f0_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Object applier = composer.a_3;
                if (composer.R(forced, shouldRun)) {
                    // The backdrop is the fill modifier at elevation value 55, combined with the
                    // theme background colour and 0.85.
                    m0.k_2 layered = GuideUtils.elevated(q.j1_2.c, 55.0F);
                    ChannelCard colors = this.palette;
                    m0.k_2 backdrop = o.b_2.b(layered, t0.s_2.b(colors.background, 0.85F), t0.o_2.b);
                    m0.d_2 center = m0.a_2.o;
                    k1.k0_2 boxPolicy = q.l_2.d(center);
                    long boxKeyHash = composer.T;
                    int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                    w.m1_2 boxLocals = composer.l();
                    m0.k_2 boxModifier = GuideUtils.materialize(backdrop, composer);
                    m1.g_2 factory = m1.h_2.b;
                    // Three nodes are opened in this block: the box, the column and the microphone
                    // circle. Each takes k(factory) or m0() depending on composer.S, then sets the
                    // policy, locals, key hash and modifier in that order.
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    m1.f_2 setPolicy = m1.h_2.f;
                    w.q_2.C(setPolicy, boxPolicy, composer);
                    m1.f_2 setLocals = m1.h_2.e;
                    w.q_2.C(setLocals, boxLocals, composer);
                    Integer boxHashValue = boxHash;
                    m1.f_2 setHash = m1.h_2.g;
                    w.q_2.C(setHash, boxHashValue, composer);
                    m1.e_2 applyHash = m1.h_2.h;
                    w.q_2.y(composer, applyHash);
                    m1.f_2 setModifier = m1.h_2.d;
                    w.q_2.C(setModifier, boxModifier, composer);
                    m0.b_2 horizontalCenter = m0.a_2.x;
                    // The column arrangement is built from 40 / 2 = 20, with horizontal centring.
                    q.t_2 columnPolicy = q.s_2.a(q.h_2.g(40 / 2.0F), horizontalCenter, composer, 48);
                    long columnKeyHash = composer.T;
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    w.m1_2 columnLocals = composer.l();
                    m0.h_2 base = m0.h_2.a;
                    m0.k_2 columnModifier = GuideUtils.materialize(base, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, columnPolicy, composer);
                    w.q_2.C(setLocals, columnLocals, composer);
                    // NodeUpdates.updateKeyHash stands in for the explicit hash steps used for the
                    // outer box.
                    NodeUpdates.updateKeyHash(columnHash, composer, setHash, composer, applyHash);
                    w.q_2.C(setModifier, columnModifier, composer);
                    m0.k_2 micSize = q.j1_2.f(base, 200 / 2.0F);
                    boolean active = this.enabled;
                    // The non-short-circuit | makes both keys get checked. A new LayerBlock is
                    // made when enabled or the listening state changes.
                    boolean keysChanged = composer.g(active) | composer.f(listeningState);
                    Object remembered = composer.M();
                    if (keysChanged || remembered == w.j_2.a) {
                        remembered = new LayerBlock(active, listeningState, 0);
                        composer.j0(remembered);
                    }
                    m0.k_2 micModifier = o.b_2.b(t0.o_2.l(micSize, (d8.c_2) remembered), micColors.micBackground, s.e_2.a);
                    k1.k0_2 micPolicy = q.l_2.d(center);
                    long micKeyHash = composer.T;
                    int micHash = (int) (micKeyHash ^ micKeyHash >>> 32);
                    w.m1_2 micLocals = composer.l();
                    m0.k_2 micMaterialized = GuideUtils.materialize(micModifier, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    w.q_2.C(setPolicy, micPolicy, composer);
                    w.q_2.C(setLocals, micLocals, composer);
                    NodeUpdates.updateKeyHash(micHash, composer, setHash, composer, applyHash);
                    w.q_2.C(setModifier, micMaterialized, composer);
                    // The icon is drawn at 50 in micTint. The q(true) after it is the first of
                    // three, matching the three c0 calls, and the other two come after the texts.
                    SymbolIcon.render("mic", 100 / 2.0F, null, false, micColors.micTint, composer, 6, 44);
                    composer.q(true);
                    w.o2_2 typography = HeroLocals.typography;
                    // The prompt uses the theme typography at size 60. The hint under it uses
                    // weight 28 and the secondary text colour.
                    j3.h_2.l(prompt, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.j(typography)).ofSize(60), composer,
                            0, 0, 65534);
                    j3.h_2.l("Diga o nome de um canal, programa, filme ou s\u00e9rie", null, colors.secondaryText, 0L, 0L, null, 0L,
                            0, false, 0, 0, null, ((AppTypography) composer.j(typography)).withWeight(28, z1.s_2.o), composer, 6, 0, 65530);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return q7.m_2.a;
            }
        }
    }
}
