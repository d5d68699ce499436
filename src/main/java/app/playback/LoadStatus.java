package app.playback;

import java.util.List;

/** A page load state as the screens query it; {@link #Ok} is the loaded state. */
public interface LoadStatus extends GuidePageState {
    LoadStatus Ok = ProgramModeGuide.INSTANCE;

    default boolean isFailed() {
        return this instanceof FailedState;
    }

    /** By class, not by Ok: Ok is null while ProgramModeGuide, initialised first, initialises this interface. */
    default boolean isLoaded() {
        return this instanceof ProgramModeGuide;
    }

    /** Whether more items are being fetched after the first page; these states fetch none. */
    default boolean isLoadingMore() {
        return false;
    }

    /** The loaded items, when the state carries them; these states carry none. */
    default List getItems() {
        return null;
    }
}
