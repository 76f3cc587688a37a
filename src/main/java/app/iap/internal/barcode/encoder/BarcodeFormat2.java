package app.iap.internal.barcode.encoder;

/**
 * The formats the cashier can draw; CashierHelper picks the writer by ordinal (QR first).
 */
public enum BarcodeFormat2 {
    QR_CODE,
    PDF_417
}
