/*
 * Zero-argument queries over a playback retry controller, chosen by mode: an error message, a
 * fallback order, two yes/no checks and an overall playback status. Each call reads the
 * controller's current state, so results change along with it.
 */
package app.ui;

import app.channels.PlaybackRetryController;
import app.guide.Availability;
import app.media.util.Intrinsics;
import app.playback.PlayerSession;
import app.playback.SessionInfo;
import app.playback.TvSessionViewModel;
import app.sync2.TvVideoController;
import app.tvguide.TvGuideKt;

public final class StateCheckLambda implements d8.a_2 {

    public final int mode;
    public final PlaybackRetryController state;

    public StateCheckLambda(PlaybackRetryController state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object b() {
        Object nullValue = null;
        int mode = this.mode;
        PlaybackRetryController target = state;
        switch (mode) {
            // Modes 0 and 1 both return getErrorMessage() (the message shown over the channel card).
            case 0: {
                return target.getErrorMessage();
            }
            case 1: {
                return target.getErrorMessage();
            }
            case 2: {
                return TvGuideKt.fallbackOrder(target.app, target.cursor.h());
            }
            case 3: {
                // A set failed flag always gives false. Otherwise a summary gives true, and an
                // OffAir status gives true unless the controller is on the channel.
                boolean formatError = ((Boolean) target.failed.getValue()).booleanValue();
                if (formatError) {
                    return false;
                }
                Object summary = target.getSummary();
                if (summary != null) {
                    return true;
                }
                Availability status = target.getStatus();
                Availability offAir = Availability.OffAir;
                if (status == offAir) {
                    if (target.isOnChannel()) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                // True only when a summary exists and the player's current source equals
                // buildRequest(). With no player or no state, the value compared is null.
                Object summary = target.getSummary();
                if (summary != null) {
                    PlayerSession player = target.app.getPlayerInstance();
                    if (player != null) {
                        SessionInfo info = ((TvVideoController) player).getPlayerState();
                        if (info != null) {
                            nullValue = info.source;
                        }
                    }
                    boolean ok = Intrinsics.areEqual(nullValue, target.buildRequest());
                    if (ok) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            default: {
                Availability status = target.getStatus();
                TvSessionViewModel sessionModel = target.app;
                PlayerSession session = sessionModel.getPlayerInstance();
                // The player instance is fetched twice, once for its state and once for its
                // rebuffering flag; each falls back to null when no player exists.
                SessionInfo info = session != null ? ((TvVideoController) session).getPlayerState() : null;
                PlayerSession op = sessionModel.getPlayerInstance();
                return helpers.GuideUtils.playbackStatus(status, info,
                        op != null ? Boolean.valueOf(((TvVideoController) op).isRebuffering()) : nullValue);
            }
        }
    }
}
