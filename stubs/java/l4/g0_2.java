// Stand-in for androidx.media3.extractor.TrackOutput.CryptoData under its R8 name; holds the real one.
package l4;

import androidx.media3.extractor.TrackOutput;

public final class g0_2 {
    public final TrackOutput.CryptoData real;

    /** CryptoData(cryptoMode, encryptionKey, encryptedBlocks, clearBlocks), key first as R8 ordered it. */
    public g0_2(byte[] encryptionKey, int cryptoMode, int encryptedBlocks, int clearBlocks) {
        this.real = new TrackOutput.CryptoData(cryptoMode, encryptionKey, encryptedBlocks, clearBlocks);
    }

    public g0_2(TrackOutput.CryptoData real) {
        this.real = real;
    }
}
