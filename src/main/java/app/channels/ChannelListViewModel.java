/*
 * Holds the state of a paged schedule list as observable holders: the loaded recordings, flags for
 * fetching, updating and more pages, an error message, and the selected hour with its index and
 * offset. Three derived values are each built from a ScheduleComputer that holds this model.
 * selectHour and isStartedBefore both turn a recording's start minute into a day index by floor
 * division by 1440 and compare it with the given hour. fetchNextPage checks the flags before
 * passing a PageLoadTask along with scope.
 */
package app.channels;

import app.guide.Recording;
import app.guide.ui.ScheduleComputer;
import app.playback.DayLabelFormatter;
import app.playback.RecordingsRepository;
import app.playback.StateAction;
import app.tasks.PageLoadTask;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class ChannelListViewModel {

    @NotNull
    public final RecordingsRepository repository;

    @NotNull
    public final kotlinx.coroutines.CoroutineScope scope;

    @NotNull
    public final StateAction favorites;

    @NotNull
    public final DayLabelFormatter settings;

    @NotNull
    public final w.j1_2 channels;

    /**
     * query is a plain field rather than an observable holder; fetchNextPage reads it when it
     * builds the PageLoadTask.
     */
    @NotNull
    public String query;

    @NotNull
    public final w.j1_2 isFetching;

    @NotNull
    public final w.j1_2 isUpdating;

    @NotNull
    public final w.j1_2 errorMessage;

    @NotNull
    public final w.j1_2 hasMore;

    @NotNull
    public final w.j1_2 selectedHour;

    @NotNull
    public final w.j1_2 pendingIndex;

    @NotNull
    public final w.j1_2 selectedHourIndex;

    @NotNull
    public final w.j1_2 selectedHourOffset;

    @NotNull
    public final w.x_2 visibleChannels;

    @NotNull
    public final w.x_2 programsByChannel;

    @NotNull
    public final w.x_2 hourHeaders;

    public ChannelListViewModel(
        RecordingsRepository repository,
        kotlinx.coroutines.CoroutineScope scope,
        StateAction favorites,
        DayLabelFormatter settings) {

        e8.j_2.e(scope, "scope");

        this.repository = repository;
        this.scope = scope;
        this.favorites = favorites;
        this.settings = settings;

        w.j1_2 _st0 = w.q_2.v(r7.u_2.k);
        this.channels = _st0;

        this.query = "";

        w.j1_2 _st1 = w.q_2.v(Boolean.FALSE);
        this.isFetching = _st1;

        w.j1_2 _st2 = w.q_2.v(Boolean.FALSE);
        this.isUpdating = _st2;

        w.j1_2 _st3 = w.q_2.v(null);
        this.errorMessage = _st3;

        w.j1_2 _st4 = w.q_2.v(Boolean.FALSE);
        this.hasMore = _st4;

        w.j1_2 _st5 = w.q_2.v(0);
        this.selectedHour = _st5;

        w.j1_2 _st6 = w.q_2.v(null);
        this.pendingIndex = _st6;

        w.j1_2 _st7 = w.q_2.v(null);
        this.selectedHourIndex = _st7;

        w.j1_2 _st8 = w.q_2.v(null);
        this.selectedHourOffset = _st8;

        // Each derived value gets its own ScheduleComputer holding this model, differing only in
        // the number passed: 5, 6 or 7.
        w.x_2 _st9 = w.q_2.o(new ScheduleComputer(this, 5));
        this.visibleChannels = _st9;

        w.x_2 _st10 = w.q_2.o(new ScheduleComputer(this, 6));
        this.programsByChannel = _st10;

        w.x_2 _st11 = w.q_2.o(new ScheduleComputer(this, 7));
        this.hourHeaders = _st11;

    }

    // The offset stays null when a loaded recording already starts on that day.
    public final void selectHour(int hour) {
        // pendingIndex is cleared first, on every path through the method.
        pendingIndex.setValue(null);
        Integer key = null;
        List<Recording> channelPrograms = (List<Recording>) channels.getValue();
        if (!channelPrograms.isEmpty()) {
            Iterator<Recording> it = channelPrograms.iterator();
            int hourIndex;
            do {
                // Reached when no recording's day index equals hour, so the offset becomes hour.
                if (!it.hasNext()) {
                    key = Integer.valueOf(hour);
                    selectedHourOffset.setValue(key);
                    selectedHourIndex.setValue(hour);
                    return;
                }
                // Floor division of the start minute by 1440: the adjustment subtracts one when
                // the remainder is nonzero and the start is negative. A start of 2000 gives 1; a
                // start of -10 gives 0 from / and then -1.
                int programs = it.next().program.start;
                hourIndex = programs / 1440;
                if (programs - 1440 * hourIndex != 0 && ((programs ^ 1440) >> 31 | 1) < 0)
                    hourIndex--;
            } while (hourIndex != hour);
            // The loop ended on a match, so key is still null and the offset is cleared.
            selectedHourOffset.setValue(key);
            selectedHourIndex.setValue(hour);
            return;
        }
        // With no recordings loaded, the offset is always hour.
        key = Integer.valueOf(hour);
        selectedHourOffset.setValue(key);
        selectedHourIndex.setValue(hour);
    }

    @NotNull
    public final List getVisibleChannels() {
        return (List) visibleChannels.getValue();
    }

    public final boolean isUpdating() {
        return ((Boolean) isUpdating.getValue()).booleanValue();
    }

    public final String getErrorMessage() {
        return (String) errorMessage.getValue();
    }

    public final boolean hasMore() {
        return ((Boolean) hasMore.getValue()).booleanValue();
    }

    public final void fetchNextPage() {
        // A load starts only when isFetching, isUpdating and hasMore are all false.
        if (!((Boolean) isFetching.getValue()).booleanValue() && !isUpdating() && !hasMore()) {
            // isFetching is set before the task is created, so a repeated call returns without
            // creating a second task until something sets it back to false.
            isFetching.setValue(Boolean.TRUE);
            errorMessage.setValue(null);
            n8.h_2.k(scope, null, new PageLoadTask(this, query, null, 6), 3);
        }
    }

    public final boolean isStartedBefore(int hour) {
        // Either flag returns true without looking at the recordings.
        if (isUpdating() || hasMore()) {
            return true;
        }
        Recording scheduledPrograms = (Recording) r7.n_2.D0((List) channels.getValue());
        if (scheduledPrograms != null) {
            int i = scheduledPrograms.program.start;
            int hourIndex = i / 1440;
            if (i - 1440 * hourIndex != 0 && ((i ^ 1440) >> 31 | 1) < 0)
                hourIndex--;
            // Uses the same floor division as selectHour. A recording whose day index is at most
            // hour gives true, and a null from D0 falls through to false.
            if (hourIndex <= hour)
                return true;
        }
        return false;
    }

}
