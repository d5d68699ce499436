// Stand-in for an R8-merged Function0 of the app's media code: kind 17 is the release of a media3 preload source (d4.j_2), handed on to the real PreloadMediaSource.releasePreloadMediaSource.
package lambdas;

public final class IndexedLambda implements d8.a_2 {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 17:
                // The real release posts itself to the preload thread.
                ((d4.j_2) target).real.releasePreloadMediaSource();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind + " is not used by this app");
        }
    }
}
