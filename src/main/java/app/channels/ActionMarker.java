package app.channels;

/** An action of the VOD player: show a state (State) or go on to the next item (PlayNext). */
public interface ActionMarker {
}
