package app.qr;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Map;

/**
 * Encodes text as a QR code with zxing's QRCodeWriter. The matrix holds one cell per module,
 * quiet zone (the MARGIN hint) included, so callers scale it themselves.
 */
public final class QrEncoder {
    private QrEncoder() {
    }

    public static BitMatrix encode(String content, Map<EncodeHintType, ?> hints) throws WriterException {
        // A requested size of 0 gives the smallest matrix: one cell per module.
        return new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints);
    }
}
