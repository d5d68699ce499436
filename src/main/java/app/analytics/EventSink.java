package app.analytics;

import app.catalog.LoadData;
import app.format.StateChange;
import app.session.SessionEvent;

/** Receives a media source's events: state changes, finished loads and session events. */
public interface EventSink {
    void onStateChange(StateChange change);

    void onLoad(LoadData data);

    void onSessionEvent(SessionEvent event);
}
