package app.imaging;

import app.sync2.BytesProvider;
import java.io.File;
import kotlin.io.FilesKt;

/** An image file on the device as the decoders read it (BytesProvider): its bytes, read when asked. */
public final class FileSource implements BytesProvider {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    @Override
    public final byte[] bytes() {
        return FilesKt.readBytes(this.file);
    }
}
