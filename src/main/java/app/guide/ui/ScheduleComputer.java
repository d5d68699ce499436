/*
 * Computes one value from a ChannelListViewModel, chosen by kind. The kinds load the next page,
 * return the key of a leading recording, answer two list-state checks, group recordings by day, or
 * put a run of recent days first. The last kind inserts an empty group for a selected day that has
 * none. Days are start values divided by 1440 and rounded down, so the day keys built while
 * grouping match the days computed for the recent run.
 */
package app.guide.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.channels.ChannelListViewModel;
import app.channels.HourGroup;
import app.guide.Recording;
import app.util.AppHelpersKt;

public final class ScheduleComputer implements d8.a_2 {
    public final int kind;
    public final ChannelListViewModel source;

    public ScheduleComputer(ChannelListViewModel model, int kind) {
        this.kind = kind;
        this.source = model;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both call fetchNextPage and leave the switch to return q7.m_2.a at
                // the end.
                this.source.fetchNextPage();
                break;
            case 1:
                this.source.fetchNextPage();
                break;
            case 2: {
                // Returns null if y0 on the visible channels, that group's items, or y0 on those
                // items yields null; otherwise it returns recordingKey of that recording.
                HourGroup group = (HourGroup) r7.n_2.y0(this.source.getVisibleChannels());
                if (group != null) {
                    List items = group.items;
                    if (items != null) {
                        Recording recording = (Recording) r7.n_2.y0(items);
                        if (recording != null) {
                            return AppHelpersKt.recordingKey(recording);
                        }
                    }
                }
                return null;
            }
            case 3: {
                ChannelListViewModel model = this.source;
                // True only when an error message exists and nothing is visible, so an error while
                // items are still shown yields false.
                return model.getErrorMessage() != null && model.getVisibleChannels().isEmpty();
            }
            case 4: {
                ChannelListViewModel model = this.source;
                // True when nothing is visible and either an update is running or more pages
                // remain.
                return model.getVisibleChannels().isEmpty() && (model.isUpdating() || model.hasMore());
            }
            case 5: {
                ChannelListViewModel model = this.source;
                int now = ((Number) model.favorites.invoke()).intValue();
                Iterable items = (List) model.channels.getValue();
                e8.j_2.e(items, "items");
                // LinkedHashMap keeps the buckets in the order each day is first seen, so the
                // groups follow the order of the source recordings.
                LinkedHashMap groupBy = new LinkedHashMap<>();
                for (Recording recording : (Iterable<Recording>) items) {
                    int start = recording.program.start;
                    // floor division into whole days
                    int day = start / 1440;
                    // Java division truncates toward zero, so a negative start with a remainder is
                    // moved down one day; the shifted xor is negative only when start is negative,
                    // since the constant is positive. Start -1 gives 0 then -1, 2000 gives 1, and
                    // -1440 stays -1.
                    if (start - 1440 * day != 0 && ((start ^ 0x5a0) >> 31 | 1) < 0) {
                        day--;
                    }
                    Integer dayKey = day;
                    Object bucket = groupBy.get(dayKey);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        groupBy.put(dayKey, bucket);
                    }
                    ((Collection) bucket).add(recording);
                }
                int size = groupBy.size();
                ArrayList groups = new ArrayList<>(size);
                for (Map.Entry entry : (Set<Map.Entry>) groupBy.entrySet()) {
                    int day = ((Number) entry.getKey()).intValue();
                    List dayItems = (List) entry.getValue();
                    // A bucket is created only when a recording is added to it, so none is empty
                    // here; the label comes from settings with a start taken from the bucket via
                    // x0, and now.
                    Integer start = ((Recording) r7.n_2.x0(dayItems)).program.start;
                    String label = (String) model.settings.invoke(start, now);
                    groups.add(new HourGroup(day, label, dayItems));
                }
                return groups;
            }
            case 6: {
                ChannelListViewModel model = this.source;
                int now = ((Number) model.favorites.invoke()).intValue();
                List days = (List) model.visibleChannels.getValue();
                int dayCount = ((Number) model.selectedHour.getValue()).intValue();
                e8.j_2.e(days, "days");
                boolean empty = days.isEmpty();
                List emptyList = r7.u_2.k;
                if (!empty) {
                    // floor division into whole days
                    int today = now / 1440;
                    if (now - 1440 * today != 0 && ((now ^ 0x5a0) >> 31 | 1) < 0) {
                        today--;
                    }
                    // dayCount goes to j together with 1 and 30, and the loop runs until the
                    // iterator's m field is false. Each value is subtracted from today, so values
                    // 0 and 1 with today 100 look up days 100 and 99.
                    j8.b_2 offsets = h2.l_2.g0(0, h2.l_2.j(dayCount, 1, 30));
                    int capacity = r7.o_2.l0(offsets, 10);
                    ArrayList recent = new ArrayList<>(capacity);
                    Iterator offsetIterator = offsets.iterator();
                    while (true) {
                        j8.c_2 progression = (j8.c_2) offsetIterator;
                        if (!progression.m) {
                            break;
                        }
                        int day = today - progression.nextInt();
                        Iterator dayIterator = days.iterator();
                        Object found;
                        do {
                            if (!dayIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = dayIterator.next();
                        } while (((HourGroup) found).day != day);
                        HourGroup group = (HourGroup) found;
                        // A day with no group gets a new HourGroup holding emptyList and a label
                        // for day * 1440, so recent gets one entry per value.
                        if (group == null) {
                            Integer start = day * 1440;
                            String label = (String) model.settings.invoke(start, now);
                            group = new HourGroup(day, label, emptyList);
                        }
                        recent.add(group);
                    }
                    ArrayList remaining = new ArrayList<>();
                    Iterator dayIterator = days.iterator();
                    // Groups whose day is already in recent are skipped, so no day appears twice;
                    // the rest keep their order and are joined after recent through H0.
                    nextDay: while (dayIterator.hasNext()) {
                        Object item = dayIterator.next();
                        HourGroup group = (HourGroup) item;
                        if (!recent.isEmpty()) {
                            int size = recent.size();
                            int i = 0;
                            while (i < size) {
                                Object other = recent.get(i);
                                i++;
                                if (((HourGroup) other).day == group.day) {
                                    continue nextDay;
                                }
                            }
                        }
                        remaining.add(item);
                    }
                    return r7.n_2.H0(recent, remaining);
                }
                return emptyList;
            }
            default: {
                ChannelListViewModel model = this.source;
                // Returns groups unchanged when no offset is selected or when a group for that day
                // already exists.
                List groups = (List) model.visibleChannels.getValue();
                Integer selected = (Integer) model.selectedHourOffset.getValue();
                if (selected != null) {
                    present: {
                        if (groups == null || !groups.isEmpty()) {
                            Iterator iterator = groups.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break present;
                                }
                            } while (((HourGroup) iterator.next()).day != selected.intValue());
                            return groups;
                        }
                    }
                    Iterator iterator = groups.iterator();
                    int position = 0;
                    // Finds the first group with a smaller day, which relies on descending order.
                    // Days [5, 3, 1] with selection 4 give position 1 and [5, 4, 3, 1]. If no day
                    // is smaller, position is -1 and the group goes at the end.
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (((HourGroup) iterator.next()).day < selected.intValue()) {
                            break;
                        }
                        position++;
                    }
                    int insertAt = position < 0 ? groups.size() : position;
                    // groups is reassigned to the list from P0, which receives the insert and is
                    // returned.
                    ArrayList list = r7.n_2.P0(groups);
                    groups = list;
                    String label = (String) model.settings.invoke(selected.intValue() * 1440, model.favorites.invoke());
                    kotlin.collections.EmptyList emptyList = r7.u_2.k;
                    int day = selected;
                    list.add(insertAt, new HourGroup(day, label, emptyList));
                    return groups;
                }
                return groups;
            }
        }
        // Reached only by kinds 0 and 1, which break out of the switch.
        return q7.m_2.a;
    }
}
