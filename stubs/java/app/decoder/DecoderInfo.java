// Stand-in for androidx.media3.decoder.CryptoConfig under an invented name: it is a CryptoConfig (a DrmSession's
// getCryptoConfig()).
package app.decoder;

import androidx.media3.decoder.CryptoConfig;

public interface DecoderInfo extends CryptoConfig {
}
