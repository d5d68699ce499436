package app.ui;

/**
 * The body of Defaults.LOCAL, a composable lambda kept as one shared instance: the empty default content of a
 * composable slot, so it composes nothing.
 */
public final class DownloadChunk implements d8.e_2 {
    public static final DownloadChunk INSTANCE = new DownloadChunk();

    private DownloadChunk() {
    }

    @Override
    public final Object f(Object composer, Object changed) {
        return q7.m_2.a;
    }
}
