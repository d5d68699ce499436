/*
 * Coroutine body that resolves one guide request against an ImageCache. It calls the cache's
 * callback with the request key, looks up an image only if the cache's requestTime still equals
 * the position captured at creation, and returns both results as a Pair.
 */
package app.sync2;

import h2.l_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import t0.e_2;

public final class PlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImageCache owner;
    public final GuideScreenLambda request;
    public final long position;

    public PlaybackCoroutine(ImageCache rangeList, GuideScreenLambda guideScreenLambda, long j, Continuation continuation) {
        super(2, continuation);
        this.owner = rangeList;
        this.request = guideScreenLambda;
        this.position = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it at once with Unit as the
        // resume value.
        return ((PlaybackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GuideScreenLambda request = this.request;
        long position = this.position;
        return new PlaybackCoroutine(this.owner, request, position, continuation);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        l_2.c0(param);
        Object param2 = this.owner.callback.invoke(this.request.key);
        long generation = this.owner.requestTime;
        // For example, if requestTime moved from 5 to 6 after this coroutine was created with
        // position 5, the Pair carries the callback result and a null image.
        long payload_key = this.position;
        e_2 source = null;
        // The image is only looked up while the generation still matches.
        if (generation == payload_key) {
            Object key = this.request.key;
            source = (e_2) this.owner.lookup.invoke(key);
        }
        return new Pair(param2, source);
    }
}
