package app.iap.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.iap.internal.barcode.encoder.BarcodeFormat2;
import app.iap.internal.barcode.encoder.ByteMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashierHelperBarcodeTest {

    @Test
    public void qrCodeIsCroppedToTheCodeWithItsFinderCornerAtTheOrigin() throws Exception {
        Bitmap full = CashierHelper.encodeBitmap("https://pay.example/scan/abc123", BarcodeFormat2.QR_CODE, 200, 200, false);
        Bitmap cropped = CashierHelper.encodeBitmap("https://pay.example/scan/abc123", BarcodeFormat2.QR_CODE, 200, 200, true);
        assertEquals(200, full.getWidth());
        // the quiet zone around the code is transparent, the cropped code starts with a dark cell
        assertEquals(0, full.getPixel(0, 0));
        assertEquals(0xFF000000, cropped.getPixel(0, 0));
        assertTrue(cropped.getWidth() < full.getWidth());
        assertNull(CashierHelper.encodeBitmap("", BarcodeFormat2.QR_CODE, 200, 200, true));
    }

    @Test
    public void qrCodeIsCroppedToTheCodeOnEverySide() throws Exception {
        Bitmap cropped = CashierHelper.encodeBitmap("https://pay.example/scan/abc123", BarcodeFormat2.QR_CODE, 200, 200, true);
        int w = cropped.getWidth();
        int h = cropped.getHeight();
        // the finder patterns sit in the top-right and bottom-left corners, so the last column and row are dark there
        assertEquals(0xFF000000, cropped.getPixel(w - 1, 0));
        assertEquals(0xFF000000, cropped.getPixel(0, h - 1));
    }

    @Test
    public void penaltyCountsRunsOfFiveOrMore() {
        ByteMatrix m = new ByteMatrix(7, 1);
        // one run of 7 in a single row adds 7 - 2
        assertEquals(5, CashierHelper.computePenalty(m, true));
    }
}
