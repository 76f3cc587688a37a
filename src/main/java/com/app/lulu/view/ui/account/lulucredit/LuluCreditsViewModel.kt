/*
 * Backs the credits screen with card info, transaction history and QR images. Each load runs in
 * viewModelScope and calls the repository. It publishes a loading state first, then a success or
 * error result in a BaseResult LiveData. A successful history load also splits the transactions
 * into a credit list and a redeem list before the response itself is published. getQrCodeBitmap is
 * a separate synchronous helper that renders a string as a square QR bitmap.
 */
package com.app.lulu.view.ui.account.lulucredit

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.lulucredits.LuluCreditsCreditModel
import com.app.lulu.data.models.lulucredits.LuluCreditsDebitModel
import com.app.lulu.data.remote.responses.account.GetCardInfoApiResponse
import com.app.lulu.data.remote.responses.account.TransactionHistoryApiResponse
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.forceRefresh
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import javax.inject.Inject
import kotlinx.coroutines.launch

class LuluCreditsViewModel @Inject constructor(
    private val repository: AccountRepository,
    val preferences: AppPreferences
) : ViewModel() {

    //#### variables

    var selectedDateConstraint: Pair<Long, Long>? = null

    /**
     * Holds only transactions that carry a credit. It is filled solely by a successful
     * getTransactionHistory.
     */
    private val _creditsLog: MutableLiveData<List<LuluCreditsCreditModel>> = MutableLiveData()
    val creditsLog: LiveData<List<LuluCreditsCreditModel>> get() = _creditsLog.asLiveData()

    /**
     * Holds only transactions that carry a redeem value, shown as debits.
     */
    private val _debitsLog: MutableLiveData<List<LuluCreditsDebitModel>> = MutableLiveData()
    val debitsLog: LiveData<List<LuluCreditsDebitModel>> get() = _debitsLog.asLiveData()


    private var _cardInfoApiResponse: MutableLiveData<BaseResult<GetCardInfoApiResponse>> =
        MutableLiveData()
    val cardInfoApiResponse: LiveData<BaseResult<GetCardInfoApiResponse>>
        get() = _cardInfoApiResponse.asLiveData()

    private var _transactionHistoryApiResponse: MutableLiveData<BaseResult<TransactionHistoryApiResponse>> =
        MutableLiveData()
    val transactionHistoryApiResponse: LiveData<BaseResult<TransactionHistoryApiResponse>>
        get() = _transactionHistoryApiResponse.asLiveData()


    //#### Methods

    fun forceRefreshLists() {
        _creditsLog.forceRefresh()
        _debitsLog.forceRefresh()
    }


    fun getCardInfo() {
        viewModelScope.launch {
            // Loading is set before the suspend call, so observers show progress until the
            // repository returns.
            _cardInfoApiResponse.value = BaseResult.loading()
            when (val result = repository.getCardInfo()) {
                is ResultWrapper.Success -> {
                    _cardInfoApiResponse.value =
                        BaseResult.success(result.data, result.code)
                }
                is ResultWrapper.Failure -> {
                    _cardInfoApiResponse.value =
                        BaseResult.error(result.message, result.data, result.code)
                }
            }
        }
    }

    fun getTransactionHistory() {
        viewModelScope.launch {
            _transactionHistoryApiResponse.value = BaseResult.loading()
            when (val result = repository.getTransactionHistory()) {
                is ResultWrapper.Success -> {
                    // ids come from mapIndexed after filtering, so each list is numbered 0..n-1 on
                    // its own. For example, [credit A, redeem B, credit C] gives credits A=0 and
                    // C=1, and debits B=0. A transaction with both credit and redeem appears in
                    // both lists. If data or transactions is null, the list becomes null.
                    _creditsLog.value = result.data?.transactions?.filter { it?.credit != null }
                        ?.mapIndexed { index, transaction ->
                            LuluCreditsCreditModel(
                                id = index,
                                orderNumber = transaction?.orderNumber,
                                date = transaction?.dateOfTransaction,
                                amount = transaction?.credit?.formattedValue
                            )
                        }
                    _debitsLog.value = result.data?.transactions?.filter { it?.redeem != null }
                        ?.mapIndexed { index, transaction ->
                            LuluCreditsDebitModel(
                                id = index,
                                orderNumber = transaction?.orderNumber,
                                date = transaction?.dateOfTransaction,
                                amount = transaction?.redeem?.formattedValue
                            )
                        }
                    // This is set after both lists, so an observer reacting to success already
                    // finds the lists filled. On Failure the lists keep their previous values.
                    _transactionHistoryApiResponse.value =
                        BaseResult.success(result.data, result.code)
                }
                is ResultWrapper.Failure -> {
                    _transactionHistoryApiResponse.value =
                        BaseResult.error(result.message, result.data, result.code)
                }
            }
        }
    }

    fun getQrCodeBitmap(content: String?): Bitmap? {
        // Null or blank content yields null instead of an encoded image.
        if (content.isNullOrBlank()) return null

        val hints: MutableMap<EncodeHintType, Any> = mutableMapOf()
        // Sets the quiet zone around the code to one module instead of the writer's default.
        hints[EncodeHintType.MARGIN] = 1

        val qrWriter = QRCodeWriter()

        // The matrix and the bitmap share this size, so each matrix cell maps to exactly one
        // pixel.
        val size = 512

        // QRCodeWriter.encode declares WriterException, and this function does not catch it.
        val bitMatrix = qrWriter.encode(content, BarcodeFormat.QR_CODE, size, size, hints)

        // RGB_565 has no alpha channel, which is enough for a picture made only of black and
        // white.
        val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)

        for (x in 0 until size) {
            for (y in 0 until size) {
                // This makes 512 × 512 = 262,144 setPixel calls on the caller's thread. Set cells
                // become black and clear cells white.
                bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bmp
    }

}
