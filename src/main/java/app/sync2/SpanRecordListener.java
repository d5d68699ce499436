/*
 * Listener for three callbacks where only b does work: under repository.lock it sets done.k to
 * true and clears repository.owner, but only when owner is still this listener's request. An owner
 * slot held by a different request is left in place. a and c ignore their arguments.
 */
package app.sync2;

/** On a span callback, flags completion and frees the repository's owner slot if it still holds this request. */
public final class SpanRecordListener implements p3.b_2 {
    public final Repository repository;
    public final e8.o_2 done;
    public final CacheRequest request;

    public SpanRecordListener(Repository repository, e8.o_2 done, CacheRequest request) {
        this.repository = repository;
        this.done = done;
        this.request = request;
    }

    @Override
    public final void a(p3.v_2 cache, p3.w_2 fragment) {}

    @Override
    public final void b(p3.v_2 cache, p3.k_2 span) {
        e8.j_2.e(span, "span");
        Repository repository = this.repository;
        Object obj = repository.lock;
        e8.o_2 done = this.done;
        CacheRequest request = this.request;
        synchronized (obj) {
            done.k = true;
            if (repository.owner == request) {
                repository.owner = null;
            }
        }
    }

    @Override
    public final void c(p3.v_2 cache, p3.w_2 fragment, p3.w_2 old) {}
}
