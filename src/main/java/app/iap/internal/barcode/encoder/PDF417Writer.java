/*
 * Adapts the zxing PDF417 encoder to the cashier's Writer interface. It copies zxing's matrix cell
 * by cell into a BitMatrix2 and wraps zxing's checked exception.
 */
package app.iap.internal.barcode.encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.Map;

/**
 * Draws PDF_417 codes with the zxing encoder.
 */
public final class PDF417Writer implements Writer {
    @Override
    public BitMatrix2 encode(String contents, BarcodeFormat2 format, int width, int height, Map<?, ?> hints) throws WriterException2 {
        // A wrong format is a caller error, so it is thrown unchecked rather than as
        // WriterException2.
        if (format != BarcodeFormat2.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }
        try {
            return BitMatrix2.from(new com.google.zxing.pdf417.PDF417Writer().encode(contents, BarcodeFormat.PDF_417, width, height));
        } catch (WriterException e) {
            throw new WriterException2(e);
        }
    }
}
