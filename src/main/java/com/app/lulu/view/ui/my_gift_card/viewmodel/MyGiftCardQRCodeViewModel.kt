/*
 * Encodes a string with ZXing into a 512 by 512 QR code and copies the resulting bit matrix pixel
 * by pixel into an opaque RGB_565 bitmap, black for set modules and white otherwise; null or blank
 * content returns null instead.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.app.lulu.data.repository.MainRepository
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import javax.inject.Inject

class MyGiftCardQRCodeViewModel @Inject constructor(
    private val repository : MainRepository
) : ViewModel() {

    fun getQrCodeBitmap(content: String?): Bitmap? {
        if (!content.isNullOrBlank()) {
            val width = 512
            val height = 512
            // A margin of 1 keeps the quiet zone narrow, so the code fills more of the 512-pixel
            // square.
            val hints = hashMapOf<EncodeHintType, Int>().also { it[EncodeHintType.MARGIN] = 1 }
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565  )
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            return bmp
        }
        return null
    }
}
