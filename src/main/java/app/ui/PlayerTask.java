/*
 * Runs one of several deferred UI actions, chosen by variant, each time b() is called. Variant 0
 * returns the result of an auth check. Variant 1 asks for the next page of an avatar row near its
 * end. Variant 2 opens a section only for the current filter generation, and variant 3 opens a
 * channel or first shows a PIN dialog when it is parental-locked. Any other variant files a
 * playback problem report: it matches the reason, works out which channel and player state the
 * report describes, then launches a PlayerFlow or shows a toast.
 */
package app.ui;

import android.os.SystemClock;

import app.auth.MathUtils;
import app.channels.AvatarRow;
import app.channels.ProgramMapper;
import app.channels.ReportReasons;
import app.channels.RetryState;
import app.guide.Availability;
import app.guide.Channel;
import app.guide.ChannelRepository;
import app.guide.PlaybackStats;
import app.launch.AuthState;
import app.pin.AuthViewModel;
import app.playback.ChannelOptions;
import app.playback.SessionInfo;
import app.playback.LiveChannel;
import app.playback.PinDialog;
import app.channels.PlaybackController;
import app.playback.PlaybackFailureReason;
import app.playback.PlaybackSource;
import app.playback.PlayerFlow;
import app.playback.PlayerHandle;
import app.playback.PlayerState;
import app.playback.SectionItem;
import app.playback.ShiftSource;
import app.playback.TvSessionViewModel;
import app.sync2.PlaybackReport;
import app.sync2.TvVideoController;
import app.tvguide.TvGuideLauncher;
import app.util.GuideUtils;
import app.media.Strings;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * variant picks the branch in b(). The argument and index mean different things per branch: auth
 * state, avatar row, section, channel or reason string.
 */
public final class PlayerTask implements d8.a_2 {
    public final int variant;
    public final TvSessionViewModel viewModel;
    public final int index;
    public final Object argument;

    public PlayerTask(TvSessionViewModel viewModel, int index, Object argument, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.index = index;
        this.argument = argument;
    }

    /**
     * Fixes variant 1 and stores the AuthViewModel in the viewModel field, which branch 1 then
     * reads as its session.
     */
    public PlayerTask(AvatarRow avatarRow, int index, AuthViewModel authViewModel) {
        this.variant = 1;
        this.argument = avatarRow;
        this.index = index;
        this.viewModel = authViewModel;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0: {
                AuthViewModel authViewModel = (AuthViewModel) viewModel;
                // Any state other than AuthState.Expired, including null, counts as not expired.
                boolean notExpired = (AuthState) argument != AuthState.Expired;
                return MathUtils.checkAuth(authViewModel, index, notExpired);
            }
            case 1: {
                AvatarRow avatarRow = (AvatarRow) argument;
                TvSessionViewModel session = viewModel;
                if (avatarRow.hasMore) {
                    // Load the next page when the focus gets close to the end of the row
                    int threshold = avatarRow.items.size() - 6;
                    if (index >= threshold) {
                        session.toggleGroup(avatarRow.rowKey);
                    }
                }
                return q7.m_2.a;
            }
            case 2: {
                SectionItem sectionItem = (SectionItem) argument;
                TvSessionViewModel session = viewModel;
                // A task whose index differs from the current filter generation does nothing, so
                // it cannot open a section for an older filter.
                if (session.channelFilter.generation == index) {
                    session.openSection(sectionItem);
                }
                return q7.m_2.a;
            }
            case 3: {
                Channel channel = (Channel) argument;
                TvSessionViewModel session = viewModel;
                int channelIndex = index;
                // Only an unlocked channel is opened directly. A locked one instead shows a
                // PinDialog titled "Canal bloqueado", whose callback is a ProgramMapper built from
                // the session and the same index.
                if (GuideUtils.checkLock(session, channelIndex) == Availability.Locked) {
                    String message = Strings.format(channel.name,
                            " est\u00e1 bloqueado pelo controle parental. Digite o PIN da conta.");
                    ProgramMapper onPinEntered = new ProgramMapper(session, channelIndex, 0);
                    session.showScreen(new PinDialog("Canal bloqueado", message, null, null, onPinEntered, 28));
                } else {
                    session.openChannel(channelIndex);
                }
                return q7.m_2.a;
            }
            default: {
                TvSessionViewModel session = viewModel;
                String reason = (String) argument;
                int requested = index;
                // The raw index is first mapped by preferredVariant. The mapped track drives the
                // channel comparisons below, while the raw index serves only as the fallback
                // catalog lookup.
                int track = session.preferredVariant(requested);
                // An open ChannelOptions overlay is cleared before any report or toast.
                if (session.getOverlay() instanceof ChannelOptions) {
                    session.clearOverlay();
                }
                // Reasons outside the known list are reported as "other"
                List reasons = ReportReasons.REPORT_REASONS;
                String knownReason = null;
                // An empty list, or no entry whose k equals the reason, leaves knownReason null,
                // which then becomes "other". A match keeps the caller's own string.
                if (!reasons.isEmpty()) {
                    Iterator iterator = reasons.iterator();
                    while (iterator.hasNext()) {
                        if (e8.j_2.a(((q7.f_2) iterator.next()).k, reason)) {
                            knownReason = reason;
                            break;
                        }
                    }
                }
                String reportReason = knownReason == null ? "other" : knownReason;
                PlayerHandle playerHandle = session.getPlayer();
                // A report is built only when no error is shown and a player handle exists;
                // otherwise one of the two toasts at the end appears.
                if (!session.isErrorShown() && playerHandle != null) {
                    app.playback.PlayerSession controller = session.getPlayerInstance();
                    SessionInfo playbackSession;
                    PlaybackSource source;
                    if (controller != null && (playbackSession = ((TvVideoController) controller).getPlayerState()) != null) {
                        source = playbackSession.source;
                    } else {
                        source = null;
                    }
                    Integer playingChannel;
                    // Only live and time-shifted sources carry a channel. Any other source, or a
                    // missing controller or state, leaves playingChannel null.
                    if (source instanceof LiveChannel) {
                        playingChannel = ((LiveChannel) source).channel;
                    } else if (source instanceof ShiftSource) {
                        playingChannel = ((ShiftSource) source).channel;
                    } else {
                        playingChannel = null;
                    }
                    Channel playingEntry;
                    Integer playingNumber;
                    if (playingChannel != null && (playingEntry = session.resolveChannel(playingChannel.intValue())) != null) {
                        playingNumber = playingEntry.number;
                    } else {
                        playingNumber = null;
                    }
                    // The report refers to the channel that is currently playing
                    Channel requestedEntry;
                    boolean samePlaying;
                    // samePlaying compares channel numbers, not indexes. A playing entry and a
                    // track entry both numbered 12 match even when their indexes differ.
                    if (controller != null && playingNumber != null
                            && (requestedEntry = session.resolveChannel(track)) != null
                            && playingNumber.intValue() == requestedEntry.number) {
                        samePlaying = true;
                    } else {
                        samePlaying = false;
                    }
                    ChannelRepository catalog = session.getCatalog();
                    int lookup;
                    // When the playing and requested channels match, the lookup uses the playing
                    // index so the stats below describe what is on screen; otherwise it uses the
                    // track index.
                    if (samePlaying) {
                        lookup = playingChannel;
                    } else {
                        lookup = track;
                    }
                    Channel target = catalog.getChannel(lookup);
                    // If neither the chosen index nor the raw index is in the catalog, nothing is
                    // launched and no toast is shown.
                    if (target != null || (target = session.getCatalog().getChannel(requested)) != null) {
                        PlaybackReport report;
                        if (samePlaying) {
                            TvVideoController video = (TvVideoController) controller;
                            f3.b_2 stats = video.stats;
                            SessionInfo current = video.getPlayerState();
                            boolean offAir = video.isOffAir();
                            PlayerState failed = PlayerState.Failed;
                            String status = "off_air";
                            // Off air wins first. After that, Playing gives playing, and Loading
                            // or Buffering give buffering. Failed gives error unless its failure
                            // is OffAir, which keeps off_air, and any other state gives idle.
                            if (!offAir) {
                                PlayerState state = current.status;
                                if (state == PlayerState.Playing) {
                                    status = "playing";
                                } else if (state != PlayerState.Loading && state != PlayerState.Buffering) {
                                    if (state == failed) {
                                        if (current.failure != PlaybackFailureReason.OffAir) {
                                            status = "error";
                                        }
                                    } else {
                                        status = "idle";
                                    }
                                } else {
                                    status = "buffering";
                                }
                            }
                            int bandwidthKbps = video.trackSelectorFactory.bandwidthKbps();
                            // The position goes through scaleDuration with bounds 0 and 2147483647
                            // (Integer.MAX_VALUE) before the int cast.
                            int position = (int) GuideUtils.scaleDuration(video.getPositionMs(), 0L, 2147483647L);
                            PlaybackStats playbackStats = (PlaybackStats) stats.o;
                            long now = SystemClock.elapsedRealtime();
                            kotlin.collections.ArrayDeque dropTimes = playbackStats.dropTimes;
                            // Count the drops of the last ten minutes
                            int recentDropCount;
                            // A drop counts only when it is at most 600000 ms (ten minutes) old.
                            // With now at 900000, a drop at 300000 counts and one at 299999 does
                            // not. A count that wraps negative goes to throwCountOverflow.
                            if (dropTimes != null && dropTimes.isEmpty()) {
                                recentDropCount = 0;
                            } else {
                                Iterator iterator = dropTimes.iterator();
                                recentDropCount = 0;
                                while (iterator.hasNext()) {
                                    if (now - ((Number) iterator.next()).longValue() <= 600000L
                                            && ++recentDropCount < 0) {
                                        GuideUtils.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            r3.b0_2 player = video.player;
                            int bitrateKbps;
                            if (player != null) {
                                player.V();
                                i3.s_2 format = player.J;
                                // A missing player, a missing format or a bitrate of 0 or less all
                                // report 0. Otherwise bits per second become kbps by integer
                                // division, e.g. 2499999 gives 2499.
                                if (format != null) {
                                    int bitrate = format.k;
                                    Number positiveBitrate = bitrate;
                                    if (bitrate <= 0) {
                                        positiveBitrate = null;
                                    }
                                    if (positiveBitrate != null) {
                                        bitrateKbps = positiveBitrate.intValue() / 1000;
                                    } else {
                                        bitrateKbps = 0;
                                    }
                                } else {
                                    bitrateKbps = 0;
                                }
                            } else {
                                bitrateKbps = 0;
                            }
                            String failureDetail;
                            // The failure detail is the lower-cased enum name under Locale.ROOT,
                            // so OffAir becomes "offair" whatever the device language. A
                            // non-failed status or a null failure gives an empty string.
                            if (current.status == failed) {
                                PlaybackFailureReason failure = current.failure;
                                String failureName;
                                if (failure != null && (failureName = failure.name()) != null) {
                                    failureDetail = failureName.toLowerCase(Locale.ROOT);
                                } else {
                                    failureDetail = null;
                                }
                                if (failureDetail == null) {
                                    failureDetail = "";
                                }
                            } else {
                                failureDetail = "";
                            }
                            String network = session.networkType();
                            PlaybackStats sessionStats = (PlaybackStats) stats.o;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long startedAt = sessionStats.startedAt;
                            long elapsed = 0L;
                            // A negative start time or a negative clock difference both give 0.
                            // Started at 10000 with now at 75500 gives 65500 ms, reported as 65 s.
                            if (startedAt >= 0L) {
                                long difference = elapsedRealtime - startedAt;
                                if (difference >= 0L) {
                                    elapsed = difference;
                                }
                            }
                            int elapsedSeconds = (int) GuideUtils.scaleDuration(elapsed / 1000, 0L, 2147483647L);
                            report = new PlaybackReport(status, bandwidthKbps, position, recentDropCount, bitrateKbps,
                                    failureDetail, network, elapsedSeconds);
                        } else {
                            String network = session.networkType();
                            // A report about a channel other than the one playing carries only the
                            // network type, with idle status and zeros.
                            report = new PlaybackReport("idle", 0, 0, 0, 0, "", network, 0);
                        }
                        // A tuner still retrying the same channel marks the report as off air
                        PlaybackController tuner = session.playbackController;
                        // The tuner is kept only when all of these hold: it exists, it has a retry
                        // state that is not a no-network state, and its current channel's number
                        // equals the track entry's number under e8.j_2.a. Every other case sets it
                        // to null.
                        if (tuner != null) {
                            RetryState retryState = tuner.connectionMonitor.getState();
                            if (retryState != null && !retryState.noNetwork) {
                                Channel tunedEntry = session.resolveChannel(tuner.getCurrentState().channel);
                                Integer tunedNumber = tunedEntry != null ? Integer.valueOf(tunedEntry.number) : null;
                                Channel trackEntry = session.resolveChannel(track);
                                if (!e8.j_2.a(tunedNumber, trackEntry != null ? Integer.valueOf(trackEntry.number) : null)) {
                                    tuner = null;
                                }
                            } else {
                                tuner = null;
                            }
                        } else {
                            tuner = null;
                        }
                        if (tuner != null) {
                            String error = report.error;
                            String network = report.network;
                            int bandwidth = report.bandwidth;
                            int count = report.count;
                            int delay = report.delay;
                            int extra = report.extra;
                            int hits = report.hits;
                            // The rebuilt report takes off_air as its status and the seven values
                            // read from the previous report for the other arguments.
                            report = new PlaybackReport("off_air", bandwidth, count, delay, extra, error, network, hits);
                        }
                        // The PlayerFlow carries the handle, the target channel, the matched
                        // reason, the report and the session, and it is launched on the session
                        // scope.
                        TvGuideLauncher.launch(session.scope, null,
                                new PlayerFlow(playerHandle, target, reportReason, report, session, null), 3);
                    }
                } else if (session.isErrorShown()) {
                    session.showToast(3000L, "N\u00e3o foi poss\u00edvel reportar agora", "error");
                } else {
                    session.showToast(3000L, "Obrigado! Problema reportado.", "check_circle");
                }
                return q7.m_2.a;
            }
        }
    }
}
