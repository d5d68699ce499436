/*
 * Coroutine body with two kinds, each bound to a view model and a content id. Kind 0 removes the
 * content id's key from the view model's content store and yields Unit. Any other kind yields
 * whatever loadBytes returns for that id. The entry point f first builds a fresh instance through
 * k, bound to the given continuation, and then runs m on it with Unit.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import w7.i_2;

public final class ContentActionCoroutine extends i_2 implements d8.e_2 {
    public final TvSessionViewModel viewModel;
    public final String contentId;
    public final int kind;

    public ContentActionCoroutine(TvSessionViewModel viewModel, String contentId, Continuation continuation, int type) {
        super(2, continuation);
        this.kind = type;
        this.viewModel = viewModel;
        this.contentId = contentId;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Kind 0 ignores the result of m and always returns Unit. Other kinds pass the result of m
        // back to the caller.
        switch (this.kind) {
            case 0:
                ContentActionCoroutine coroutine0 = (ContentActionCoroutine) k(coroutineScope, continuation);
                kotlin.Unit unit = q7.m_2.a;
                coroutine0.m(unit);
                return unit;
            default:
                return ((ContentActionCoroutine) k(coroutineScope, continuation)).m(q7.m_2.a);
        }
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        // Copies viewModel, contentId and the kind into a new instance tied to the supplied
        // continuation, so each call runs on its own object and leaves this one untouched.
        switch (this.kind) {
            case 0:
                return new ContentActionCoroutine(this.viewModel, this.contentId, continuation, 0);
            default:
                return new ContentActionCoroutine(this.viewModel, this.contentId, continuation, 1);
        }
    }

    @Override
    public final Object m(Object obj) {
        // Both kinds call c0 on the incoming result first. Only kind 1 returns data, the bytes
        // loaded from the content store.
        switch (this.kind) {
            case 0:
                h2.l_2.c0(obj);
                this.viewModel.getContentStore().removeKey(this.contentId);
                return q7.m_2.a;
            default:
                h2.l_2.c0(obj);
                return this.viewModel.getContentStore().loadBytes(this.contentId);
        }
    }
}
