package app.guide;

import app.core.LazyValue;
import app.playback.LiveChannel;
import app.playback.PlaybackSource;
import app.playback.TvSessionViewModel;
import app.playback.VodSource;
import app.ranges.IndexRange;
import java.util.Collection;
import java.util.List;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** The small library calls the media code makes through the guide's helpers: index ranges, one-item lists, lazy values. */
public class GuideUtils extends app.util.GuideUtils {
    protected GuideUtils() {
    }

    /** collection.indices: 0..size-1. */
    public static IndexRange indicesOf(Collection collection) {
        return new IndexRange(CollectionsKt.getIndices(collection));
    }

    /** listOf(element). */
    public static List single(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** lazy(initializer): computed on the first getValue and then reused. */
    public static LazyValue memoize(Function0 initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }

    /**
     * Whether the source may play now: a live channel the session does not lock (strict as for lockReason),
     * a title inside the subscriber's package; other sources are not locked.
     */
    public static boolean isPlaybackAllowed(TvSessionViewModel session, PlaybackSource source, boolean strict) {
        if (source instanceof LiveChannel) {
            return isAllowed(session, (LiveChannel) source, strict);
        }
        if (source instanceof VodSource) {
            return !session.isVodOffPackage(((VodSource) source).key);
        }
        return true;
    }

    /** The optional update prompt's title for the version on offer, e.g. "Nova versão 2.4 (240) disponível". */
    public static String format(String version) {
        return "Nova vers\u00e3o " + version + " dispon\u00edvel";
    }

    /**
     * The update card's text: the version to install and, when known, the installed one it replaces, which a
     * forced update no longer lets run and an accepted prompt's update leaves working.
     */
    public static String describe(String version, String installed, boolean forced) {
        String current = installed != null ? "A vers\u00e3o instalada (" + installed + ")" : "Esta vers\u00e3o";
        if (!forced) {
            return current + " continua funcionando. Continuar instala a vers\u00e3o " + version + ".";
        }
        return current + " n\u00e3o pode mais ser usada. Instale a vers\u00e3o " + version + " para continuar.";
    }

    /**
     * The mini player's hold on channel number: Holding while the app's video controller holds its
     * requests (waiting for the PIN after the app came back, or the app in the background), so nothing new
     * starts; None otherwise (also without a video controller).
     */
    public static app.status.ItemStatus holdingState(int number, TvSessionViewModel session) {
        app.playback.PlayerSession player = session.getPlayerInstance();
        if (player instanceof app.sync2.TvVideoController && ((app.sync2.TvVideoController) player).isBlocked()) {
            return app.status.ItemStatus.Holding;
        }
        return app.status.ItemStatus.None;
    }

    /** Whether the live source's channel number leads to a channel the session can play. */
    public static boolean isValidCode(TvSessionViewModel session, LiveChannel source) {
        return session.canOpenChannel(source.channel);
    }
}
