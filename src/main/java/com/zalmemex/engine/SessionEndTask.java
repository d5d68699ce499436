/*
 * Runs one of two deferred actions chosen by the constructor. The TVCore form tells a listener
 * that a session ended, passing the error, but only while the session counter still equals the
 * given id. The controller form refreshes a prefetched VOD session. It first checks that the asset
 * and position are still the pending source and that playback is not blocked. It then opens a new
 * session into the link cache when the cached entry no longer matches.
 */
package com.zalmemex.engine;

import app.playback.PlayerState;
import app.playback.SessionInfo;
import app.playback.UnknownSource;
import app.sync2.CompletionLatch;
import app.sync2.PrefetchEntry;
import app.sync2.PrefetchLink;
import app.sync2.SessionOpenFunction;
import app.sync2.SourcePair;
import app.sync2.TvVideoController;
import cache.LinkCache;

public final class SessionEndTask implements Runnable {

    public final int kind;

    public final Object target;

    public final Object listener;

    public final Object error;

    public final long token;

    public SessionEndTask(TvVideoController target, String asset, long accessToken, PrefetchLink link) {
        this.kind = 1;
        this.target = target;
        this.listener = asset;
        // In this form the fields are reused: listener holds the asset, error holds the prefetch
        // link, and token holds the position.
        this.token = accessToken;
        this.error = link;
    }

    public SessionEndTask(TVCore target, long sessionId, TVListener listener, TVCoreException error) {
        this.kind = 0;
        this.target = target;
        this.token = sessionId;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        switch (kind) {
        case 0: {
            TVCore owner = (TVCore) target;
            TVListener callback = (TVListener) listener;
            TVCoreException badMagic = (TVCoreException) error;
            // Only a session that is still the current one reports its end.
            if (owner.sessionCount.get() == token) {
                callback.onSessionEnded(badMagic);
            }
            return;
        }
        default:
            refreshPrefetch();
            return;
        }
    }

    private void refreshPrefetch() {
        TvVideoController owner = (TvVideoController) target;
        String asset = (String) listener;
        PrefetchLink link = (PrefetchLink) error;
        if (!e8.j_2.a(owner.pendingSource, new q7.f_2(asset, Long.valueOf(token))) || owner.isBlocked()) {
            return;
        }
        SessionInfo info = owner.getPlayerState();
        // With an unknown source, the prefetch goes ahead only when the player is idle or failed.
        // Any other source lets it proceed.
        if (info.source instanceof UnknownSource) {
            PlayerState state = info.status;
            if (state != PlayerState.Idle && state != PlayerState.Failed) {
                return;
            }
        }
        LinkCache cache = owner.linkCache;
        // The session opens at the keyframe chosen for this position, and that target is one of
        // the keys compared below.
        long keyframe = owner.snapToKeyframe(token, asset);
        PrefetchEntry current = (PrefetchEntry) cache.entry;
        // Reopen only when the cached entry differs in any of its keys.
        if (current == null || !e8.j_2.a(current.asset, asset) || current.position != token
                || current.target != keyframe || !e8.j_2.a(current.link, link)) {
            // The old entry is cleared before opening, so a failed open leaves the cache empty
            // rather than stale.
            cache.clear();
            CompletionLatch latch = new CompletionLatch();
            Object result;
            try {
                result = ((SessionOpenFunction) cache.opener).open(link, asset, keyframe, latch);
            } catch (Throwable e) {
                result = h2.l_2.o(e);
            }
            // A thrown error goes through h2.l_2.o. A kotlin Result failure or a null counts as no
            // source and cancels the latch, so only a real source pair is stored.
            SourcePair source = (SourcePair) (result instanceof kotlin.Result.Failure ? null : result);
            if (source == null) {
                latch.cancel();
            } else {
                cache.entry = new PrefetchEntry(asset, token, keyframe, link, latch, source);
            }
        }
    }

}
