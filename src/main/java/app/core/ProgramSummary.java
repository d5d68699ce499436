package app.core;

/**
 * What an image load hands its callback for one key: the fetched image, which the loader's
 * imageFactory turns into a bitmap of the asked size. The callback only passes it on.
 */
public final class ProgramSummary implements app.sync2.BytesProvider {
    /** The encoded image as the platform sent it. */
    public final byte[] data;

    public ProgramSummary(byte[] data) {
        this.data = data;
    }

    @Override
    public final byte[] bytes() {
        return this.data;
    }
}
