/*
 * A remote-key handler that decides whether a key goes to playback selection. It proceeds only
 * when enabled is false, no countdown is set and the episodes panel check fails. In that case it
 * resets the idle counter of an active session and hands the key to handlePlaybackSelectionKey
 * with a ScrubStateLambda callback. Otherwise it releases the session and returns false.
 */
package app.ui;

import app.animation.RemoteKey;
import app.channels.ScrubController;
import app.channels.VodState;
import app.guide.EpisodeInfo;
import app.media.util.Intrinsics;
import app.pin.AuthViewModel;
import app.vector.ImageResources;

public final class VisibilityLambda implements functions.Callback1 {

    public final boolean enabled;
    public final ScrubController session;
    public final runtime.MutableState stateHolder;
    public final AuthViewModel playlist;
    public final EpisodeInfo cache;

    public VisibilityLambda(boolean enabled, ScrubController session,
                            runtime.MutableState stateHolder, AuthViewModel playlist,
                            EpisodeInfo cache) {
        this.enabled = enabled;
        this.session = session;
        this.stateHolder = stateHolder;
        this.playlist = playlist;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean result;
        RemoteKey key = (RemoteKey) p1;
        Intrinsics.checkParameter(key, "k");

        boolean enabled = this.enabled;
        ScrubController session = this.session;

        // Failing any one of these three conditions sends the key to the release branch.
        if (!enabled && ((VodState) stateHolder.getValue()).countdown == null
                && !GuideScreens.matchesEpisodesPanel(playlist, cache)) {

            if (session.isActive()) {
                runtime.MutableState state = this.stateHolder;
                VodState vodstate = (VodState) state.getValue();
                Intrinsics.checkParameter(vodstate, "s");
                // This is the same reset as StateUpdateLambda mode 0: a non-zero idleSec is
                // replaced by a copy, which is then written back.
                if (vodstate.idleSec != 0) {
                    vodstate = VodState.copy(vodstate, 0.0, 0.0, false, false, null, 0, 127);
                }
                state.setValue(vodstate);
            }

            ScrubStateLambda callback = new ScrubStateLambda(
                    18,
                    session,
                    this.stateHolder
            );

            // The result of handlePlaybackSelectionKey becomes this handler's result.
            result = ImageResources.handlePlaybackSelectionKey(key, session, (kotlin.jvm.functions.Function0) callback);
        } else {
            session.onRelease();
            result = false;
        }
        return result;
    }
}
