/*
 * Builds one avatar card in a picker row, run with a position index, a composer and a change
 * bitmask. It looks up the AvatarItem at that index in the row's items. When the lookup gives null
 * it draws a bordered placeholder. Otherwise it passes GuideKeys.Item a focus key, a spoken
 * description, a selected flag, a click action, a focus action and AvatarCardContent. The click
 * and focus actions are kept between calls and rebuilt only when their inputs change.
 */
package app.ui;

import app.animation.ItemKind;
import app.animation.GuideKeys;
import app.channels.AvatarItem;
import app.channels.AvatarRow;
import app.channels.AvatarRows;
import app.guide.FallbackKt;
import app.pin.AuthViewModel;
import app.theme.FontFamilies;
import app.text.Texts;
import app.theme.ThemePalette;
import app.theme.ThemeShape;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarPickerItem implements Function3 {
    public final AvatarRow section;
    public final ThemePalette style;
    public final String type;
    public final AvatarRows filter;
    public final Function1 onClick;
    public final AuthViewModel viewModel;

    public AvatarPickerItem(AvatarRow avatarRow, ThemePalette themePalette, String type, AvatarRows avatarRows, Function1 onClick, AuthViewModel authViewModel) {
        this.section = avatarRow;
        this.style = themePalette;
        this.type = type;
        this.filter = avatarRows;
        this.onClick = onClick;
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = ((Number) obj).intValue();
        w.f0_2 composer = (w.f0_2) obj2;
        int changed = ((Number) obj3).intValue();
        // When neither bit of 6 is set in changed, the caller gave no change state for the index,
        // so it is filled in from composer.d(index): 4 if that returns true, otherwise 2. The test
        // against 4 for changedSection below relies on this.
        if ((changed & 6) == 0) {
            changed |= composer.d(index) ? 4 : 2;
        }
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            AvatarRow section = this.section;
            List items = section.items;
            String rowId = section.rowKey;
            // A null result sends the call to the placeholder branch, so a row can show more slots
            // than it has items.
            AvatarItem avatarItem = (AvatarItem) r7.n_2.z0(index, items);
            ThemePalette style = this.style;
            m0.h_2 baseModifier = m0.h_2.a;
            if (avatarItem == null) {
                // Empty slot: draw a placeholder of the card's size
                composer.a0(-1878666957);
                // The placeholder uses the same 104 / 2.0f = 52 size and the row's shape as a real
                // card, so empty slots line up with filled ones; 20 / 2.0f = 10 is passed to
                // FontFamilies.bordered with the outline and surface colours.
                q.l_2.a(FontFamilies.bordered(q0.f_2.b(q.j1_2.f(baseModifier, 104 / 2.0f), style.shape.toShape()), style.outlineColor, style.surfaceColor, 20 / 2.0f, FontFamilies.DEFAULT), composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1878488459);
                String ref = avatarItem.ref.toString();
                // A card is selected when its ref string matches the ref that FallbackKt.avatarRef
                // gives for this.type; only one ref can match per row.
                boolean selected = Intrinsics.areEqual(ref, FallbackKt.avatarRef(this.type).toString());
                // The key joins row and position, so index 2 in row "classicos" gives
                // "pe:av:classicos:2", which is unique within the picker.
                String cardKey = "pe:av:" + rowId + ":" + index;
                m0.k_2 size = q.j1_2.f(baseModifier, 104 / 2.0f);
                ThemeShape shape = style.shape;
                String imageKey = Texts.join("pav:", rowId);
                // Only the "classicos" row gets a focus hint, and only while filter.current is
                // non-null; every other row passes null.
                String initialFocus = Intrinsics.areEqual(rowId, "classicos") && this.filter.current != null ? "pe:av:atual:0" : null;
                m0.d_2 alignment = m0.a_2.o;
                String label = avatarItem.label;
                // An empty label falls back to the one-based position, so index 0 is read as "1".
                String number = label.length() == 0 ? String.valueOf(index + 1) : label;
                String title = section.title;
                String selectedSuffix = selected ? ", escolhido" : "";
                // For index 2 with an empty label, title "Clássicos" and a selected card, this
                // gives "Avatar 3 de Clássicos, escolhido".
                String description = "Avatar " + number + " de " + title + selectedSuffix;
                Function1 onClick = this.onClick;
                boolean changedClick = composer.f(onClick) | composer.f(ref);
                Object remembered = composer.M();
                Object empty = w.j_2.a;
                // A new AvatarSelectAction is built only when onClick or ref changed or the stored
                // value is the empty marker w.j_2.a; otherwise the stored action is reused.
                if (changedClick || remembered == empty) {
                    remembered = new AvatarSelectAction(onClick, ref, 1);
                    composer.j0(remembered);
                }
                Function0 clickAction = (Function0) remembered;
                // The focus action depends on the index through the bit test on changed, and also
                // on the section and the view model, so any of the three forces a new PlayerTask.
                boolean changedSection = (changed & 0xe) == 4 | composer.f(section);
                AuthViewModel authViewModel = this.viewModel;
                boolean changedFocus = changedSection | composer.f(authViewModel);
                Object rememberedFocus = composer.M();
                if (changedFocus || rememberedFocus == empty) {
                    rememberedFocus = new PlayerTask(section, index, authViewModel);
                    composer.j0(rememberedFocus);
                }
                Function0 focusAction = (Function0) rememberedFocus;
                // The card body gets the same ref, selected flag and palette used above, so the
                // drawn state matches the spoken description.
                g0.g_2 content = g0.m_2.d(503430789, new AvatarCardContent(authViewModel, ref, selected, style), composer);
                GuideKeys.Item(cardKey, ItemKind.Card, size, shape, 0L, 0L, imageKey, null, null, null, initialFocus, null, description, clickAction, null, alignment, false, focusAction,
                        0.0f, content, composer, 48, 805502976, 347056);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
