package app.ui;

import app.channels.AvatarRow;
import app.channels.AvatarRows;
import app.pin.AuthViewModel;
import app.theme.ThemeLocalsKt;
import app.theme.ThemePalette;
import controls.ComposeUtils;
import java.util.ArrayList;

/**
 * The avatar screen's grid (AvatarScreenContent): the view model's avatar rows, in order the
 * current avatar's own row (when it has one), the classics, then one row per group. Each row is its
 * title (a group's is its entry, AvatarGroupTitle) above its cells, drawn by AvatarPickerItem in the
 * provided palette; the avatar named by subtitle is marked as chosen, and choosing a cell hands its
 * ref to onSelect.
 */
public final class AvatarGridContent implements d8.e_2 {
    public final AuthViewModel viewModel;
    public final String subtitle;
    public final d8.c_2 onSelect;

    public AvatarGridContent(AuthViewModel viewModel, String subtitle, d8.c_2 onSelect) {
        this.viewModel = viewModel;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w.f0_2 composer = (w.f0_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            ThemePalette style = ThemeLocalsKt.getCurrentPalette(composer, 0);
            AvatarRows rows = (AvatarRows) this.viewModel.avatars.uiState.getValue();
            ArrayList<AvatarRow> all = new ArrayList<>();
            if (rows.current != null) {
                all.add(rows.current);
            }
            all.add(rows.classics);
            all.addAll(rows.groups);
            m1.g_2 nodeFactory = m1.h_2.b;
            // The group row chosen last by its title (a0.l0_2 kind 7).
            Object selected = composer.M();
            if (selected == w.j_2.a) {
                selected = w.q_2.v(null);
                composer.j0(selected);
            }
            // The rows stand in a column 14 apart; the cells of a row 10 apart.
            emitNode(q.s_2.a(q.h_2.g(28 / 2.0F), m0.a_2.w, composer, 0), m0.h_2.a, nodeFactory, composer);
            for (AvatarRow row : all) {
                composer.Y(-1394618101, row.rowKey);
                if (rows.groups.contains(row)) {
                    // A group's title is its entry by keys: OK loads its avatars into the row.
                    ScreenPieces.AvatarGroupTitle(row, this.viewModel, (w.a1_2) selected, composer, 0);
                } else {
                    j3.h_2.l(row.title, m0.h_2.a, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                }
                emitNode(q.c1_2.a(q.h_2.g(20 / 2.0F), m0.a_2.u, composer, 0), m0.h_2.a, nodeFactory, composer);
                AvatarPickerItem cell = new AvatarPickerItem(row, style, this.subtitle, rows, this.onSelect, this.viewModel);
                for (int index = 0; index < row.items.size(); index++) {
                    cell.invoke(index, composer, 0);
                }
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }

    /** Opens a layout node with the measure policy and modifier; the caller closes it with q(true). */
    private static void emitNode(k1.k0_2 policy, m0.k_2 modifier, m1.g_2 nodeFactory, w.f0_2 composer) {
        long key = composer.T;
        int hash = (int) (key ^ key >>> 32);
        w.m1_2 locals = composer.l();
        m0.k_2 materialized = h2.l_2.Q(modifier, composer);
        composer.c0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        w.q_2.C(m1.h_2.f, policy, composer);
        w.q_2.C(m1.h_2.e, locals, composer);
        ComposeUtils.applyCompositeHash(hash, composer, m1.h_2.g, composer, m1.h_2.h);
        w.q_2.C(m1.h_2.d, materialized, composer);
    }
}
