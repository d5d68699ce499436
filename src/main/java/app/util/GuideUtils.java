package app.util;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import app.guide.Availability;
import app.playback.LiveChannel;
import app.playback.TvSessionViewModel;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Helpers the screens share: the lock check of a channel and the small library calls (Result
 * failures, clamping, lists, lazy values, modifiers) that the hand-expanded composables make.
 */
public class GuideUtils {
    protected GuideUtils() {
    }

    /** The lock state of channel number: Locked when the session locks it (not strict), else Ok. */
    public static Availability checkLock(TvSessionViewModel session, int number) {
        Availability reason = session.lockReason(number, false);
        return reason != null ? reason : Availability.Ok;
    }

    /** Whether the live channel may play now: the session does not lock it (strict as for lockReason). */
    public static boolean isAllowed(TvSessionViewModel session, LiveChannel source, boolean strict) {
        return session.lockReason(source.channel, strict) == null;
    }

    /** value.coerceIn(minimum, maximum) for a long, e.g. a position kept within the int range. */
    public static long scaleDuration(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** value.coerceIn(minimum, maximum) for a float, e.g. a progress fraction. */
    public static float clamp(float value, float minimum, float maximum) {
        return h2.l_2.i(value, minimum, maximum);
    }

    /** value.coerceIn(minimum, maximum) for an int, e.g. a row index kept within the list. */
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** value.coerceIn(minimum, maximum) for a float, e.g. a scroll offset kept within the content. */
    public static float coerceInFloat(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The error of an index that passed Integer.MAX_VALUE (CollectionsKt.throwIndexOverflow). */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** The catalog's tab labels as a list (listOf(labels)), in the order the tabs are shown. */
    public static List initTabs(String[] labels) {
        return kotlin.collections.CollectionsKt.listOf(labels);
    }

    /** The error of a count that passed Integer.MAX_VALUE (CollectionsKt.throwCountOverflow). */
    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /** ResultKt.throwOnFailure: rethrows the exception of a failed coroutine result. */
    public static void throwOnFailure(Object result) {
        h2.l_2.c0(result);
    }

    /** ResultKt.createFailure: the boxed failed Result of the exception. */
    public static Object failure(Throwable exception) {
        return h2.l_2.o(exception);
    }

    /** listOf(element). */
    public static List listOf(Object element) {
        return h2.l_2.M(element);
    }

    /** lazy(initializer). */
    public static q7.j_2 lazy(Function0 initializer) {
        return h2.l_2.L(initializer);
    }

    /** Double.em: a packed TextUnit. */
    public static long em(double value) {
        return h2.l_2.A(value);
    }

    /** materializeModifier(composer, modifier), as the inline Layout calls it. */
    public static m0.k_2 materialize(Modifier modifier, Composer composer) {
        return h2.l_2.Q(modifier, composer);
    }

    /** modifier.zIndex(zIndex): drawn above its siblings. */
    public static m0.k_2 elevated(Modifier modifier, float zIndex) {
        return h2.l_2.k0(modifier, zIndex);
    }

    /** modifier.clip(RoundedCornerShape(radius)) with the corner radius in pixels. */
    public static m0.k_2 rounded(Modifier modifier, float radius) {
        return m0.k_2.of(ClipKt.clip(m0.k_2.unwrap(modifier), RoundedCornerShapeKt.RoundedCornerShape(radius)));
    }
    /**
     * Whether the session's player plays source now: its state reports that source with status Playing (or,
     * with buffering set, Buffering, as while it refills during play). False without a player.
     */
    public static boolean isPlayingSource(TvSessionViewModel session, app.playback.PlaybackSource source, boolean buffering) {
        app.playback.PlayerSession player = session.getPlayerInstance();
        if (player == null) {
            return false;
        }
        app.playback.SessionInfo info = ((app.sync2.TvVideoController) player).getPlayerState();
        if (info == null || !java.util.Objects.equals(info.source, source)) {
            return false;
        }
        return info.status == app.playback.PlayerState.Playing || buffering && info.status == app.playback.PlayerState.Buffering;
    }

    /** Whether the channel logo may stand over the picture: only while the session plays source (not buffering). */
    public static boolean canFallBack(TvSessionViewModel session, app.playback.PlaybackSource source) {
        return isPlayingSource(session, source, false);
    }
}
