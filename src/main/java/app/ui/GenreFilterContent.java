/*
 * Lays out a row of filter chips: one for each Category in the groups state, followed by a genre
 * chip when the genres list is not empty. Each group chip takes its style, lock icon and
 * description from selectedGroup and the selections map, and its click callback is a
 * GroupFilterClick. The genre chip shows genreName and uses a GenreFilterClick. Both kinds of
 * callback are kept in composer slots and rebuilt only when one of their inputs changes.
 */
package app.ui;

import app.cards.GuideCardUi;
import app.channels.Category;
import app.playback.CatalogType;
import app.playback.ObservedValue;
import app.keyboard.ButtonStyle;
import app.pin.AuthViewModel;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GenreFilterContent implements d8.e_2 {
    public final List genres;
    public final String genreName;
    public final AuthViewModel scope;
    public final ObservedValue onGenreSelect;
    public final String testTag;
    public final w.n2_2 groups;
    public final String selectedGroup;
    public final CatalogType filter;
    public final ObservedValue onGroupToggle;
    public final w.n2_2 selections;

    public GenreFilterContent(List genres, String genreName, AuthViewModel scope, ObservedValue onGenreSelect, String testTag, w.n2_2 groups, String selectedGroup, CatalogType filter, ObservedValue onGroupToggle, w.n2_2 selections) {
        this.genres = genres;
        this.genreName = genreName;
        this.scope = scope;
        this.onGenreSelect = onGenreSelect;
        this.testTag = testTag;
        this.groups = groups;
        this.selectedGroup = selectedGroup;
        this.filter = filter;
        this.onGroupToggle = onGroupToggle;
        this.selections = selections;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w.f0_2 composer = (w.f0_2) obj;
        int intValue = (Integer) obj2;
        // Content is emitted only when composer.R returns true; otherwise composer.U runs and the
        // row is skipped.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            float vertical = 8 / 2.0F;
            // q.u0_2.l receives 20.0, 4.0, 8.0 and 4.0 in that order. Items are spaced by 14 / 2 =
            // 7.0.
            m0.k_2 padding = q.u0_2.l(m0.h_2.a, 40 / 2.0F, vertical, 16 / 2.0F, vertical);
            q.e1_2 rowPolicy = q.c1_2.a(q.h_2.g(14 / 2.0F), m0.a_2.t, composer, 0);
            long compoundKey = composer.T;
            // The long key is folded into an int by XORing its high and low halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int i = (int) (compoundKey ^ compoundKey >>> 32);
            w.m1_2 localMap = composer.l();
            m0.k_2 modifier = h2.l_2.Q(padding, composer);
            m1.i_2.g.getClass();
            m1.g_2 factory = m1.h_2.b;
            composer.c0();
            // When composer.S is set, the row node is created from factory; otherwise m0 is
            // called. Policy, locals, key and modifier are then written in that order.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            w.q_2.C(m1.h_2.f, rowPolicy, composer);
            w.q_2.C(m1.h_2.e, localMap, composer);
            Integer valueOf = i;
            w.q_2.C(m1.h_2.g, valueOf, composer);
            w.q_2.y(composer, m1.h_2.h);
            w.q_2.C(m1.h_2.d, modifier, composer);
            composer.a0(-148805500);
            Iterator it = ((List) this.groups.getValue()).iterator();
            ButtonStyle style;
            ButtonStyle selectedStyle;
            AuthViewModel scope;
            Object empty;
            String suffix;
            String testTag;
            // Each pass resets style to Filter and suffix to "" before testing hasNext, so one
            // chip's selection never leaks into the next. After the loop, both still hold these
            // defaults for the genre chip.
            while (true) {
                boolean hasNext = it.hasNext();
                style = ButtonStyle.Filter;
                selectedStyle = ButtonStyle.FilterSelected;
                scope = this.scope;
                testTag = this.testTag;
                empty = w.j_2.a;
                suffix = "";
                if (!hasNext) {
                    break;
                }
                Category category = (Category) it.next();
                String str3 = category.label;
                // A label missing from the selections map gets no lock icon and no lock part in
                // its description.
                Boolean bool2 = (Boolean) ((Map) this.selections.getValue()).get(str3);
                String key = b.h_2.J("cg:", str3);
                String str4 = this.selectedGroup;
                // The chip uses FilterSelected, and later gets ", selecionado", only when e8.j_2.a
                // reports that the label and selectedGroup are equal.
                if (e8.j_2.a(str3, str4)) {
                    style = selectedStyle;
                }
                z1.s_2 weight = z1.s_2.q;
                String str2;
                if (bool2 != null) {
                    if (bool2.booleanValue()) {
                        str2 = "lock";
                    } else {
                        str2 = "lock_open";
                    }
                } else {
                    str2 = null;
                }
                String str;
                if (e8.j_2.a(bool2, Boolean.TRUE)) {
                    str = ", travado";
                } else if (e8.j_2.a(bool2, Boolean.FALSE)) {
                    str = ", liberado";
                } else if (bool2 == null) {
                    str = "";
                } else {
                    throw new a6.c_2(0);
                }
                if (e8.j_2.a(str3, str4)) {
                    suffix = ", selecionado";
                }
                // For example, label "Kids" mapped to TRUE and equal to selectedGroup gives "Grupo
                // Kids, travado, selecionado" with the "lock" icon. An unmapped, unselected "News"
                // gives just "Grupo News".
                String description = "Grupo " + str3 + str + suffix;
                CatalogType filter = this.filter;
                // The filter is compared by its ordinal and the category through composer.h, while
                // the other inputs go through composer.f. Any change rebuilds the
                // GroupFilterClick; otherwise the stored one is reused.
                boolean changed = composer.f(scope) | composer.d(filter.ordinal()) | composer.h(category);
                ObservedValue onGroupToggle = this.onGroupToggle;
                boolean changed2 = changed | composer.f(onGroupToggle) | composer.f(str3);
                Object onClick = composer.M();
                if (changed2 || onClick == empty) {
                    GroupFilterClick click = new GroupFilterClick(scope, filter, category, str3, onGroupToggle);
                    composer.j0(click);
                    onClick = click;
                }
                GuideCardUi.FilterChip(key, str3, (d8.a_2) onClick, null, style, null, 60, 24, weight, 26, 26, 26, 0, null, null, null, "cf", null, testTag, description, false, null, str2, composer, 918552576, 12583350, 0, 27123816);
            }
            composer.q(false);
            Collection genres = this.genres;
            // With an empty genres list, no genre chip is emitted, but a0 and q(false) still run,
            // so both branches stay balanced.
            if (!genres.isEmpty()) {
                composer.a0(-317010427);
                String str5 = this.genreName;
                String label;
                // With genreName "Drama", the chip reads "Gênero: Drama", uses FilterSelected and
                // is described as "Filtrar por gênero, Drama". With null, it reads "Gênero" and
                // keeps the Filter style and empty suffix left by the loop.
                if (str5 != null) {
                    label = "Gênero: ".concat(str5);
                } else {
                    label = "Gênero";
                }
                boolean changed = composer.f(scope) | composer.h(genres) | composer.f(str5);
                ObservedValue onGenreSelect = this.onGenreSelect;
                boolean changed2 = changed | composer.f(onGenreSelect);
                Object M = composer.M();
                if (changed2 || M == empty) {
                    GenreFilterClick click = new GenreFilterClick(scope, genres, str5, onGenreSelect, 0);
                    composer.j0(click);
                    M = click;
                }
                d8.a_2 onClick = (d8.a_2) M;
                if (str5 != null) {
                    style = selectedStyle;
                }
                z1.s_2 weight = z1.s_2.q;
                if (str5 != null) {
                    suffix = ", ".concat(str5);
                }
                GuideCardUi.FilterChip("cg:genre", label, onClick, null, style, null, 60, 24, weight, 0, 26, 26, 0, null, null, null, "cf", null, testTag, "Filtrar por gênero".concat(suffix), false, null, null, composer, 918552582, 12583344, 0, 60679272);
                composer.q(false);
            } else {
                composer.a0(-316402114);
                composer.q(false);
            }
            // q(true) closes the row node opened by c0, after every chip has been emitted.
            composer.q(true);
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
