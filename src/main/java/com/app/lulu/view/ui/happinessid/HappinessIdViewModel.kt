/*
 * Builds the identity screen's data once, at construction, from stored preferences: a full name
 * decoded from a JSON user record, the card id split into groups of four, and a QR bitmap that
 * encodes that id. Each value is held in a private MutableLiveData and exposed read-only, so only
 * this class sets it. Because the values are set in init, the first observer receives them at
 * once. A missing preference leaves its LiveData empty.
 */
package com.app.lulu.view.ui.happinessid

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.UserDetailsPrefModel
import com.app.lulu.utils.asLiveData
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@HiltViewModel
class HappinessIdViewModel @Inject constructor(preferencesHandler: AppPreferences) : ViewModel() {
    private val _name = MutableLiveData<String>()
    val name: LiveData<String>
        get() = _name.asLiveData()

    private val _cardNumber = MutableLiveData<String>()
    val cardNumber: LiveData<String>
        get() = _cardNumber.asLiveData()

    private val _qrCode = MutableLiveData<Bitmap>()
    val qrCode: LiveData<Bitmap>
        get() = _qrCode.asLiveData()

    init {
        val user = preferencesHandler.userDetails

        if (user != null) {
            // Malformed JSON or missing required fields make decodeFromString throw, which fails
            // construction of the view model.
            val userDetails = Json.decodeFromString<UserDetailsPrefModel>(user)
            // For example, firstName "Ana" and lastName "Ray" give "Ana Ray".
            _name.value = "${userDetails.firstName} ${userDetails.lastName}"
        }

        val maxxinId = preferencesHandler.userMaxxingCardId
        if (maxxinId != null) {
            getQrCodeBitmap(maxxinId)?.let {
                _qrCode.value = it
            }
            // Insert a space after every group of four characters, except at the end
            val formattedCardNumber = maxxinId.replace("....(?!$)".toRegex(), "$0 ")
            _cardNumber.value = formattedCardNumber
        }
    }

    private fun getQrCodeBitmap(text: String): Bitmap? {
        val width = 512
        val height = 512
        val hints = hashMapOf<EncodeHintType, Any>()
        // A margin of 1 narrows the quiet zone to one module, so the code fills more of the
        // square.
        hints[EncodeHintType.MARGIN] = 1
        val bitMatrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
        // RGB_565 has no alpha, which is enough for pure black and white and uses half the memory
        // of ARGB_8888.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                // Set bits are the dark modules. The matrix has the requested 512×512 size, so x
                // and y index it directly.
                bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bmp
    }
}
