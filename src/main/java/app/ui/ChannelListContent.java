/*
 * Renders four list layouts for a guide-style screen from one object, chosen by stateIndex and
 * driven through f with a composer and a change mask. Branch 0 lays out catalog items as a grid of
 * rows of up to six poster tiles. Branch 1 lists channels and marks the one whose number matches.
 * Branches 2 and 3 list recordings grouped by day, with a header per group and a footer. Each
 * constructor fixes stateIndex and fills the shared generic fields, which each branch casts back
 * to the types its constructor stored.
 */
package app.ui;

import app.animation.GuideKeys;
import app.animation.ItemKind;
import app.channels.CatalogData;
import app.channels.CatalogItem;
import app.channels.RecordingDay;
import app.channels.ChannelListViewModel;
import app.compose.ComposeGroups;
import app.guide.ui.ComposeRunnable;
import app.guide.Channel;
import app.guide.Recording;
import app.media.Strings;
import app.theme.NavigationActions;
import app.pin.AuthViewModel;
import app.playback.ObservedValue;
import app.recordings.RecordingRows;
import app.util.AppHelpersKt;
import app.theme.ChannelInfo;
import app.settings.GuideSettings;
import app.theme.ItemBorder;
import app.widgets.GuideWidgets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One instance serves one layout; a second layout needs a second instance built with another
 * constructor.
 */
public final class ChannelListContent implements d8.e_2 {
    /**
     * Set only by the constructors, to 0 through 3; the switch in f handles 3 in its default arm.
     */
    public final int stateIndex;
    /**
     * Branch 0 reads this as an ArrayList that feeds the row computation, branch 1 as Channel
     * entries, branch 2 only for its size, and branch 3 as RecordingDay groups.
     */
    public final List items;
    public final Object source;
    /**
     * Branch 1 compares it with each channel number to decide selection; the other branches pass
     * it on to the policy, descriptions or rows.
     */
    public final int number;
    public final Object payload;
    public final Object data;
    public final AuthViewModel viewModel;
    public final Object extra;

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        switch (stateIndex) {
            case 0:
                {
                    ArrayList items = (ArrayList) this.items;
                    h2.c_2 metrics = (h2.c_2) this.source;
                    w.n2_2 state = (w.n2_2) this.payload;
                    CatalogData catalog = (CatalogData) this.data;
                    String extra = (String) this.extra;
                    w.f0_2 composer = (w.f0_2) composerObject;
                    int changed = (Integer) changedObject;
                    // shouldRun is false only when the two low bits of the mask equal 2; for
                    // example, a mask of 2 gives false, while 0, 1 or 3 give true.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Object applier = composer.a_3;
                    if (composer.R(forceFlag, shouldRun)) {
                        // The row indices come from the state value combined with items through
                        // r7.n_2 helpers; each element is later read as a Number.
                        List rows = r7.n_2.J0(r7.n_2.t0(r7.n_2.H0(r7.n_2.O0((j8.d_2) state.getValue()), items)));
                        boolean changedMetrics = composer.f(metrics);
                        int number = this.number;
                        // A single OR over the composer's checks on metrics, number and rows
                        // decides whether the cached GridMeasurePolicy can be reused.
                        boolean invalid = changedMetrics | composer.d(number) | composer.h(rows);
                        Object cachedPolicy = composer.M();
                        Object empty = w.j_2.a;
                        // A new policy is built and passed to composer.j0 when the checks flag a
                        // change or the value read back equals the shared marker w.j_2.a, so the
                        // first pass always builds one.
                        if (invalid || cachedPolicy == empty) {
                            cachedPolicy = new GridMeasurePolicy(metrics, number, rows);
                            composer.j0(cachedPolicy);
                        }
                        k1.k0_2 measurePolicy = (k1.k0_2) cachedPolicy;
                        long compoundKey = composer.T;
                        // Folds the 64-bit key into an int by XOR-ing its upper 32 bits into the
                        // lower ones before truncating.
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        w.m1_2 locals = composer.l();
                        m0.h_2 modifier = m0.h_2.a;
                        m0.k_2 materialized = h2.l_2.Q(modifier, composer);
                        m1.i_2.g.getClass();
                        m1.g_2 factory = m1.h_2.b;
                        // The node is created with the factory on the composer.S path and reused
                        // otherwise; the five w.q_2 calls then apply the measure policy, locals,
                        // hash and modifier, and the same sequence repeats for every nested node
                        // below.
                        composer.c0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        w.q_2.C(m1.h_2.f, measurePolicy, composer);
                        w.q_2.C(m1.h_2.e, locals, composer);
                        Integer hashKey = keyHash;
                        w.q_2.C(m1.h_2.g, hashKey, composer);
                        w.q_2.y(composer, m1.h_2.h);
                        w.q_2.C(m1.h_2.d, materialized, composer);
                        composer.a0(1839674912);
                        for (Number row : (List<Number>) rows) {
                            int rowIndex = row.intValue();
                            // Each row shows up to six catalog items
                            int end = Math.min(catalog.count, (rowIndex + 1) * 6);
                            // Row r covers catalog positions r*6 up to min(count, r*6+6); with
                            // count 14, row 2 covers 12 and 13, so only two tiles appear.
                            r7.e_2 slice = new r7.e_2(catalog, rowIndex * 6, end);
                            // The row group is keyed by the CatalogItem that r7.n_2.x0 returns
                            // from the slice, so each row keeps its identity when rows shift.
                            composer.Y(1839677591, ((CatalogItem) r7.n_2.x0(slice)).key);
                            // Items in a row are spaced by 40 / 2.0F, that is 20.0F.
                            q.e1_2 rowPolicy = q.c1_2.a(q.h_2.g(40 / 2.0F), m0.a_2.t, composer, 0);
                            long rowKey = composer.T;
                            int rowHash = (int) (rowKey ^ rowKey >>> 32);
                            w.m1_2 rowLocals = composer.l();
                            m0.k_2 rowModifier = h2.l_2.Q(modifier, composer);
                            m1.i_2.g.getClass();
                            m1.g_2 rowFactory = m1.h_2.b;
                            composer.c0();
                            if (composer.S) {
                                composer.k(rowFactory);
                            } else {
                                composer.m0();
                            }
                            w.q_2.C(m1.h_2.f, rowPolicy, composer);
                            w.q_2.C(m1.h_2.e, rowLocals, composer);
                            Integer rowHashKey = rowHash;
                            w.q_2.C(m1.h_2.g, rowHashKey, composer);
                            w.q_2.y(composer, m1.h_2.h);
                            w.q_2.C(m1.h_2.d, rowModifier, composer);
                            composer.a0(-586877412);
                            r7.c_2 iterator = new r7.c_2(slice);
                            while (iterator.hasNext()) {
                                CatalogItem item = (CatalogItem) iterator.next();
                                // Each tile's group is keyed by the item key so tiles keep their
                                // state when the slice changes.
                                composer.Y(-586876823, item.key);
                                String posterKey = b.h_2.J("poster:", item.key);
                                String title = item.title;
                                String imageUrl = item.imageKey;
                                String description = Strings.posterDescription(title, item.year, item.genre, item.durationMin, item.meta);
                                AuthViewModel viewModel = this.viewModel;
                                // The click handler is rebuilt when the view model, the item or
                                // the extra string changes, using the same marker test as the
                                // policy.
                                boolean invalidClick = composer.f(viewModel) | composer.h(item) | composer.f(extra);
                                Object onClick = composer.M();
                                if (invalidClick || onClick == empty) {
                                    onClick = new a0.l0_2(viewModel, item, extra, 1);
                                    composer.j0(onClick);
                                }
                                // The tile gets a poster key built by b.h_2.J from the "poster:"
                                // prefix and the item key, plus a tag from "cr" and the row index.
                                CatalogScreenNames.CatalogPosterTile(posterKey, title, imageUrl, description, (d8.a_2) onClick, null, item.badge, item.meta, b.h_2.v("cr", rowIndex),
                                        item.progress, composer, 0);
                                composer.q(false);
                            }
                            ComposeGroups.endGroups(composer, false, true, false);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        // Taken when the change-mask check fails.
                        composer.U();
                    }
                    return q7.m_2.a;
                }
            case 1:
                {
                    ChannelInfo colors = (ChannelInfo) this.source;
                    d8.c_2 onSelect = (d8.c_2) this.payload;
                    NavigationActions styles = (NavigationActions) this.data;
                    GuideSettings settings = (GuideSettings) this.extra;
                    w.f0_2 composer = (w.f0_2) composerObject;
                    int changed = (Integer) changedObject;
                    // Same skip test as branch 0, written inline.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        m0.h_2 modifier = m0.h_2.a;
                        // Only the bottom padding is set, 200 / 2.0F = 100.0F; the other sides
                        // stay 0.
                        m0.k_2 padded = q.u0_2.m(modifier, 0.0F, 0.0F, 0.0F, 200 / 2.0F, 7);
                        // Channels stack vertically 6 / 2.0F = 3.0F apart.
                        q.t_2 columnPolicy = q.s_2.a(q.h_2.g(6 / 2.0F), m0.a_2.w, composer, 0);
                        long compoundKey = composer.T;
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        w.m1_2 locals = composer.l();
                        m0.k_2 materialized = h2.l_2.Q(padded, composer);
                        m1.i_2.g.getClass();
                        m1.g_2 factory = m1.h_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        w.q_2.C(m1.h_2.f, columnPolicy, composer);
                        w.q_2.C(m1.h_2.e, locals, composer);
                        Integer hashKey = keyHash;
                        w.q_2.C(m1.h_2.g, hashKey, composer);
                        w.q_2.y(composer, m1.h_2.h);
                        w.q_2.C(m1.h_2.d, materialized, composer);
                        composer.a0(468585333);
                        Iterator iterator = this.items.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                h2.l_2.b0();
                                throw null;
                            }
                            Channel channel = (Channel) next;
                            int channelNumber = channel.number;
                            // Each channel's group is keyed by its number, so two channels with
                            // the same number would share a key.
                            composer.Y(-1465187462, channelNumber);
                            boolean selected;
                            // Exactly the channels whose number equals this.number are shown as
                            // selected, with the selected container and content colors.
                            if (channelNumber == this.number) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            String key = b.h_2.v("gdr:ch:", channelNumber);
                            // Each channel item is 280 / 2.0F = 140.0F wide and 72 / 2.0F = 36.0F
                            // high.
                            m0.k_2 itemSize = q.j1_2.b(q.j1_2.h(modifier, 280 / 2.0F), 72 / 2.0F);
                            ItemBorder border = colors.itemBorder;
                            long containerColor;
                            String focusTag;
                            if (selected) {
                                focusTag = null;
                                containerColor = colors.selectedContainerColor;
                            } else {
                                focusTag = null;
                                containerColor = colors.containerColor;
                            }
                            long contentColor;
                            if (selected) {
                                contentColor = colors.selectedContentColor;
                            } else {
                                contentColor = colors.contentColor;
                            }
                            // Both color branches leave focusTag null, so only the first channel,
                            // index 0, carries the "gd:rec" tag.
                            if (index == 0) {
                                focusTag = "gd:rec";
                            }
                            m0.d_2 alignment = m0.a_2.n;
                            // For channel 5 named News while selected, this yields "Canal 5, News,
                            // selecionado"; without selection the last part is dropped.
                            String description = "Canal " + channelNumber + ", " + channel.name + (selected ? ", selecionado" : "");
                            boolean changedSelect = composer.f(onSelect);
                            AuthViewModel viewModel = this.viewModel;
                            // The click handler captures onSelect, the view model and the channel
                            // and is rebuilt when any of the three changes.
                            boolean invalid = changedSelect | composer.f(viewModel) | composer.f(channel);
                            Object onClick = composer.M();
                            if (invalid || onClick == w.j_2.a) {
                                onClick = new a0.l0_2(onSelect, viewModel, channel, 2);
                                composer.j0(onClick);
                            }
                            d8.a_2 clickAction = (d8.a_2) onClick;
                            // The label content is built from the channel, styles, settings and
                            // the selection flag computed above.
                            g0.g_2 content = g0.m_2.d(-1251937961, new ChannelLabelContent(channel, styles, settings, selected), composer);
                            GuideKeys.Item(key, ItemKind.Row, itemSize, border, containerColor, contentColor, null, null, null, null, focusTag, null, description, clickAction, null, alignment,
                                    false, null, 0.0F, content, composer, 48, 805502976, 478144);
                            composer.q(false);
                            index = nextIndex;
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.U();
                    }
                    return q7.m_2.a;
                }
            case 2:
                {
                    ArrayList items = (ArrayList) this.items;
                    ChannelListViewModel listViewModel = (ChannelListViewModel) this.source;
                    ChannelInfo colors = (ChannelInfo) this.payload;
                    NavigationActions styles = (NavigationActions) this.data;
                    w.a1_2 focusState = (w.a1_2) this.extra;
                    w.f0_2 composer = (w.f0_2) composerObject;
                    int changed = (Integer) changedObject;
                    m0.d_2 alignment = m0.a_2.n;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Object applier = composer.a_3;
                    if (composer.R(forceFlag, shouldRun)) {
                        m0.h_2 modifier = m0.h_2.a;
                        m0.k_2 padded = q.u0_2.m(modifier, 0.0F, 0.0F, 0.0F, 200 / 2.0F, 7);
                        q.t_2 columnPolicy = q.s_2.a(q.h_2.g(6 / 2.0F), m0.a_2.w, composer, 0);
                        long compoundKey = composer.T;
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        w.m1_2 locals = composer.l();
                        m0.k_2 materialized = h2.l_2.Q(padded, composer);
                        m1.i_2.g.getClass();
                        m1.g_2 factory = m1.h_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        w.q_2.C(m1.h_2.f, columnPolicy, composer);
                        w.q_2.C(m1.h_2.e, locals, composer);
                        Integer hashKey = keyHash;
                        w.q_2.C(m1.h_2.g, hashKey, composer);
                        w.q_2.y(composer, m1.h_2.h);
                        w.q_2.C(m1.h_2.d, materialized, composer);
                        // Only the size of items is used here; it goes to each focus action
                        // together with the running recording index.
                        int size = items.size();
                        composer.a0(-1353798821);
                        // Groups come from the view model's visible list, and index keeps counting
                        // across groups instead of restarting per group.
                        Iterator iterator = listViewModel.getVisibleChannels().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            RecordingDay group = (RecordingDay) iterator.next();
                            // Each group header sits in a box 34 / 2.0F = 17.0F high, aligned with
                            // the same alignment used for the cells.
                            m0.k_2 headerSize = q.j1_2.b(modifier, 34 / 2.0F);
                            k1.k0_2 boxPolicy = q.l_2.d(alignment);
                            long headerKey = composer.T;
                            int headerHash = (int) (headerKey ^ headerKey >>> 32);
                            w.m1_2 headerLocals = composer.l();
                            m0.k_2 headerModifier = h2.l_2.Q(headerSize, composer);
                            m1.i_2.g.getClass();
                            m1.g_2 headerFactory = m1.h_2.b;
                            composer.c0();
                            if (composer.S) {
                                composer.k(headerFactory);
                            } else {
                                composer.m0();
                            }
                            w.q_2.C(m1.h_2.f, boxPolicy, composer);
                            w.q_2.C(m1.h_2.e, headerLocals, composer);
                            Integer headerHashKey = headerHash;
                            w.q_2.C(m1.h_2.g, headerHashKey, composer);
                            w.q_2.y(composer, m1.h_2.h);
                            w.q_2.C(m1.h_2.d, headerModifier, composer);
                            // Locale.ROOT keeps the upper-casing the same whatever the device
                            // language is.
                            String title = group.label.toUpperCase(Locale.ROOT);
                            e8.j_2.d(title, "toUpperCase(...)");
                            GuideWidgets.HeaderText(title, null, colors.labelColor, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                                    w1.j0_2.a(styles.style(21, z1.s_2.r), 0L, 0L, null, null, h2.l_2.A(0.06), null, 0L, null,
                                    16777087), composer, 0, 3072, 57338);
                            composer.q(true);
                            composer.a0(-1353788830);
                            for (Recording recording : (List<Recording>) group.items) {
                                int nextIndex = index + 1;
                                // Each recording's group is keyed by its program id.
                                composer.Y(-1681750399, recording.program.id);
                                String key = GuideWidgets.recordingKey(recording);
                                // Recording cells are 1312 / 2.0F = 656.0F wide and 36.0F high.
                                m0.k_2 cellSize = q.j1_2.b(q.j1_2.h(modifier, 1312 / 2.0F), 72 / 2.0F);
                                long containerColor = colors.containerColor;
                                // Because index is not reset per group, only the first recording
                                // of the first group that has any gets the "gd:rec" tag.
                                String focusTag = index == 0 ? "gd:rec" : null;
                                String groupName = group.label;
                                int number = this.number;
                                // The description combines the recording, its group label and
                                // this.number.
                                String description = GuideWidgets.recordingDescription(recording, groupName, number);
                                AuthViewModel viewModel = this.viewModel;
                                boolean invalidClick = composer.f(viewModel) | composer.h(recording);
                                Object onClick = composer.M();
                                Object empty = w.j_2.a;
                                if (invalidClick || onClick == empty) {
                                    onClick = new RecordingClickAction(viewModel, recording, 0);
                                    composer.j0(onClick);
                                }
                                d8.a_2 clickAction = (d8.a_2) onClick;
                                // The focus action is rebuilt when the focus state, key, view
                                // model, index or list size changes, so a recording that moves to
                                // another position gets a fresh action.
                                boolean invalidFocus = composer.f(focusState) | composer.f(key) | composer.f(listViewModel) | composer.d(index) | composer.d(size);
                                Object onFocus = composer.M();
                                if (invalidFocus || onFocus == empty) {
                                    // The focus action receives the cell key, its running position
                                    // and items.size() together with the focus state held in
                                    // extra.
                                    onFocus = new RecordingFocusAction(key, listViewModel, index, size, focusState, 0);
                                    composer.j0(onFocus);
                                }
                                d8.a_2 focusAction = (d8.a_2) onFocus;
                                g0.g_2 content = g0.m_2.d(1691253745, new RecordingCellContent(viewModel, recording, styles, number), composer);
                                GuideKeys.Item(key, ItemKind.Cell, cellSize, null, containerColor, 0L, null, null, null, null, focusTag, null, description, clickAction,
                                        null, alignment, false, focusAction, 0.0F, content, composer, 48, 805502976, 347112);
                                composer.q(false);
                                index = nextIndex;
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                        // The footer comes once, after all groups, with 4.5F start and 6.0F top
                        // padding.
                        GuideWidgets.Footer(listViewModel, q.u0_2.m(modifier, 9 / 2.0F, 12 / 2.0F, 0.0F, 0.0F, 12), composer, 0);
                        composer.q(true);
                    } else {
                        composer.U();
                    }
                    return q7.m_2.a;
                }
            default:
                {
                    ChannelListViewModel listViewModel = (ChannelListViewModel) this.source;
                    ChannelInfo colors = (ChannelInfo) this.payload;
                    NavigationActions styles = (NavigationActions) this.data;
                    d8.c_2 onSelect = (d8.c_2) this.extra;
                    w.f0_2 composer = (w.f0_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        m0.h_2 modifier = m0.h_2.a;
                        // This column has 140 / 2.0F = 70.0F bottom padding, less than branches 1
                        // and 2.
                        m0.k_2 padded = q.u0_2.m(modifier, 0.0F, 0.0F, 0.0F, 140 / 2.0F, 7);
                        q.t_2 columnPolicy = q.s_2.a(q.h_2.g(6 / 2.0F), m0.a_2.w, composer, 0);
                        long compoundKey = composer.T;
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        w.m1_2 locals = composer.l();
                        m0.k_2 materialized = h2.l_2.Q(padded, composer);
                        m1.i_2.g.getClass();
                        m1.g_2 factory = m1.h_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        w.q_2.C(m1.h_2.f, columnPolicy, composer);
                        w.q_2.C(m1.h_2.e, locals, composer);
                        Integer hashKey = keyHash;
                        w.q_2.C(m1.h_2.g, hashKey, composer);
                        w.q_2.y(composer, m1.h_2.h);
                        w.q_2.C(m1.h_2.d, materialized, composer);
                        // In this branch items holds RecordingDay entries. It is walked twice:
                        // first to count recordings, then to emit them.
                        Iterable groups = this.items;
                        int total = 0;
                        for (RecordingDay group : (Iterable<RecordingDay>) groups) {
                            total += group.items.size();
                        }
                        composer.a0(-1853156894);
                        int index = 0;
                        for (RecordingDay group : (Iterable<RecordingDay>) groups) {
                            String groupName = group.label;
                            List recordings = group.items;
                            String title = groupName.toUpperCase(Locale.ROOT);
                            e8.j_2.d(title, "toUpperCase(...)");
                            float bottomPadding = 4 / 2.0F;
                            // Headers get 4.0F top and 2.0F bottom padding; bottomPadding is also
                            // reused as the placeholder's top padding.
                            GuideWidgets.HeaderText(title, q.u0_2.m(modifier, 0.0F, 8 / 2.0F, 0.0F, bottomPadding, 5), colors.labelColor, 0L, 0L, null, 0L, 0, false, 1,
                                    0, null,
                                    w1.j0_2.a(styles.style(21, z1.s_2.r), 0L, 0L, null, null, h2.l_2.A(0.06), null, 0L, null,
                                    16777087), composer, 0, 3072, 57336);
                            // An empty group still gets its header plus a dayLabel placeholder,
                            // and it adds nothing to index or total.
                            if (recordings.isEmpty()) {
                                composer.a0(49810016);
                                AppHelpersKt.dayLabel(group, q.u0_2.m(modifier, 16 / 2.0F, bottomPadding, 0.0F, 12 / 2.0F, 4), false, composer, 8, 4);
                            } else {
                                composer.a0(1544190261);
                            }
                            composer.q(false);
                            composer.a0(-1853141238);
                            // index runs across all groups; with groups of 2, 0 and 3 recordings,
                            // total is 5 and the third group's recordings get indices 2, 3 and 4.
                            for (Recording recording : (List<Recording>) recordings) {
                                int nextIndex = index + 1;
                                composer.Y(-1068938735, recording.program.id);
                                String name = group.label;
                                // The focus action depends only on the view model, position and
                                // total, so it is rebuilt only when one of those changes.
                                boolean invalidFocus = composer.f(listViewModel) | composer.d(index) | composer.d(total);
                                Object onFocus = composer.M();
                                Object empty = w.j_2.a;
                                if (invalidFocus || onFocus == empty) {
                                    // The ComposeRunnable gets the recording's position and total,
                                    // the count taken in the first pass.
                                    onFocus = new ComposeRunnable(listViewModel, index, total);
                                    composer.j0(onFocus);
                                }
                                d8.a_2 focusAction = (d8.a_2) onFocus;
                                boolean invalidClick = composer.f(onSelect) | composer.h(recording);
                                Object onClick = composer.M();
                                if (invalidClick || onClick == empty) {
                                    // Selecting a recording hands onSelect and the recording to a
                                    // TaskDispatcher created with code 21.
                                    onClick = new TaskDispatcher(21, onSelect, recording);
                                    composer.j0(onClick);
                                }
                                d8.a_2 clickAction = (d8.a_2) onClick;
                                // The row also gets the group label and this.number, and uses the
                                // viewModel field rather than any local.
                                RecordingRows.RecordingRow(viewModel, recording, name, this.number, focusAction, clickAction, composer, 0);
                                composer.q(false);
                                index = nextIndex;
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                        // The footer here has 8.0F start and 6.0F top padding.
                        GuideWidgets.Footer(listViewModel, q.u0_2.m(modifier, 16 / 2.0F, 12 / 2.0F, 0.0F, 0.0F, 12), composer, 0);
                        composer.q(true);
                    } else {
                        composer.U();
                    }
                    return q7.m_2.a;
                }
        }
    }

    /**
     * Branch 0: source holds the metrics, payload the state, data the catalog and extra the string
     * passed on to tile click handlers.
     */
    public ChannelListContent(ArrayList items, h2.c_2 metrics, int number, w.n2_2 state, CatalogData catalog, AuthViewModel viewModel, String extra) {
        this.stateIndex = 0;
        this.items = items;
        this.source = metrics;
        this.number = number;
        this.payload = state;
        this.data = catalog;
        this.viewModel = viewModel;
        this.extra = extra;
    }

    /**
     * Branch 1: source holds the colors, payload the selection callback, data the text styles and
     * extra the guide settings.
     */
    public ChannelListContent(List items, int number, ChannelInfo channelInfo, d8.c_2 onSelect, AuthViewModel viewModel, NavigationActions navigationActions, GuideSettings guideSettings) {
        this.stateIndex = 1;
        this.items = items;
        this.number = number;
        this.source = channelInfo;
        this.payload = onSelect;
        this.viewModel = viewModel;
        this.data = navigationActions;
        this.extra = guideSettings;
    }

    /**
     * Branch 2: extra holds the ObservedValue, which f casts to w.a1_2 and passes to each focus
     * action.
     */
    public ChannelListContent(ArrayList items, ChannelListViewModel channelListViewModel, ChannelInfo channelInfo, NavigationActions navigationActions, int number, AuthViewModel viewModel, ObservedValue observedValue) {
        this.stateIndex = 2;
        this.items = items;
        this.source = channelListViewModel;
        this.payload = channelInfo;
        this.data = navigationActions;
        this.number = number;
        this.viewModel = viewModel;
        this.extra = observedValue;
    }

    /**
     * Branch 3: items must hold RecordingDay groups, and extra holds the callback that recording
     * clicks forward to.
     */
    public ChannelListContent(List items, ChannelListViewModel channelListViewModel, ChannelInfo channelInfo, NavigationActions navigationActions, AuthViewModel viewModel, int number, d8.c_2 onSelect) {
        this.stateIndex = 3;
        this.items = items;
        this.source = channelListViewModel;
        this.payload = channelInfo;
        this.data = navigationActions;
        this.viewModel = viewModel;
        this.number = number;
        this.extra = onSelect;
    }
}
