/*
 * Composable content for a settings screen. A column shows one row per settings section, and next
 * to it an animated panel shows content for the section held in the editor state. Each row's
 * selection callback is a ProfileItemAction and its second callback is TaskDispatcher kind 15.
 * Both are kept in composer slots and rebuilt only when their inputs change. The update section is
 * left out when the app has no updater, and the parental row adds a PIN hint while parental access
 * is locked.
 */
package app.ui;

import app.channels.SettingsOptions;
import app.channels.SettingsPanel;
import app.channels.SettingsSection;
import app.animation.FocusEngine;
import app.animation.GuideKeys;
import app.animation.ItemKind;
import app.animation.Center;
import app.theme.NavigationActions;
import app.pin.AuthViewModel;
import app.playback.ObservedValue;
import app.theme.ChannelInfo;
import app.theme.ChannelTheme;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ProfileSettingsContent implements Function3 {
    public final AuthViewModel app;
    public final ChannelInfo profile;
    public final boolean fresh;
    public final String startSection;
    public final FocusEngine settings;
    public final ObservedValue editor;
    public final w.a1_2 pinState;
    public final NavigationActions player;
    public final SettingsPanel viewModel;

    public ProfileSettingsContent(
            AuthViewModel app,
            ChannelInfo profile,
            boolean fresh,
            String startSection,
            FocusEngine settings,
            ObservedValue editor,
            w.a1_2 pinState,
            NavigationActions player,
            SettingsPanel viewModel
    ) {
        this.app = app;
        this.profile = profile;
        this.fresh = fresh;
        this.startSection = startSection;
        this.settings = settings;
        this.editor = editor;
        this.pinState = pinState;
        this.player = player;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ObservedValue editor = this.editor;
        w.j1_2 settingsEditor = editor.state;
        w.f0_2 composer = (w.f0_2) obj2;
        int i = (Integer) obj3;
        // Only the second argument (composer) and third (change flags) are read. Content is
        // emitted when composer.R returns true, and composer.U is called otherwise.
        if (composer.R(i & 1, (i & 0x11) != 16)) {
            m0.h_2 companion = m0.h_2.a;
            // The sizes are written as halves: 208 / 2.0F = 104, 54 / 2.0F = 27, 500 / 2.0F = 250
            // and, for the spacing, 8 / 2.0F = 4.
            m0.k_2 rowModifier = q.j1_2.h(q.u0_2.g(companion, 208 / 2.0F, 54 / 2.0F), 500 / 2.0F);
            q.t_2 position = q.s_2.a(q.h_2.g(8 / 2.0F), m0.a_2.w, composer, 0);
            long keyHash = composer.T;
            // Folds the 64-bit composer.T into an int by XOR of its high and low halves; for
            // example, 0x0000000100000002 gives 3.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            w.m1_2 localMap = composer.l();
            m0.k_2 materialized = h2.l_2.Q(rowModifier, composer);
            m1.g_2 constructor = m1.h_2.b;
            // Emit the column node that holds the section rows
            composer.c0();
            // A true composer.S builds the node from constructor, otherwise composer.m0 is called;
            // either way, the same values are written afterwards.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            w.q_2.C(m1.h_2.f, position, composer);
            w.q_2.C(m1.h_2.e, localMap, composer);
            Integer compoundKeyValue = compoundKey;
            w.q_2.C(m1.h_2.g, compoundKeyValue, composer);
            w.q_2.y(composer, m1.h_2.h);
            w.q_2.C(m1.h_2.d, materialized, composer);
            composer.a0(2067721829);
            Iterable settingsSections = SettingsOptions.SETTINGS_SECTIONS;
            AuthViewModel app = this.app;
            // Without a provider the update section is hidden
            if (app.getUpdater() == null) {
                // The filter writes to a new list, so SETTINGS_SECTIONS is left unchanged and
                // section order is kept.
                ArrayList destination = new ArrayList<>();
                for (Object element : settingsSections) {
                    if (!((SettingsSection) element).key.equals("atualizacao")) {
                        destination.add(element);
                    }
                }
                settingsSections = destination;
            }
            Iterator sectionIterator = settingsSections.iterator();
            boolean fresh;
            while (true) {
                boolean hasNext = sectionIterator.hasNext();
                // fresh is assigned before the exit check so it holds a value even with no
                // sections, because the panel after the loop uses it.
                fresh = this.fresh;
                if (!hasNext) {
                    break;
                }
                SettingsSection section = (SettingsSection) sectionIterator.next();
                String key = section.key;
                // A row is selected when its key equals the editor's current value; calling equals
                // on key handles a null value without throwing.
                boolean selected = key.equals((String) settingsEditor.getValue());
                String tag = "set:".concat(key);
                m0.k_2 wtmod4 = q.j1_2.b(q.j1_2.a(companion, 1.0F), 78 / 2.0F);
                ChannelInfo profile = this.profile;
                ChannelTheme n = profile.rowStyle;
                long background;
                // Selected rows use the profile's selected background and text; other rows use
                // t0.s_2.f and the plain text colour.
                if (selected) {
                    background = profile.selectedBackground;
                } else {
                    background = t0.s_2.f;
                }
                long content;
                if (selected) {
                    content = profile.selectedText;
                } else {
                    content = profile.text;
                }
                String startSection = this.startSection;
                // Only the selected row, and only when fresh is false, shows startSection as its
                // name; every other row passes null.
                String name = selected && !fresh ? startSection : null;
                // Example: for key "parental" with parentalUnlocked false, the label gains ". Pede
                // o PIN da conta."; any other case appends an empty string.
                String subtext = section.label.concat(key.equals("parental") && !((Boolean) app.parentalUnlocked.getValue()).booleanValue()
                        ? ". Pede o PIN da conta." : "");
                // The non-short-circuit | runs every composer.f and composer.h check on each pass.
                // The callback is rebuilt when any check is true or the slot holds w.j_2.a.
                boolean appChanged = composer.f(app) | composer.f(startSection);
                FocusEngine settings = this.settings;
                boolean swapValue = appChanged | composer.h(settings) | composer.h(section);
                Object onValue = composer.M();
                Object empty = w.j_2.a;
                if (swapValue || onValue == empty) {
                    // The rebuild check above covers app, startSection, settings and section.
                    onValue = new ProfileItemAction(section, app, startSection, pinState, settings);
                    composer.j0(onValue);
                }
                Function0 on = (Function0) onValue;
                m0.d_2 alignment = m0.a_2.n;
                boolean itemChanged = composer.f(editor) | composer.h(section);
                Object onLongClickValue = composer.M();
                if (itemChanged || onLongClickValue == empty) {
                    // Rebuilt when editor or section changes, or when the slot is still empty.
                    onLongClickValue = new TaskDispatcher(15, section, editor);
                    composer.j0(onLongClickValue);
                }
                Function0 onLongClick = (Function0) onLongClickValue;
                // The trailing content is EpisodeList kind 3, built for this section and player.
                g0.g_2 trailing = g0.m_2.d(-1593867307, new EpisodeList(3, section, player), composer);
                GuideKeys.SettingsRow(tag, ItemKind.Row, wtmod4, n, background, content, null, null, null, name, null, null,
                        subtext, on, null, alignment, false, onLongClick, 0.0F, trailing, composer, 48, 805502976,
                        347584);
            }
            composer.q(false);
            composer.q(true);
            composer.Y(-326566185, (String) settingsEditor.getValue());
            // The panel gets the same fresh and editor as the rows, so it follows the same
            // selection. Its padding is 390, 22 and 48, and Center gets 300.0F with kind 1.
            GuideKeys.AnimatedPanel("settings-panel",
                    q.u0_2.m(companion, 780 / 2.0F, 44 / 2.0F, 96 / 2.0F, 0.0F, 8).b(q.j1_2.c), null,
                    new Center(300.0F, 1), null, null,
                    g0.m_2.d(218647946, new SettingsPanelContent(app, this.viewModel, fresh, editor), composer),
                    composer, 1572870, 52);
            composer.q(false);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
