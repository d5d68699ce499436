/*
 * A Compose content lambda with three modes, each set by its own constructor. Mode 0 emits a row
 * node for a recordings rail. It flattens the view model's day groups into (group, recording)
 * pairs and emits an empty-day message for each group without recordings. For each recording it
 * emits a keyed column holding a card, a title and a time range, then appends an error slot after
 * the items. Modes 1 and 2 cast the same fields to strings, callbacks and a modifier and forward
 * them to the guide card or tab renderer. Every node or group started in mode 0 is closed by a
 * matching end call, in reverse order.
 */
package app.ui;

import app.animation.GuideKeys;
import app.animation.ItemKind;
import app.channels.ChannelListViewModel;
import app.channels.RecordingDay;
import app.guide.Program2;
import app.guide.Recording;
import app.media.Strings;
import app.pin.AuthViewModel;
import app.util.AppHelpersKt;
import channel.text.TimeFormat;
import compose.remember.ComposeUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fields have no fixed meaning: each constructor stores different values in them, and invoke
 * casts them back according to mode.
 */
public final class RecentRailLambda implements functions.ContinuationFunction {

    public final int mode;
    public final Serializable label;
    public final Object items;
    public final Object title;
    public final int count;
    public final Object onClick;
    public final Object onSelect;
    public final Object subtitle;
    public final Object onAction;

    /**
     * This is the mode 0 constructor for the recordings rail. recordingKeys is later indexed for
     * RecordingDay entries, and recordingCount feeds both the card description and the poster
     * content.
     */
    public RecentRailLambda(ArrayList recordingList, ChannelListViewModel channelListVm, List recordingKeys,
                            app.theme.ChannelInfo provider, int recordingCount, AuthViewModel playlistVm,
                            runtime.MutableState catalogState, app.theme.NavigationActions viewUtils) {
        this.mode = 0;
        this.label = recordingList;
        this.items = channelListVm;
        this.title = recordingKeys;
        this.onClick = provider;
        this.count = recordingCount;
        this.onSelect = playlistVm;
        this.subtitle = catalogState;
        this.onAction = viewUtils;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // All fields are read into locals before the switch; each mode then casts only the ones it
        // uses.
        int tag = this.mode;
        int count = this.count;
        kotlin.Unit unit = core.Unit.INSTANCE;
        Object actionValue = this.onAction;
        Object subtitleValue = this.subtitle;
        Object selectValue = this.onSelect;
        Object clickValue = this.onClick;
        Object titleValue = this.title;
        Object itemsValue = this.items;
        Serializable labelValue = this.label;
        switch (tag) {
            case 0: {
                ArrayList recordingList = (ArrayList) labelValue;
                ChannelListViewModel channelListViewModel = (ChannelListViewModel) itemsValue;
                List recordingKeys = (List) titleValue;
                app.theme.ChannelInfo provider = (app.theme.ChannelInfo) clickValue;
                AuthViewModel playlistVm = (AuthViewModel) selectValue;
                runtime.MutableState catalogState = (runtime.MutableState) subtitleValue;
                app.theme.NavigationActions viewUtils = (app.theme.NavigationActions) actionValue;
                runtime.Composer composer = (runtime.Composer) p1;
                int bits = (Integer) p2;
                // These come from bits 0–1 of the flags. changed is false only when those bits
                // equal 2, and bit 0 forces execution when set.
                boolean changed = (bits & 3) != 2;
                int force = bits & 1;
                Object section = composer.getApplier();
                if (composer.shouldExecute(force, changed)) {
                    // Sizes are written as halved literals: start and end padding 48, top padding
                    // 7 and item spacing 16.
                    float startPadding = 96 / 2.0F;
                    modifiers.ModifierFactory base = modifiers.ModifierFactory.INSTANCE;
                    modifiers.Modifier rowModifier = layout.LayoutModifiers.padding(base, startPadding, 14 / 2.0F, startPadding, 0.0F, 8);
                    layout.ColumnLayout rowPolicy = layout.BoxHelpers.rowPolicy(layout.Arrangement2.spacedBy(32 / 2.0F), modifiers.Alignment.rowAlignment, composer, 0);
                    // The 64-bit compound key hash is folded to an int by XOR-ing its high and low
                    // halves; for example, high 1 and low 2 give 3.
                    long rowKeyHash = composer.compoundKeyHash;
                    int rowKeyHashInt = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    runtime.CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                    modifiers.Modifier rowMaterialized = helpers.GuideUtils.materialize(rowModifier, composer);
                    node.ComposeNodeCompanion.INSTANCE.getClass();
                    node.ComposeNodeFactory rowFactory = node.ComposeNode.constructor;
                    // Starts a node, creating it while inserting and reusing the existing one
                    // otherwise. The updates below then apply measure policy, locals, key hash and
                    // modifier to that node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Composables.update(node.ComposeNode.setMeasurePolicy, rowPolicy, composer);
                    runtime.Composables.update(node.ComposeNode.setLocalMap, rowLocalMap, composer);
                    Integer rowKey = rowKeyHashInt;
                    runtime.Composables.update(node.ComposeNode.setKeyHash, rowKey, composer);
                    runtime.Composables.reconcileKeyHash(composer, node.ComposeNode.keyHashReconciler);
                    runtime.Composables.update(node.ComposeNode.setModifier, rowMaterialized, composer);
                    // size counts the recordings in recordingList, not the flattened entries, and
                    // it is one of the inputs of the remembered focus action.
                    int size = recordingList.size();
                    // This replace group wraps the rail items and is closed by the end call after
                    // the loop.
                    composer.startReplaceGroup(-2013831883);

                    // One entry per recording; a group without recordings yields a single empty entry.
                    Iterable groups = (List) channelListViewModel.hourHeaders.getValue();
                    // For example, group A with two recordings and group B with none yield
                    // [(A,r1),(A,r2),(B,null)].
                    ArrayList entries = new ArrayList<>();
                    for (RecordingDay group : (Iterable<RecordingDay>) groups) {
                        List groupEntries;
                        if (group.items.isEmpty()) {
                            groupEntries = helpers.GuideUtils.listOf(new lang.Pair(group, null));
                        } else {
                            Iterable recordings = group.items;
                            ArrayList recordingEntries = new ArrayList<>(common.CollectionSizes.sizeOrDefault(recordings, 10));
                            for (Recording recording : (Iterable<Recording>) recordings) {
                                recordingEntries.add(new lang.Pair(group, recording));
                            }
                            groupEntries = recordingEntries;
                        }
                        common.MutableCollections.addAll(entries, groupEntries);
                    }

                    int entryCount = entries.size();
                    // index counts recording entries only and advances after each card, so
                    // empty-day entries do not shift it; position walks every entry.
                    int index = 0;
                    int position = 0;
                    while (position < entryCount) {
                        Object entryValue = entries.get(position);
                        position++;
                        lang.Pair entry = (lang.Pair) entryValue;
                        RecordingDay channelGroup = (RecordingDay) entry.first;
                        Recording recording = (Recording) entry.second;

                        // A null recording marks a group that had no recordings.
                        if (recording == null) {
                            composer.startReplaceGroup(301922325);
                            // This movable group is keyed by the group's day so the message keeps
                            // its slot if groups move. Both groups opened here are closed right
                            // after the message.
                            composer.startMovableGroup(-821543586, "empty:" + channelGroup.day);
                            AppHelpersKt.EmptyDayMessage(channelGroup, layout.LayoutModifiers.padding(layout.Modifiers.width(base, 384 / 2.0F), 0.0F, 80 / 2.0F, 0.0F, 0.0F, 13), true,
                                    composer, 392, 0);
                            composer.end(false);
                            composer.end(false);
                        } else {
                            Program2 program = recording.program;
                            // Opens and closes an empty replace group with its own key, leaving
                            // that slot before the card's movable group.
                            composer.startReplaceGroup(302137589);
                            composer.end(false);
                            int nextIndex = index + 1;
                            String programId = program.id;
                            int startTime = program.start;
                            // This movable group is keyed by program id, so cards are matched by
                            // id rather than by position. It is closed by the second end call
                            // after the column.
                            composer.startMovableGroup(-821533976, programId);
                            String key = AppHelpersKt.recordingKey(recording);
                            // The recording key's index selects an entry from recordingKeys. If
                            // that gives null, the channel name falls back to an empty string,
                            // which still goes into the card description.
                            RecordingDay keyGroup = (RecordingDay) common.Collections2.getOrNull(AppHelpersKt.indexOfRecordingKey(key, recordingKeys), recordingKeys);
                            String channelName;
                            if (keyGroup != null) {
                                channelName = keyGroup.label;
                            } else {
                                channelName = null;
                            }
                            if (channelName == null) {
                                channelName = "";
                            }
                            // The card column is 192 wide with spacing 6, and the poster below it
                            // is 192 by 108.
                            float cardWidth = 384 / 2.0F;
                            modifiers.Modifier columnModifier = layout.Modifiers.width(base, cardWidth);
                            layout.AlignedBox columnPolicy = layout.ColumnScope.columnPolicy(layout.Arrangement2.spacedBy(12 / 2.0F), modifiers.Alignment.columnAlignment, composer, 0);
                            long columnKeyHash = composer.compoundKeyHash;
                            runtime.CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                            modifiers.Modifier columnMaterialized = helpers.GuideUtils.materialize(columnModifier, composer);
                            node.ComposeNodeCompanion.INSTANCE.getClass();
                            int columnKeyHashInt = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                            node.ComposeNodeFactory columnFactory = node.ComposeNode.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(columnFactory);
                            } else {
                                composer.useNode();
                            }
                            runtime.Composables.update(node.ComposeNode.setMeasurePolicy, columnPolicy, composer);
                            runtime.Composables.update(node.ComposeNode.setLocalMap, columnLocalMap, composer);
                            Integer columnKey = columnKeyHashInt;
                            runtime.Composables.update(node.ComposeNode.setKeyHash, columnKey, composer);
                            runtime.Composables.reconcileKeyHash(composer, node.ComposeNode.keyHashReconciler);
                            runtime.Composables.update(node.ComposeNode.setModifier, columnMaterialized, composer);
                            modifiers.Modifier posterModifier = layout.Modifiers.size(base, cardWidth, 216 / 2.0F);
                            palette.CardStyle cardStyle = provider.cardStyle;
                            String description = AppHelpersKt.recordingDescription(recording, channelName, count);

                            // The click action is rebuilt only when the view model or the
                            // recording changed, or nothing was remembered yet. The
                            // non-short-circuit | makes every changed check run on each pass.
                            boolean actionChanged = composer.changed(playlistVm) | composer.changedInstance(recording);
                            Object action = composer.rememberedValue();
                            Object empty = runtime.ComposerEmpty.EMPTY;
                            if (actionChanged || action == empty) {
                                action = new RecordingClickAction(playlistVm, recording, 1);
                                composer.updateRememberedValue(action);
                            }
                            functions.Callback0 onClick = (functions.Callback0) action;

                            // The focus action depends on five inputs. A change in any of them,
                            // including this card's index or the recording count, replaces the
                            // remembered action.
                            boolean focusChanged = composer.changed(catalogState) | composer.changed(key) | composer.changed(channelListViewModel)
                                    | composer.changedInt(index) | composer.changedInt(size);
                            Object remembered = composer.rememberedValue();
                            Object focusAction;
                            if (!focusChanged && remembered != empty) {
                                focusAction = remembered;
                            } else {
                                focusAction = new RecordingFocusAction(key, channelListViewModel, index, size, catalogState, 1);
                                composer.updateRememberedValue(focusAction);
                            }
                            functions.Callback0 onFocus = (functions.Callback0) focusAction;

                            // The poster content is a FocusableItemLambda for this recording,
                            // given count as its index argument.
                            ComposableLambda content = ComposeUtils.composableLambda(1692095308, new FocusableItemLambda(playlistVm, recording, count), composer);
                            GuideKeys.render(key, ItemKind.Card, posterModifier, cardStyle, 0L, 0L, "rec-rail", null, null,
                                    null, null, null, description, onClick, null, null, false, onFocus, 0.0F, content, composer,
                                    1572912, 805306368, 380848);
                            String title = program.title;
                            // A blank title falls back to the start time. For example, minutes 90
                            // gives hours 1 and minutes 30, so the title reads "Gravação das
                            // 01:30".
                            if (strings.StringExt.isBlank(title)) {
                                int minutes = Strings.wrapMinutes(startTime, 1440, 1440, 1440);
                                Object[] formatArgs = new Object[]{
                                        Integer.valueOf(minutes / 60),
                                        Integer.valueOf(minutes % 60)
                                };
                                String formatted = String.format("%02d:%02d", Arrays.copyOf(formatArgs, 2));
                                title = "Gravação das ".concat(formatted);
                            }
                            AppHelpersKt.TextLabel(title, null, 0L, 0L, 0L, null,
                                    0L, 2, false, 1, 0, null, viewUtils.style(24, graphics.Color.primary),
                                    composer, 0, 3120, 55294);
                            // The second line shows the time range from start with duration end
                            // minus start; for example, start 600 and end 660 pass 600 and 60.
                            AppHelpersKt.TextLabel(TimeFormat.formatRange(startTime, program.end - startTime), null, provider.subtitleColor,
                                    0L, 0L, null, 0L, 0, false, 1, 0, null,
                                    viewUtils.style(21, graphics.Color.secondary), composer, 0, 3072, 57338);
                            // Closes the column node, then the movable group opened for this
                            // program.
                            composer.end(true);
                            composer.end(false);
                            // The card index advances only after a card has been emitted.
                            index = nextIndex;
                        }
                    }
                    // Closes the replace group opened before the loop.
                    composer.end(false);

                    // The error slot comes after all items, still inside the row.
                    AppHelpersKt.RecordingsError(channelListViewModel, layout.LayoutModifiers.padding(layout.Modifiers.width(base, 384 / 2.0F), 0.0F, 80 / 2.0F, 0.0F, 0.0F, 13), composer, 0);
                    // Closes the row node started before the items.
                    composer.end(true);
                } else {
                    // When nothing changed and execution is not forced, the previous output is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Mode 1 reads the fields as six strings, a callback and a modifier. count holds
                // the position given to the constructor and is OR-ed with 1 to form the renderer's
                // changed flags.
                String label = (String) labelValue;
                String items = (String) itemsValue;
                String title = (String) titleValue;
                String onClick = (String) clickValue;
                functions.Callback0 onSelect = (functions.Callback0) selectValue;
                modifiers.Modifier subtitle = (modifiers.Modifier) subtitleValue;
                String onAction = (String) actionValue;
                runtime.Composer composer = (runtime.Composer) p1;
                ((Integer) p2).getClass();
                app.cards.GuideCardUi.renderCard(label, items, title, onClick, onSelect, subtitle, onAction, composer,
                        runtime.Composables.updateChangedFlags(count | 1));
                return unit;
            }
            default: {
                // Mode 2 passes count as the tab count, and its changed flags are always derived
                // from 1.
                String label = (String) labelValue;
                String items = (String) itemsValue;
                String title = (String) titleValue;
                functions.Callback1 onClick = (functions.Callback1) clickValue;
                functions.Callback0 onSelect = (functions.Callback0) selectValue;
                String subtitle = (String) subtitleValue;
                functions.Callback0 onAction = (functions.Callback0) actionValue;
                runtime.Composer composer = (runtime.Composer) p1;
                ((Integer) p2).getClass();
                int flags = runtime.Composables.updateChangedFlags(1);
                app.cards.GuideCardUi.renderTab(label, items, this.count, title, onClick, onSelect, subtitle, onAction, composer, flags);
                return unit;
            }
        }
    }

    /**
     * This is the mode 1 constructor for a guide card; position is stored in count.
     */
    public RecentRailLambda(String label, String items, String title, String onClick, functions.Callback0 onSelect, modifiers.Modifier subtitle, String onAction, int position) {
        mode = 1;
        this.label = label;
        this.items = items;
        this.title = title;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.count = position;
    }

    /**
     * This is the mode 2 constructor for a guide tab; tabCount is stored in count and read back as
     * the tab count.
     */
    public RecentRailLambda(String tabLabel, String visibleCount, int tabCount, String subtitle, functions.Callback1 onClick, functions.Callback0 onSelect, String icon, functions.Callback0 onAction, int flags) {
        mode = 2;
        this.label = tabLabel;
        this.items = visibleCount;
        this.count = tabCount;
        this.title = subtitle;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.subtitle = icon;
        this.onAction = onAction;
    }
}
