package app.iap.internal.barcode.encoder;

import java.util.Map;

/**
 * Encodes text as a barcode of at least the given size.
 */
public interface Writer {
    BitMatrix2 encode(String contents, BarcodeFormat2 format, int width, int height, Map<?, ?> hints) throws WriterException2;
}
