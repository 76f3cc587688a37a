/*
 * Adapts the zxing QR encoder to the cashier's Writer interface. It copies zxing's matrix cell by
 * cell into a BitMatrix2 and wraps zxing's checked exception.
 */
package app.iap.internal.barcode.encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.Map;

/**
 * Draws QR_CODE codes with the zxing encoder.
 */
public final class QRCodeWriter2 implements Writer {
    @Override
    public BitMatrix2 encode(String contents, BarcodeFormat2 format, int width, int height, Map<?, ?> hints) throws WriterException2 {
        // A wrong format is a caller error, so it is thrown unchecked rather than as
        // WriterException2.
        if (format != BarcodeFormat2.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }
        try {
            return BitMatrix2.from(new com.google.zxing.qrcode.QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height));
        } catch (WriterException e) {
            throw new WriterException2(e);
        }
    }
}
