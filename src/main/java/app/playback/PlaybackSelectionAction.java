/*
 * Handles an option id picked from playback menus, bound to a session view model and a target
 * string. Kind 0 covers track, version and quality ids. Track ids record the choice in history,
 * tell the player to remember it and show a toast. Version and quality ids look up the matching
 * catalog version of the playing VOD and restart playback at the current position. Any other kind
 * maps an aspect id to an AspectRatio and stores or clears a per-content override. Both kinds
 * return Unit.
 */
package app.playback;

import app.channels.AspectRatio;
import app.channels.VersionLabels;
import app.media.Strings;
import app.sync2.TvVideoController;
import app.sync2.VodVersion;
import app.ui.LambdaHandler;

import java.util.Iterator;

public final class PlaybackSelectionAction implements d8.c_2 {
    public final int kind;
    public final TvSessionViewModel viewModel;
    public final String target;

    public PlaybackSelectionAction(TvSessionViewModel tvSessionViewModel, String str, int kind) {
        this.kind = kind;
        this.viewModel = tvSessionViewModel;
        this.target = str;
    }

    @Override
    public final Object a(Object obj) {
        int type = this.kind;
        kotlin.Unit unit = q7.m_2.a;
        String str = this.target;
        TvSessionViewModel tvSessionViewModel = this.viewModel;

        switch (type) {
            case 0:
                String id = (String) obj;
                e8.j_2.e(id, "id");
                // Ids checked against "ver:" and "q:" take the version branch below. Every other
                // id is treated as a track id.
                if (!m8.m_2.q0(id, "ver:") && !m8.m_2.q0(id, "q:")) {
                    boolean isAudio = m8.m_2.q0(id, "trk:a:");
                    // Any id that does not pass the "trk:a:" check is handled as a subtitle track,
                    // and its prefix argument becomes "trk:s:".
                    String trackId = m8.f_2.K0(id, isAudio ? "trk:a:" : "trk:s:");
                    // The choice is recorded in history whether or not a player exists. Only the
                    // remember call below needs a player.
                    tvSessionViewModel.recordHistory(new ActionLambda(0, new TrackUpdateAction(0, trackId, isAudio)));
                    PlayerSession playerInstance = tvSessionViewModel.getPlayerInstance();
                    if (playerInstance != null) {
                        TvVideoController player = (TvVideoController) playerInstance;
                        if (isAudio) {
                            player.rememberAudioTrack(trackId);
                        } else {
                            player.rememberSubtitleTrack(trackId);
                        }
                    }

                    // The toast names the track and the target string, and the track options are
                    // shown again afterwards.
                    StringBuilder toastMessage = new StringBuilder();
                    toastMessage.append(isAudio ? "Áudio: " : "Legenda: ").append(trackId).append(" · salvo no perfil ").append(str);
                    tvSessionViewModel.showToast(3000L, toastMessage.toString(), "subtitles");
                    tvSessionViewModel.showTrackOptions();
                } else {
                    boolean isSubtitle = m8.m_2.q0(id, "ver:");
                    String quality = m8.f_2.G0(id, isSubtitle ? "ver:" : "q:");
                    PlayerSession playerInstance2 = tvSessionViewModel.getPlayerInstance();
                    if (playerInstance2 != null) {
                        TvVideoController player2 = (TvVideoController) playerInstance2;
                        PlaybackSource state = player2.getPlayerState().source;
                        // Nothing happens unless there is a player, it is playing a VodSource, and
                        // that source has a key.
                        VodSource vodState = state instanceof VodSource ? (VodSource) state : null;
                        if (vodState != null) {
                            String vodId = vodState.key;
                            if (vodId != null) {
                                // Takes the first catalog version of this VOD whose id equals the
                                // extracted quality value.
                                Iterator iterator = tvSessionViewModel.getCatalog().getVersions(vodId).iterator();
                                Object found = null;
                                while (true) {
                                    if (iterator.hasNext()) {
                                        Object next = iterator.next();
                                        if (((VodVersion) next).id.equals(quality)) {
                                            found = next;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                VodVersion selectedVersion = (VodVersion) found;
                                // An unknown version returns without clearing the overlay.
                                if (selectedVersion == null) return unit;

                                tvSessionViewModel.clearOverlay();
                                // The overlay is cleared before this check, so choosing a value
                                // equal to the player's getVodStreamUrl() closes the menu without
                                // replaying.
                                if (quality.equals(player2.getVodStreamUrl())) return unit;

                                // Only "ver:" selections whose version kind is in HIDDEN_GROUPS
                                // add a history entry.
                                if (isSubtitle && TvSessionViewModel.HIDDEN_GROUPS.contains(selectedVersion.kind)) {
                                    tvSessionViewModel.recordHistory(new LambdaHandler(9, vodId, selectedVersion));
                                }

                                // isBlocked is assigned before playVod, and playback restarts at
                                // the player's current position with the new quality.
                                tvSessionViewModel.isBlocked = new PendingSelection(12, vodId, quality, null);
                                player2.playVod(player2.getCurrentPosition(), vodId, quality);

                                // A "ver:" choice shows the version label with the subtitles icon.
                                // A "q:" choice shows the quality label with the high_quality
                                // icon.
                                tvSessionViewModel.showToast(3000L,
                                        isSubtitle ? "Áudio: ".concat(selectedVersion.label) : Strings.prefixed("Qualidade: ", VersionLabels.qualityLabel(selectedVersion)),
                                        isSubtitle ? "subtitles" : "high_quality");
                            }
                        }
                    }
                }
                return unit;
            default:
                String aspectId = (String) obj;
                e8.j_2.e(aspectId, "id");
                Object targetAspectRatio = null;
                // Takes the first AspectRatio whose key, with "aspect:" prepended, equals the id.
                // For example, "aspect:Auto" matches only a ratio whose key is "Auto".
                Iterator iterator2 = AspectRatio.ALL.iterator();
                while (true) {
                    if (iterator2.hasNext()) {
                        Object current = iterator2.next();
                        String key = ((AspectRatio) current).key;
                        if (e8.j_2.a("aspect:".concat(key), aspectId)) {
                            targetAspectRatio = current;
                            break;
                        }
                    } else {
                        break;
                    }
                }

                AspectRatio aspect = (AspectRatio) targetAspectRatio;
                if (aspect != null) {
                    com.zalmemex.engine.EngineAdapter engine = tvSessionViewModel.getAspectStore();
                    e8.j_2.e(str, "content");
                    // Auto clears the per-content aspect override
                    q7.f_2 selection = aspect != AspectRatio.Auto ? new q7.f_2(str, aspect) : null;
                    ((w.j1_2) engine.target).setValue(selection);
                }

                // The overlay is cleared whether or not any ratio matched.
                tvSessionViewModel.clearOverlay();
                return unit;
        }
    }
}
