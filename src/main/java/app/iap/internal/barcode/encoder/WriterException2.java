package app.iap.internal.barcode.encoder;

/**
 * The contents could not be encoded.
 */
public class WriterException2 extends Exception {
    public WriterException2(Throwable cause) {
        super(cause);
    }
}
