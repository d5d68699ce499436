/*
 * Lazily answers whether two ranges of one key pass repository.cache.cache.j. The first range
 * starts at 0 and uses headLength.k, read at call time; the second is start and length.
 */
package app.sync2;

/** Checks that both the head of the entry and the requested range are cached. */
public final class CachedRangeCheck implements d8.a_2 {
    public final Repository repository;
    public final String key;
    public final e8.r_2 headLength;
    public final long start;
    public final long length;

    public CachedRangeCheck(Repository repository, String key, e8.r_2 headLength, long start, long length) {
        this.repository = repository;
        this.key = key;
        this.headLength = headLength;
        this.start = start;
        this.length = length;
    }

    @Override
    public final Object b() {
        Repository repository = this.repository;
        // && short-circuits, so when the head check fails the requested range is never queried.
        return Boolean.valueOf(repository.cache.cache.j(0L, this.headLength.k, this.key) && repository.cache.cache.j(this.start, this.length, this.key));
    }
}
