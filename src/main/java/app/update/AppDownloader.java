/*
 * Streams an input into a .part file in dir while hashing it with SHA-256. It accepts the file
 * only if the byte count equals the expected size and the lowercase hex digest passes m_2.l0
 * against the expected value, then renames the part file onto the target. Progress percentages go
 * to onProgress whenever they change. Each size, digest or I/O rejection goes through fail, which
 * returns a DownloadFailure carrying "size", "sha256" or "io"; success returns a DownloadSuccess
 * for the target file.
 */
package app.update;

import app.media.Strings;
import app.ui.FunctionAdapter;
import d8.a_2;
import d8.c_2;
import e8.j_2;
import app.util.h_2;
import m8.m_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** Baixa para um arquivo .part, verifica tamanho e SHA-256 e renomeia para o destino. */
public final class AppDownloader {

    /**
     * Holds only the .part file; the target file passed to download may lie elsewhere, and a
     * failed rename onto it ends as an "io" failure.
     */
    public final File dir;
    public final FunctionAdapter tracker;

    public AppDownloader(File dir, FunctionAdapter tracker) {
        this.dir = dir;
        this.tracker = tracker;
    }

    /**
     * Deletes the file, ignoring the delete result, then calls onFailure.b(), so the callback runs
     * even when the part file is absent or cannot be removed.
     */
    public static final DownloadFailure fail(File file, a_2 onFailure, String reason) {
        file.delete();
        onFailure.b();
        return new DownloadFailure(reason);
    }

    public final DownloadResult download(InputStream inputStream, long expectedSize, String expectedSha256, File file, c_2 onProgress, a_2 onFailure) {
        File dir = this.dir;
        dir.mkdirs();
        // For a target named app.apk, the bytes first land in dir/app.apk.part.
        File partFile = new File(dir, Strings.concat(file.getName(), ".part"));
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // Set when the stream is longer than expected; the part file is dropped before the streams close.
            DownloadFailure sizeFailure = null;
            long total = 0;
            try {
                BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(partFile), 8192);
                try {
                    byte[] buffer = new byte[65536];
                    // Starts at -1 so the first chunk always reports, even when it is under 1
                    // percent.
                    int lastPercent = -1;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        total += (long) read;
                        // Checked before hashing or writing, so surplus bytes never reach the
                        // file. A zero expected size fails on the first byte read, which also
                        // keeps the division below from ever seeing zero.
                        if (total > expectedSize) {
                            sizeFailure = fail(partFile, onFailure, "size");
                            break;
                        }
                        messageDigest.update(buffer, 0, read);
                        outputStream.write(buffer, 0, read);
                        // Example: 32768 of 65536 bytes gives 100*32768/65536 = 50; total is a
                        // long, so the product does not overflow int before dividing.
                        int percent = (int) ((100 * total) / expectedSize);
                        if (percent != lastPercent) {
                            onProgress.a(Integer.valueOf(percent));
                            lastPercent = percent;
                        }
                    }
                } catch (Throwable th) {
                    // Hands the writer and the throwable to h_2.x, then rethrows the original
                    // throwable.
                    h_2.x(outputStream, th);
                    throw th;
                }
                outputStream.close();
            } catch (Throwable th) {
                h_2.x(inputStream, th);
                throw th;
            }
            inputStream.close();
            // The overflow failure is returned only after both streams are closed; fail already
            // ran when it was recorded.
            if (sizeFailure != null) {
                return sizeFailure;
            }
            // Catches a stream that ended early: 1000 bytes read against an expected 1200 fails
            // here as "size".
            if (total != expectedSize) {
                return fail(partFile, onFailure, "size");
            }
            byte[] digestBytes = messageDigest.digest();
            j_2.d(digestBytes, "digest(...)");
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int count = 0;
            for (int i = 0; i < digestBytes.length; i++) {
                byte b = digestBytes[i];
                if (++count > 1) {
                    sb.append((CharSequence) "");
                }
                // %02x on a Byte prints its unsigned two-digit value, so -1 becomes "ff" and a
                // 32-byte digest yields 64 lowercase hex characters with no separators.
                sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            sb.append((CharSequence) "");
            if (!m_2.l0(sb.toString(), expectedSha256)) {
                return fail(partFile, onFailure, "sha256");
            }
            // Runs only after size and digest both match, so the target name never holds unchecked
            // bytes.
            if (!partFile.renameTo(file)) {
                return fail(partFile, onFailure, "io");
            }
            return new DownloadSuccess(file);
        } catch (IOException e) {
            return fail(partFile, onFailure, "io");
        } catch (RuntimeException e) {
            return fail(partFile, onFailure, "io");
        } catch (NoSuchAlgorithmException e) {
            throw rethrow(e);
        }
    }

    // Lets a checked exception propagate unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
