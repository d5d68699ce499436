/*
 * Runs one of 22 small actions chosen by the int k. A constructor stores three untyped operands
 * and the kind, and b() casts the operands to the types that kind needs, performs the action, and
 * returns a result, which for most kinds is the Unit value. Its larger jobs are assembling a node
 * list (kind 0), building the playback timeline model with its seek preview and spoken description
 * (kind 3), waiting on a sync latch before dispatching (kind 15), and the update path of
 * recording, downloading and verifying an APK (kinds 16 to 18). The rest forward UI events to
 * AuthViewModel and related objects. Instances hold no mutable state of their own; any Throwable
 * from an action leaves b() unchanged.
 */
package a0;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.animation.FocusEngine;
import app.catalog.CatalogStore;
import app.channels.AvatarRow;
import app.channels.AvatarViewModel;
import app.channels.BarSegment;
import app.channels.CatalogItem;
import app.channels.CatalogMapper;
import app.channels.ChannelListRefresher;
import app.channels.EpisodesPanelState;
import app.channels.GuideMath;
import app.channels.LiveLag;
import app.channels.PlaybackController;
import app.channels.PlayerState;
import app.channels.SortComparator;
import app.channels.VodState;

import app.guide.Channel;
import app.guide.EpisodeInfo;
import app.guide.Profile;
import app.guide.Program2;

import app.guide.ui.SeekPreview;
import app.guide.ui.TimelineModel;

import app.pin.AuthViewModel;

import app.playback.FormField;
import app.playback.FormFields;
import app.playback.LoginRoute;
import app.playback.Navigator;
import app.playback.PinDialog;
import app.playback.PlaybackMode;
import app.playback.TvSessionViewModel;

import app.model.GuideSection;

import app.sync.TaskDispatcher;
import app.sync2.SyncLatch;

import app.ui.ControllerRef;
import app.ui.GuideScreens;

import app.update.ApkNotNewer;
import app.update.ApkSignatureMismatch;
import app.update.ApkUnreadable;
import app.update.ApkVerified;
import app.update.ApkVerifier;
import app.update.ApkWrongPackage;
import app.update.DownloadListener;
import app.update.DownloadResult;
import app.update.DownloadSuccess;
import app.update.FileSource;
import app.update.UpdateApp;
import app.update.UpdateManager;

import channel.text.TimeFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public final class l0_2 implements d8.a_2 {
    /**
     * Selects the branch of b(); it is fixed at construction, and any value outside 0 to 20 runs
     * the default branch.
     */
    public final int k;
    /**
     * l, m and n are the operands for the chosen kind; a mismatch between kind and operand types
     * only shows up as a ClassCastException when b() runs.
     */
    public final Object l;
    public final Object m;
    public final Object n;

    /**
     * The kind comes last here but is the first field assigned; the operands keep their order, so
     * first becomes l, second m and third n.
     */
    public l0_2(Object first, Object second, Object third, int kind) {
        k = kind;
        l = first;
        m = second;
        n = third;
    }

    @Override
    public final Object b() {
        try {
            int kind = this.k;
            LoginRoute loginRoute = LoginRoute.INSTANCE;
            // Stays true; case 15 only reads it as !handled, so when the dispatcher returns no
            // handler the fallback is not called.
            boolean handled = true;
            // Loop counter for the digest comparison in case 18; no other branch reads it.
            int index = 0;
            // Returned by every branch that only has side effects.
            kotlin.Unit unit = q7.m_2.a;
            Object third = this.n;
            Object second = m;
            Object first = this.l;
            switch (kind) {
                // Builds an l0.a_2 from the writer's nodes followed by the tracker's pending
                // entries, then adds the tracker's g() flag.
                case 0:
                    {
                        z.b_2 anchor = (z.b_2) first;
                        z.k_2 writer = (z.k_2) second;
                        k0_2 tracker = (k0_2) third;
                        if (anchor != null) {
                            // Passes the anchor's position relative to writer.t; with no anchor
                            // the writer is left as it is.
                            writer.a(writer.c(anchor) - writer.t);
                        }
                        List nodes = e8.i_2.g(writer, null, writer.t, null);
                        l0.b_2 last = (l0.b_2) r7.n_2.D0(nodes);
                        Integer lastKey;
                        // A null result from D0 leaves lastKey null, which later stops the head
                        // rewrite.
                        if (last != null) {
                            lastKey = last.c;
                        } else {
                            lastKey = null;
                        }
                        List pending = tracker.e(lastKey);
                        // Only when there is both a key and at least one pending entry is the head
                        // rebuilt, carrying lastKey and keeping its own a and b fields, then put
                        // back in front of rest; otherwise pending passes through unchanged.
                        if (lastKey != null && !pending.isEmpty()) {
                            l0.b_2 head = (l0.b_2) r7.n_2.x0(pending);
                            List rest = r7.n_2.u0(1, pending);
                            int headIndex = head.a;
                            l0.m_2 headOwner = head.b;
                            pending = r7.n_2.H0(h2.l_2.M(new l0.b_2(headIndex, headOwner, lastKey)), rest);
                        }
                        // Writer nodes come first and pending entries after them, so the order of
                        // the combined list follows that split.
                        ArrayList all = r7.n_2.H0(nodes, pending);
                        boolean flag = tracker.g();
                        return new l0.a_2(all, flag);
                    }
                case 1:
                    {
                        AuthViewModel viewModel = (AuthViewModel) first;
                        CatalogItem item = (CatalogItem) second;
                        String value = (String) third;
                        // Opens the VOD detail for the item's key, with the string operand as the
                        // second argument.
                        viewModel.openVodDetail(item.key, value);
                        return unit;
                    }
                case 2:
                    {
                        ((d8.c_2) first).a(((AuthViewModel) second).displayedChannel(((Channel) third).number));
                        return unit;
                    }
                case 3:
                    {
                        // Assembles the TimelineModel from the player state, the program's start
                        // and end minutes, and the controller's timeshift and scrub values.
                        AuthViewModel viewModel = (AuthViewModel) first;
                        ControllerRef controller = (ControllerRef) second;
                        Program2 program = (Program2) third;
                        PlayerState state = controller.state();
                        int nowMinute = controller.clock.h();
                        boolean seeking = controller.isSeeking();
                        List defaults = GuideMath.durations;
                        int channelId = state.channel;
                        double cursor = state.atMin;
                        int end = program.end;
                        int start = program.start;
                        double elapsed;
                        // Live playback measures progress by the wall clock; for example, start
                        // 600 and nowMinute 645 give 45 minutes. Otherwise the state's own offset
                        // is used.
                        if (state.isLive()) {
                            elapsed = nowMinute - start;
                        } else {
                            elapsed = state.offsetMin;
                        }
                        Double windowStart;
                        // A timeshift window exists only when timeshift is enabled and playback is
                        // live or being sought; a null window selects the program-relative preview
                        // below.
                        if ((Boolean) controller.timeshiftEnabled.getValue() && (state.isLive() || seeking)) {
                            windowStart = controller.timeshiftStart();
                        } else {
                            windowStart = null;
                        }
                        double liveEdge;
                        // The 0.0 placeholder only remains when there is no window and no seeking,
                        // and in that case neither the preview nor the description reads liveEdge.
                        if (windowStart == null && !seeking) {
                            liveEdge = 0.0;
                        } else {
                            liveEdge = controller.liveEdge();
                        }
                        Double scrubValue = (Double) controller.scrubLimiter.displayValue.getValue();
                        Double scrub;
                        // A pending scrub value replaces the normal program display only for
                        // non-live playback that is not seeking.
                        if (scrubValue != null && !state.isLive() && !seeking) {
                            scrub = scrubValue;
                        } else {
                            scrub = null;
                        }
                        kotlin.collections.EmptyList empty = r7.u_2.k;
                        String blank = "";
                        SeekPreview preview;
                        // There are three preview shapes: a timeshift window from windowStart to
                        // the live edge, a scrub across the current program, or no preview.
                        if (windowStart != null) {
                            double from = windowStart.doubleValue();
                            double marker;
                            // While seeking, the marker follows the cursor; otherwise it sits at
                            // the live edge.
                            if (seeking) {
                                marker = cursor;
                            } else {
                                marker = liveEdge;
                            }
                            String fromText = app.media.util.MediaUtils.formatClockTime(from);
                            String toText = app.media.util.MediaUtils.formatClockTime(liveEdge);
                            float progress = app.media.util.MediaUtils.progressFraction(marker, from, liveEdge);
                            Number scrubNumber;
                            Float scrubProgress;
                            // This reads the raw limiter value, not scrub, so a pending scrub is
                            // drawn on the window even while live or seeking.
                            if (scrubValue != null) {
                                float scrubFraction = app.media.util.MediaUtils.progressFraction(scrubValue.doubleValue(), from, liveEdge);
                                scrubNumber = scrubValue;
                                scrubProgress = scrubFraction;
                            } else {
                                scrubNumber = scrubValue;
                                scrubProgress = null;
                            }
                            String detail;
                            // The detail joins the scrub clock time, the title of the program at
                            // the floored scrub minute, and the time left to the live edge after
                            // the lag. For example, edge 720, scrub 700 and live lag 0.5 give 19.5
                            // minutes, and the result never goes below zero.
                            if (scrubNumber != null) {
                                double scrubMinute = scrubNumber.doubleValue();
                                Program2 scrubProgram = viewModel.getCatalog().programAt(channelId,
                                        (int) Math.floor(scrubMinute));
                                String title = scrubProgram != null ? scrubProgram.title : null;
                                double lag = controller.state().isLive() ? 0.5 : controller.state().liveLag.baseMin;
                                String scrubText = app.media.util.MediaUtils.formatClockTime(scrubMinute);
                                // Blank titles become null before the join, just like a missing
                                // program.
                                if (title == null || m8.f_2.D0(title)) {
                                    title = null;
                                }
                                detail = r7.n_2.B0(h2.l_2.O(new String[]{scrubText, title,
                                        app.media.util.MediaUtils.formatRemaining(Math.max(0.0, liveEdge - scrubMinute - lag))}), " \u00b7 ", null, null,
                                        null, 62);
                            } else {
                                detail = null;
                            }
                            List programs = app.ui.ScreenModelNamesKt.programsFor(viewModel.getCatalog(), channelId);
                            List segments;
                            // Segments are built only when the window has positive length; an
                            // empty or inverted window gets an empty list.
                            if (!(liveEdge <= from)) {
                                // Splits the window into program ranges, filling gaps with untitled ranges.
                                ArrayList ranges = new ArrayList<>();
                                // cursorEnd marks how far the window is already covered, starting
                                // at the window start; the programs are visited in the order set
                                // by SortComparator(0).
                                Iterator iterator = r7.n_2.K0(programs, new SortComparator(0)).iterator();
                                double cursorEnd = from;
                                while (iterator.hasNext()) {
                                    Program2 item = (Program2) iterator.next();
                                    // Each program is clipped to begin no earlier than the covered
                                    // end and to end no later than the live edge. Window 600 to
                                    // 720 with programs 590 to 630 and 640 to 700 yields 600 to
                                    // 630 titled, a 630 to 640 gap, 640 to 700 titled and a 700 to
                                    // 720 tail.
                                    double segmentStart = Math.max(item.start, cursorEnd);
                                    int itemEnd = item.end;
                                    double previousEnd = cursorEnd;
                                    cursorEnd = Math.min(itemEnd, liveEdge);
                                    if (!(cursorEnd <= segmentStart)) {
                                        if (segmentStart > previousEnd) {
                                            Double gapStart = previousEnd;
                                            Double gapEnd = segmentStart;
                                            ranges.add(new q7.k_2(gapStart, gapEnd, ""));
                                        }
                                        Double rangeStart = segmentStart;
                                        Double rangeEnd = cursorEnd;
                                        String title = item.title;
                                        ranges.add(new q7.k_2(rangeStart, rangeEnd, title));
                                        continue;
                                    }
                                    // A program that adds no new coverage puts cursorEnd back, so
                                    // a program ending at 620 after coverage reached 630 is
                                    // skipped without moving the covered end backwards.
                                    cursorEnd = previousEnd;
                                }
                                // Fills the stretch from the last program's end to the live edge
                                // with an untitled range.
                                if (cursorEnd < liveEdge) {
                                    Double tailStart = cursorEnd;
                                    Double tailEnd = liveEdge;
                                    ranges.add(new q7.k_2(tailStart, tailEnd, ""));
                                }
                                double clamped = h2.l_2.h(marker, from, liveEdge);
                                int size = ranges.size();
                                int pos = 0;
                                int found = 0;
                                // Linear search for the range where start <= marker < end; found
                                // stays the index of the match, or -1 if nothing matches, which
                                // includes a marker exactly at the last range's end.
                                while (true) {
                                    if (pos >= size) {
                                        found = -1;
                                        break;
                                    }
                                    Object entry = ranges.get(pos);
                                    pos++;
                                    q7.k_2 range = (q7.k_2) entry;
                                    if (clamped >= ((Number) range.k).doubleValue()
                                            && clamped < ((Number) range.l).doubleValue()) {
                                        break;
                                    }
                                    found++;
                                }
                                Integer foundIndex = found;
                                if (found < 0) {
                                    foundIndex = null;
                                }
                                int current;
                                if (foundIndex != null) {
                                    current = foundIndex;
                                } else {
                                    // Without a match, the current index comes from h2.l_2.C, the
                                    // same value the bar loop below uses to force a right edge of
                                    // 1.0.
                                    current = h2.l_2.C(ranges);
                                }
                                int capacity = r7.o_2.l0(ranges, 10);
                                ArrayList bars = new ArrayList<>(capacity);
                                int count = ranges.size();
                                int position = 0;
                                int segIndex = 0;
                                while (position < count) {
                                    Object entry = ranges.get(position);
                                    position++;
                                    int next = segIndex + 1;
                                    if (segIndex < 0) {
                                        h2.l_2.b0();
                                        throw null;
                                    }
                                    q7.k_2 range = (q7.k_2) entry;
                                    double rangeStart = ((Number) range.k).doubleValue();
                                    double rangeEnd = ((Number) range.l).doubleValue();
                                    String label = (String) range.m;
                                    // The first bar's left edge is pinned to 0 and the bar at
                                    // index C(ranges) has its right edge pinned to 1, so the bars
                                    // span the whole track. Bars before current are flagged as
                                    // passed, and the bar at current is flagged as current.
                                    float left = segIndex == 0 ? 0.0F : app.media.util.MediaUtils.progressFraction(rangeStart, from, liveEdge);
                                    float right = segIndex == h2.l_2.C(ranges) ? 1.0F
                                            : app.media.util.MediaUtils.progressFraction(rangeEnd, from, liveEdge);
                                    bars.add(new BarSegment(left, right, label, segIndex == current, segIndex < current));
                                    segIndex = next;
                                }
                                segments = bars;
                            } else {
                                segments = empty;
                            }
                            preview = new SeekPreview(fromText, toText, progress, scrubProgress, detail, segments);
                        } else if (scrub != null) {
                            // Scrub preview relative to the program: clock times of its start and
                            // end, fractions of both the playback position and the scrub position
                            // within it, and a detail of scrub duration "de" program length.
                            double scrubMinute = scrub.doubleValue();
                            String fromText = TimeFormat.clock(start);
                            String toText = TimeFormat.clock(end);
                            float progress = GuideMath.progressFraction(elapsed, program);
                            Float scrubProgress = GuideMath.progressFraction(scrubMinute, program);
                            String detail = b.h_2.x(TimeFormat.duration(scrubMinute), " de ",
                                    TimeFormat.duration(end - start));
                            preview = new SeekPreview(fromText, toText, progress, scrubProgress, detail, empty);
                        } else {
                            preview = null;
                        }
                        String description;
                        // Picks the spoken description in priority order: seeking, then timeshift
                        // window, then pending scrub, then plain progress.
                        if (seeking) {
                            String cursorText = app.media.util.MediaUtils.formatClockTime(cursor);
                            double edge = controller.liveEdge();
                            double stateCursor = controller.state().atMin;
                            LiveLag lag = controller.state().liveLag;
                            // The distance from live subtracts the cursor and the lag's baseMin
                            // less its wallFixMin from the edge, and never goes below zero.
                            description = "Linha do tempo: " + cursorText + ", "
                                    + app.media.util.MediaUtils.formatRemaining(Math.max(0.0, edge - stateCursor - (lag.baseMin - lag.wallFixMin)))
                                    + " do ao vivo. Setas movem o cursor; OK confirma.";
                        } else if (windowStart != null) {
                            // The window start is floored to a whole minute before h2.l_2.r; the
                            // result is then printed as hours and minutes, so 605 gives "10:05".
                            int minuteOfDay = b.h_2.r((int) Math.floor(windowStart), 1440, 1440, 1440);
                            description = b.h_2.K("Linha do tempo: ao vivo. Setas voltam at\u00e9 ",
                                    String.format("%02d:%02d",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(minuteOfDay / 60),
                                            Integer.valueOf(minuteOfDay % 60)}, 2)),
                                    ".");
                        } else if (scrub != null) {
                            description = "Linha do tempo: " + TimeFormat.duration(scrub) + " de "
                                    + TimeFormat.duration(end - start)
                                    + ". Setas avan\u00e7am e voltam; OK confirma.";
                        } else {
                            String elapsedText = TimeFormat.duration(elapsed);
                            String totalText = TimeFormat.duration(end - start);
                            // The arrow and pause hint is added only for non-live playback; live
                            // playback gets an empty suffix.
                            String hint = !state.isLive() ? " Setas avan\u00e7am e voltam; OK pausa." : blank;
                            description = b.h_2.B("Linha do tempo: ", elapsedText, " de ", totalText, ".").append(hint)
                                    .toString();
                        }
                        List segmentDefaults = GuideMath.durations;
                        float progress = GuideMath.progressFraction(elapsed, program);
                        // Restart mode adds the wall-clock fraction of the program, passed through
                        // h2.l_2.i with bounds 0 and 1; start 600, end 660 and now 630 give 0.5.
                        Float restartProgress = state.mode == PlaybackMode.Restart
                                ? Float.valueOf(h2.l_2.i((float) ((double) (nowMinute - start) / (end - start)), 0.0F,
                                        1.0F))
                                : null;
                        return new TimelineModel(progress, restartProgress, preview, description);
                    }
                case 4:
                    {
                        ControllerRef controller = (ControllerRef) first;
                        AuthViewModel viewModel = (AuthViewModel) second;
                        String account = (String) third;
                        // The overlay is hidden before the aspect options open for the account.
                        controller.hideOverlay();
                        viewModel.showAspectOptions(account);
                        return unit;
                    }
                case 5:
                    {
                        AuthViewModel viewModel = (AuthViewModel) first;
                        FocusEngine focusEngine = (FocusEngine) second;
                        String name = (String) third;
                        // Clears the focused form field before looking up the named field and
                        // moving focus to its key.
                        viewModel.focusedField.setValue(null);
                        FormField field = FormFields.find(name);
                        e8.j_2.b(field);
                        focusEngine.requestFocus(field.focusKey());
                        return unit;
                    }
                case 6:
                    {
                        AuthViewModel viewModel = (AuthViewModel) first;
                        FormField field = (FormField) second;
                        FocusEngine focusEngine = (FocusEngine) third;
                        String key = field.key;
                        // The focused field is recorded only on the login route and only for the
                        // "senha" and "codigo" fields, but focus moves in every case: to "code:a"
                        // for "codigo" and to "key:q" for anything else.
                        if (e8.j_2.a(viewModel.navigator.getCurrent().route, loginRoute)
                                && (key.equals("senha") || key.equals("codigo"))) {
                            viewModel.focusedField.setValue(key);
                        }
                        focusEngine.requestFocus(field.key.equals("codigo") ? "code:a" : "key:q");
                        return unit;
                    }
                case 7:
                    {
                        AvatarRow row = (AvatarRow) first;
                        AuthViewModel viewModel = (AuthViewModel) second;
                        w.a1_2 selected = (w.a1_2) third;
                        String id = row.rowKey;
                        // Updates the local selection first, then notifies the view model with the
                        // same row key.
                        selected.setValue(id);
                        viewModel.selectAvatar(id);
                        return unit;
                    }
                case 8:
                    {
                        AuthViewModel viewModel = (AuthViewModel) first;
                        w.n2_2 profileState = (w.a1_2) second;
                        w.a1_2 shown = (w.a1_2) third;
                        String currentRef = ((Profile) profileState.getValue()).avatarRef;
                        AvatarViewModel avatars = viewModel.avatars;
                        // Bumps selectedIndex and captures the new value as the request id handed
                        // to the refresher below, then clears the query state and the loaded
                        // groups.
                        int requestId = ++avatars.selectedIndex;
                        avatars.lastQuery = currentRef;
                        avatars.pendingLoad = false;
                        avatars.groups = r7.u_2.k;
                        avatars.initialized = false;
                        // The offline check result is stored first, and loading is set to its
                        // opposite, so offline mode never shows a loading state.
                        avatars.loading = !(avatars.offline = (Boolean) avatars.offlineCheck.b());
                        avatars.refresh();
                        // Only an online session launches the ChannelListRefresher coroutine;
                        // offline it stops after refresh().
                        if (!avatars.offline) {
                            n8.h_2.k(avatars.scope, null, (kotlin.jvm.functions.Function2) (s, c) -> new ChannelListRefresher(0, avatars, requestId).invoke((kotlin.coroutines.Continuation) c), 3);
                        }
                        // The avatar picker is marked as shown whether or not a load was started.
                        shown.setValue(Boolean.TRUE);
                        return unit;
                    }
                case 9:
                    {
                        EpisodeInfo episode = (EpisodeInfo) first;
                        AuthViewModel viewModel = (AuthViewModel) second;
                        w.a1_2 vodState = (w.a1_2) third;
                        VodState value = (VodState) vodState.getValue();
                        // Rewrites the VOD state through VodState.copy, applying an extra inner
                        // copy first when idleSec is non-zero.
                        vodState.setValue(VodState.copy(
                                value.idleSec != 0 ? VodState.copy(value, 0.0, 0.0, false, false, null, 0, 127) : value,
                                0.0, 0.0, false, false, null, 0, 239));
                        // A null episode leaves the episodes panel alone; otherwise it opens on
                        // the episode's series id and season.
                        if (episode != null) {
                            String seriesId = episode.series.id;
                            int season = episode.episode.season;
                            viewModel.setEpisodesPanel(new EpisodesPanelState(seriesId, season));
                        }
                        return unit;
                    }
                case 10:
                    {
                        String selection = (String) first;
                        GuideScreens.reopen((AuthViewModel) second, (w.a1_2) third, selection);
                        return unit;
                    }
                case 11:
                    // Returns whatever a.a_2.q0 produces for the view model, panel state and
                    // episode.
                    return a.a_2.q0((AuthViewModel) first, (EpisodesPanelState) second, (EpisodeInfo) third);
                case 12:
                    {
                        Set[] result = (Set[]) first;
                        Iterable indexes = (List) second;
                        GuideSection section = (GuideSection) third;
                        // Maps each position in the list to the number of the channel at that
                        // position in the section. Duplicates collapse in the set, an empty list
                        // yields an empty set, and the caller reads the set back through
                        // result[0].
                        HashSet set = new HashSet<>();
                        for (Number number : (Iterable<Number>) indexes) {
                            int position = number.intValue();
                            set.add(((Channel) ((List) section.channels).get(position)).number);
                        }
                        result[0] = set;
                        return unit;
                    }
                case 13:
                    {
                        TvSessionViewModel session = (TvSessionViewModel) first;
                        q7.f_2 pair = (q7.f_2) second;
                        d8.c_2 callback = (d8.c_2) third;
                        // Only the pair's l element is used, as the login code, and the callback
                        // receives the outcome.
                        session.loginWithCode((String) pair.l, (kotlin.jvm.functions.Function1) callback);
                        return unit;
                    }
                case 14:
                    {
                        CatalogStore store = (CatalogStore) first;
                        String key = (String) second;
                        // The JSON is produced by calling the supplier at write time, then
                        // serialised and written atomically under the key to the store's first
                        // file.
                        JSONObject object = (JSONObject) ((d8.a_2) third).b();
                        File target = (File) store.first;
                        String json = object.toString();
                        CatalogStore.writeFileAtomic(key, json, target);
                        return unit;
                    }
                case 15:
                    {
                        SyncLatch latch = (SyncLatch) first;
                        TaskDispatcher dispatcher = (TaskDispatcher) second;
                        CatalogMapper fallback = (CatalogMapper) third;
                        Long timeout = 1000L;
                        // Without a latch the wait is skipped and dispatching starts at once.
                        if (latch != null) {
                            // Flushes first, so the busy flag reflects work in progress before the
                            // wait starts.
                            latch.flush();
                            ReentrantLock lock = latch.lock;
                            // awaitNanos on a Condition must be called while its lock is held, so
                            // the wait is placed between lock and unlock.
                            lock.lock();
                            try {
                                // Waits up to 300 ms for the latch to become idle.
                                long toNanos = TimeUnit.MILLISECONDS.toNanos(300L);
                                try {
                                    // Repeats until the latch is no longer busy or the remaining
                                    // nanoseconds from awaitNanos reach zero or less.
                                    for (; latch.busy.get() && toNanos > 0L; toNanos = latch.idle.awaitNanos(toNanos)) {}
                                } catch (InterruptedException interrupted) {
                                    // An interrupt ends the wait early and restores the thread's
                                    // interrupt flag for callers further up.
                                    Thread.currentThread().interrupt();
                                }
                            } finally {
                                lock.unlock();
                            }
                        }
                        d8.c_2 handler = (d8.c_2) dispatcher.invoke();
                        // The fallback receives the 1000 timeout only when a handler exists and
                        // returns false.
                        if (handler != null ? !((Boolean) handler.a(timeout)).booleanValue() : !handled) {
                            fallback.a(timeout);
                        }
                        return unit;
                    }
                case 16:
                    {
                        UpdateManager manager = (UpdateManager) first;
                        FileSource source = (FileSource) second;
                        File file = (File) third;
                        // Stores a copy of the file source that points at the downloaded file's
                        // path as the installer's downloaded file.
                        manager.installer.setDownloaded(FileSource.copy(source, file.getPath()));
                        return unit;
                    }
                case 17:
                    {
                        UpdateManager manager = (UpdateManager) first;
                        UpdateApp release = (UpdateApp) second;
                        DownloadListener listener = (DownloadListener) third;
                        // The download runs in the calling thread, and its result is returned as
                        // it is.
                        return (DownloadResult) manager.downloader.download(release, listener);
                    }
                case 18:
                    {
                        // Checks that a downloaded APK is this app, the expected newer version, and signed alike.
                        UpdateManager manager = (UpdateManager) first;
                        DownloadSuccess download = (DownloadSuccess) second;
                        UpdateApp expected = (UpdateApp) third;
                        ApkVerifier verifier = manager.verifier;
                        File apk = download.file;
                        Context context = verifier.context;
                        PackageManager packageManager = context.getPackageManager();
                        int sdk = Build.VERSION.SDK_INT;
                        String path = apk.getPath();
                        int legacyFlags = 64;
                        // The flags for reading the archive depend on the SDK level; a null result
                        // means the file could not be parsed as a package.
                        PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(path,
                                sdk >= 30 ? 134217728 : sdk >= 28 ? 134217792 : 64);
                        Object result;
                        if (archiveInfo == null) {
                            result = ApkUnreadable.INSTANCE;
                        } else if (!e8.j_2.a(archiveInfo.packageName, context.getPackageName())) {
                            result = ApkWrongPackage.INSTANCE;
                        } else {
                            // getPackageInfo throws NameNotFoundException if this package is not
                            // installed, and b() passes that on unchanged.
                            PackageInfo installedInfo = packageManager.getPackageInfo(context.getPackageName(),
                                    sdk >= 28 ? 134217728 : legacyFlags);
                            long versionCode;
                            // From SDK 28 the long version code is used; before that, the int
                            // versionCode field.
                            if (sdk >= 28) {
                                versionCode = archiveInfo.getLongVersionCode();
                            } else {
                                versionCode = archiveInfo.versionCode;
                            }
                            // The archive must carry exactly the expected version code and be
                            // strictly newer than the installed one. For example, with expected 42
                            // and archive 42, an installed 41 continues while an installed 42
                            // gives ApkNotNewer.
                            if (versionCode == expected.versionCode) {
                                e8.j_2.b(installedInfo);
                                if (versionCode
                                        > (sdk >= 28 ? installedInfo.getLongVersionCode() : installedInfo.versionCode)) {
                                    ArrayList archiveDigests = ApkVerifier.signatureDigests(archiveInfo);
                                    ArrayList installedDigests = ApkVerifier.signatureDigests(installedInfo);
                                    // Only the expected certificate is lowercased here, with
                                    // Locale.ROOT so the result does not depend on the device
                                    // locale.
                                    String expectedDigest = expected.certificate.toLowerCase(Locale.ROOT);
                                    // Archive and installed digests must be non-empty and equal
                                    // after R0; otherwise the result is a signature mismatch.
                                    if (!archiveDigests.isEmpty()
                                            && r7.n_2.R0(archiveDigests).equals(r7.n_2.R0(installedDigests))) {
                                        if (!archiveDigests.isEmpty()) {
                                            int size = archiveDigests.size();
                                            Object digest;
                                            // Every archive digest must equal the expected one:
                                            // the first difference returns ApkSignatureMismatch,
                                            // and reaching the end returns ApkVerified.
                                            do {
                                                if (index >= size) {
                                                    return ApkVerified.INSTANCE;
                                                }
                                                digest = archiveDigests.get(index);
                                                index++;
                                            } while (e8.j_2.a((String) digest, expectedDigest));
                                            return ApkSignatureMismatch.INSTANCE;
                                        }
                                        return ApkVerified.INSTANCE;
                                    }
                                    return ApkSignatureMismatch.INSTANCE;
                                }
                            }
                            result = ApkNotNewer.INSTANCE;
                        }
                        return result;
                    }
                case 19:
                    {
                        d8.a_2 onDone = (d8.a_2) first;
                        AuthViewModel viewModel = (AuthViewModel) second;
                        // Acts only when h() on the third operand returns 0: it runs onDone,
                        // clears the overlay, marks the session expired and navigates to the login
                        // route.
                        if (((w.g1_2) third).h() == 0) {
                            onDone.b();
                            viewModel.clearOverlay();
                            viewModel.getStatusState().setValue(app.playback.PlayerStatus.SessionExpired);
                            Navigator.navigate(viewModel.navigator, loginRoute, false, null, 14);
                        }
                        return unit;
                    }
                case 20:
                    {
                        AuthViewModel viewModel = (AuthViewModel) first;
                        PinDialog dialog = (PinDialog) second;
                        String pin = (String) third;
                        // The overlay is cleared before the PIN callback runs, so the callback
                        // sees a view with no overlay.
                        viewModel.clearOverlay();
                        dialog.onDone.invoke(pin);
                        return unit;
                    }
                default:
                    {
                        l0.m_2 owner = (l0.m_2) first;
                        String key = (String) second;
                        d8.a_2 action = (d8.a_2) third;
                        // Runs the action at most once per owner, and only when owner.b equals the
                        // key. The flag is set and e cleared before the action runs, so a
                        // reentrant call for the same owner does nothing.
                        if (e8.j_2.a((String) owner.b, key) && !owner.a_3) {
                            owner.a_3 = true;
                            owner.e = null;
                            action.b();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves b() with its original type and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as it is; the
        // return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
