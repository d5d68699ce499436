/*
 * Packs many small two-argument functions into one class: the kind chosen at construction selects
 * a branch of invoke, which casts both arguments to that branch's types. Kinds 0 to 4 and 12 to
 * 17, plus the default, take an object and an Integer, and most of them hand the first to a
 * helper. Kind 5 only null-checks two strings, while kinds 6 to 11 return a computed value instead
 * of Unit.
 */
package app.ui;

import app.common.Checks;
import app.keyboard.TvComposables;
import app.widgets.PanelComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BinaryLambda implements Function2 {
    /**
     * Fixed at construction and read once per call. Any value outside 0 to 17 reaches the default
     * branch.
     */
    public final int kind;

    public BinaryLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // A second argument of the wrong type for the chosen kind fails with ClassCastException at
        // the first cast.
        switch (kind) {
            case 0: {
                w.f0_2 composer = (w.f0_2) obj;
                int changed = (Integer) obj2;
                // Two values are passed to R: the low bit of changed, and whether its two low bits
                // differ from 2. U is called only when R returns false. For example, changed 2
                // passes 0 and false, while changed 3 passes 1 and true.
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                w.f0_2 composer = (w.f0_2) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only dereferenced, so a null throws. Its value is not
                // used; each of these branches passes w.q_2.D(1) instead.
                HomeComposables.content(w.q_2.D(1), composer);
                return unit;
            }
            case 2: {
                w.f0_2 composer = (w.f0_2) obj;
                ((Integer) obj2).getClass();
                PanelComposables.panelHeader(w.q_2.D(1), composer);
                return unit;
            }
            case 3: {
                w.f0_2 composer = (w.f0_2) obj;
                ((Integer) obj2).getClass();
                PanelComposables.panelBody(w.q_2.D(1), composer);
                return unit;
            }
            case 4: {
                w.f0_2 composer = (w.f0_2) obj;
                ((Integer) obj2).getClass();
                Checks.LoadingIndicator(w.q_2.D(1), composer);
                return unit;
            }
            case 5: {
                String str = (String) obj;
                String str2 = (String) obj2;
                // Both strings are only checked for null and are otherwise ignored.
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(str2, "<unused var>");
                return unit;
            }
            case 6: {
                String str = (String) obj;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Folds context elements into a comma-separated string. An empty accumulator
                // yields just the element's text, so folding A and then B gives "A, B".
                return str.length() == 0 ? element.toString() : str + ", " + element;
            }
            case 7: {
                j0.b_2 scope = (j0.b_2) obj;
                w1.s_2 value = (w1.s_2) obj2;
                Boolean flag = value.a;
                a2.d_2 saver = w1.z_2.a;
                int index = value.b;
                // Pairs the Boolean from value.a with the result of w1.z_2.a, which is given a new
                // w1.h_2 wrapping index value.b, w1.a0_2.b_3 and the scope.
                return h2.l_2.b(flag, w1.z_2.a(new w1.h_2(index), w1.a0_2.b_3, scope));
            }
            case 8: {
                j0.b_2 scope = (j0.b_2) obj;
                // Kinds 8, 9 and 11 ignore the scope and return field a of the second argument.
                return ((w1.h_2) obj2).a;
            }
            case 9: {
                j0.b_2 scope = (j0.b_2) obj;
                return ((g2.e_2) obj2).a;
            }
            case 10: {
                j0.b_2 scope = (j0.b_2) obj;
                g2.t_2 value = (g2.t_2) obj2;
                int index = value.a;
                // Mirrors kind 7 with the order swapped: the w1.z_2.a result comes first and
                // value.b second.
                return h2.l_2.b(w1.z_2.a(new g2.s_2(index), w1.a0_2.e, scope), value.b);
            }
            case 11: {
                j0.b_2 scope = (j0.b_2) obj;
                return ((g2.s_2) obj2).a;
            }
            case 12: {
                w.f0_2 composer = (w.f0_2) obj;
                ((Integer) obj2).getClass();
                TvComposables.showSearchIcon(w.q_2.D(1), composer);
                return unit;
            }
            case 13: {
                w.f0_2 composer = (w.f0_2) obj;
                ((Integer) obj2).getClass();
                TvComposables.showLoadingSpinner(w.q_2.D(1), composer);
                return unit;
            }
            case 14: {
                w.f0_2 composer = (w.f0_2) obj;
                ((Integer) obj2).getClass();
                TvComposables.showSkeletonRow(w.q_2.D(1), composer);
                return unit;
            }
            case 15: {
                w.f0_2 composer = (w.f0_2) obj;
                ((Integer) obj2).getClass();
                TvComposables.showHomeIcon(w.q_2.D(1), composer);
                return unit;
            }
            case 16: {
                w.f0_2 composer = (w.f0_2) obj;
                ((Integer) obj2).getClass();
                TvComposables.showMenuIcon(w.q_2.D(1), composer);
                return unit;
            }
            case 17: {
                w.f0_2 composer = (w.f0_2) obj;
                ((Integer) obj2).getClass();
                TvComposables.showSettingsIcon(w.q_2.D(1), composer);
                return unit;
            }
            default: {
                w.f0_2 composer = (w.f0_2) obj;
                ((Integer) obj2).getClass();
                TvComposables.showInfoIcon(w.q_2.D(1), composer);
                return unit;
            }
        }
    }

    /**
     * The first argument is ignored; kind comes only from the second.
     */
    public BinaryLambda(int i, int i2) {
        this.kind = i2;
    }
}
