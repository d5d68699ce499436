// Stand-in for androidx.media3.decoder.CryptoInfo under an invented name (the real class is final): holds the real
// one; data is its getFrameworkCryptoInfo().
package app.decoder;

import android.media.MediaCodec;

public final class CryptoInfo {
    public final androidx.media3.decoder.CryptoInfo real;
    /** getFrameworkCryptoInfo(): the android.media.MediaCodec.CryptoInfo the real one keeps in step. */
    public final MediaCodec.CryptoInfo data;

    public CryptoInfo(androidx.media3.decoder.CryptoInfo real) {
        this.real = real;
        this.data = real.getFrameworkCryptoInfo();
    }
}
