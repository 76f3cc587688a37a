/*
 * Loads a gift card's transaction history from AccountRepository and publishes it three ways: the
 * raw result with loading, success or error state, a credit list and a debit list, with each list
 * entry carrying a display date. getTransactionHistory is the only writer of those three streams.
 * On success it fills both logs before publishing the overall result, so an observer reacting to
 * success finds both lists already updated. getQrCodeBitmap and dateFormatter are standalone
 * helpers that share no state with this flow.
 */
package com.app.lulu.view.ui.my_gift_card.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardCreditModel
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardDebitModel
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardTransactionHistoryApiResponse
import com.app.lulu.view.ui.my_gift_card.model.TransactionLogModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class MyGiftCardDetailsViewModel @Inject constructor(
    private val repository: AccountRepository
) : ViewModel() {

    /**
     * Filled synchronously inside also, so the value is already present before any observer
     * attaches; for i = 3 the entry has id 3 and third field "333333".
     */
    val dummyTransactionLogList = MutableLiveData<List<TransactionLogModel.TransactionLogList>>().also { liveData ->
        val list = mutableListOf<TransactionLogModel.TransactionLogList>()
        for (i in 1..10) {
            list.add(
                TransactionLogModel.TransactionLogList(
                    id = i,
                    date = "$i May 2022",
                    "$i$i$i$i$i$i",
                    "$i AED"
                )
            )
        }
        liveData.value = list
    }


    private val _creditsLog = MutableLiveData<List<MyGiftCardCreditModel>>()
    val creditsLog: LiveData<List<MyGiftCardCreditModel>> get() = _creditsLog.asLiveData()

    private val _debitsLog = MutableLiveData<List<MyGiftCardDebitModel>>()
    val debitsLog: LiveData<List<MyGiftCardDebitModel>> get() = _debitsLog.asLiveData()


    private var _transactionHistoryApiResponse =
        MutableLiveData<BaseResult<List<MyGiftCardTransactionHistoryApiResponse>?>>()
    val transactionHistoryApiResponse:
            LiveData<BaseResult<List<MyGiftCardTransactionHistoryApiResponse>?>>
        get() = _transactionHistoryApiResponse.asLiveData()

    fun getTransactionHistory(paymentProfileId: String) {
        viewModelScope.launch {
            _transactionHistoryApiResponse.value = BaseResult.loading()
            // Each call launches its own coroutine, so overlapping calls can finish in any order,
            // and whichever finishes last sets the final values.
            when (val result = repository.getMyGiftCardTransactionHistory(paymentProfileId)) {
                is ResultWrapper.Success -> {
                    // Keeps only entries with a non-null credit. Ids are positions in this
                    // filtered list, so they start at 0 and can repeat ids used in the debit list.
                    // Null data sets the log itself to null.
                    _creditsLog.value = result.data?.filter { it.credit != null }
                        ?.mapIndexed { index, singleCreditTransaction ->
                            MyGiftCardCreditModel(
                                id = index,
                                orderNumber = singleCreditTransaction.orderNumber,
                                date = convertDate("${singleCreditTransaction.dateOfTransaction}"),
                                amount = singleCreditTransaction.credit?.formattedValue
                            )
                        }
                    // An entry that carries both credit and redeem appears in both lists.
                    _debitsLog.value = result.data?.filter { it.redeem != null }
                        ?.mapIndexed { index, singleDebitTransaction ->
                            MyGiftCardDebitModel(
                                id = index,
                                orderNumber = singleDebitTransaction.orderNumber,
                                date = convertDate("${singleDebitTransaction.dateOfTransaction}"),
                                amount = singleDebitTransaction.redeem?.formattedValue
                            )
                        }
                    _transactionHistoryApiResponse.value = BaseResult.success(result.data, result.code)
                }

                is ResultWrapper.Failure -> {
                    // On failure the credit and debit logs keep whatever the previous successful
                    // call left in them.
                    _transactionHistoryApiResponse.value = BaseResult.error(
                        result.message, result.data, result.code
                    )
                }
            }
        }
    }

    /**
     * Returns null for null, empty or whitespace-only content instead of encoding it; the encoding
     * runs on the calling thread.
     */
    fun getQrCodeBitmap(content: String?): Bitmap? {
        if (content.isNullOrBlank()) return null
        val hints = hashMapOf<EncodeHintType, Any>()
        // Requests a quiet zone one module wide around the symbol instead of the writer's default.
        hints[EncodeHintType.MARGIN] = 1

        val code = QRCodeWriter().encode(
            content,
            BarcodeFormat.QR_CODE,
            512,
            512,
            hints
        )

        // RGB_565 is enough because only black and white are written. Each of the 512 × 512 pixels
        // is then set one at a time from the bit matrix.
        val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565)
        for (x in 0 until 512) {
            for (y in 0 until 512) {
                bitmap.setPixel(x, y, if (code[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    /**
     * Parses the string with toLong, so non-numeric input throws NumberFormatException to the
     * caller, unlike convertDate. The date is formatted in the device's default locale and time
     * zone.
     */
    fun dateFormatter(milliseconds: String): String =
        SimpleDateFormat("dd MMM yyyy").format(Date(milliseconds.toLong())).toString()

    /**
     * Turns an epoch-millisecond string into a day, month and year display string. It returns an
     * empty string on any failure, including a null dateOfTransaction, which arrives as the text
     * "null" and fails toLong.
     */
    private fun convertDate(dateInMilliseconds: String): String {
        return try {
            val pattern = "yyyy-MM-dd'T'HH:mm:ssZ"
            val formatter = DateTimeFormatter.ofPattern(pattern)
            val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
            // Formats the instant in the default time zone and ends the string with its numeric
            // offset, for example +0400.
            val parsedDate = sdf.format(Date(dateInMilliseconds.toLong())).toString()
            val newFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
            // LocalDateTime keeps the local date and time fields and drops the offset, so the day
            // shown is the day in the device's time zone.
            val date = LocalDateTime.parse(parsedDate, formatter)
            date.format(newFormatter)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }
}
