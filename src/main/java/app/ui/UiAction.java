package app.ui;

import app.channels.ChannelListViewModel;
import app.channels.RecordingDay;

/**
 * Click action whose kind picks what it does. Kind 20 (RecordListContent's day chip): select the
 * chip's day in the recordings list.
 */
public final class UiAction implements d8.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public UiAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 20:
                ((ChannelListViewModel) first).selectHour(((RecordingDay) second).day);
                break;
            default:
                throw new IllegalStateException("UiAction kind " + kind);
        }
        return q7.m_2.a;
    }
}
