package app.playback;

import app.guide.Channel;
import app.sync2.AppContext;
import app.sync2.PlaybackReport;
import com.zalmemex.engine.Callback;
import com.zalmemex.engine.TVCore;
import com.zalmemex.engine.TVCoreException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends a channel problem report ("Reportar problema") to the core: the channel's service key, the
 * reason and the player's side of the report. The answer shows as a toast: thanks when the core took
 * it, a failure notice otherwise (also when the channel has no service key or no core is running).
 * The core answers whether the player should stop (the channel is not, or no longer, open to the
 * account): the player then stops.
 */
public final class PlayerFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerHandle player;
    public final Channel target;
    public final String reason;
    public final PlaybackReport report;
    public final TvSessionViewModel session;

    public PlayerFlow(PlayerHandle player, Channel target, String reason, PlaybackReport report, TvSessionViewModel session, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.target = target;
        this.reason = reason;
        this.report = report;
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayerFlow) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlayerFlow(this.player, this.target, this.reason, this.report, this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppContext app = AppContext.instance;
        Long serviceKey = app != null ? app.repository.findServiceKey(this.target.number) : null;
        if (serviceKey == null) {
            this.session.showToast(3000L, "N\u00e3o foi poss\u00edvel reportar agora", "error");
            return Unit.INSTANCE;
        }
        PlaybackReport r = this.report;
        TVCore.ReportPlayer details = new TVCore.ReportPlayer(r.status, r.bandwidth, r.count, r.delay, r.extra, r.error, r.network, r.hits);
        app.core.reportProblem(serviceKey.longValue(), this.reason, null, details, new Answer(this.session, this.player));
        return Unit.INSTANCE;
    }

    /** Shows the core's answer to the report. */
    static final class Answer implements Callback<Boolean> {
        final TvSessionViewModel session;
        final PlayerHandle player;

        Answer(TvSessionViewModel session, PlayerHandle player) {
            this.session = session;
            this.player = player;
        }

        @Override
        public void onSuccess(Boolean shouldStop) {
            session.showToast(3000L, "Obrigado! Problema reportado.", "check_circle");
            if (Boolean.TRUE.equals(shouldStop) && player instanceof Player) {
                ((Player) player).stop();
            }
        }

        @Override
        public void onError(TVCoreException exception) {
            session.showToast(3000L, "N\u00e3o foi poss\u00edvel reportar agora", "error");
        }
    }
}
