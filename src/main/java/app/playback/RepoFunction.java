package app.playback;

import app.sync2.Repository;

/**
 * A bound reference to a two-argument member of the prefetch Repository: kind 2 is
 * repository::ready (is the segment at this position of this stream cached), kind 3
 * repository::keyframe (the cached keyframe position at or before it, or null).
 */
public final class RepoFunction extends e8.h_2 implements d8.e_2 {
    public final int kind;

    public RepoFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int merged, int kind) {
        super(arity, receiver, owner, name, signature, flags, merged);
        this.kind = kind;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        String key = (String) p0;
        long positionMs = ((Number) p1).longValue();
        e8.j_2.e(key, "p0");
        Repository repository = (Repository) this.l;
        if (kind == 2) {
            return repository.ready(key, positionMs);
        }
        return repository.keyframe(key, positionMs);
    }
}
