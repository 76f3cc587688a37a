/*
 * Fetches CMS web view content for a requested page through the repository and reports a loading,
 * success or error state as LiveData. On success it joins the items into one HTML string in the
 * selected language and publishes that string through content. The content is set before the
 * success state is emitted, so success observers already see the new HTML.
 */
package com.app.lulu.view.ui.account.webviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.responses.account.AccountWebViewApi
import com.app.lulu.data.repository.AccountRepository

import javax.inject.Inject

class AccountWebViewViewModel @Inject constructor(
  val accountRepository: AccountRepository,
  private val preferencesHandler: AppPreferences
) : ViewModel() {
  private val _content: MutableLiveData<String> = MutableLiveData()

  val content: LiveData<String>
    get() = _content

   fun setContent(content: String) {
    _content.value = content
  }

  fun callWebViewApi(requiredWebView:String): LiveData<BaseResult<List<AccountWebViewApi.AccountWebviewApiItem>>> {
    // The liveData builder runs its block only while the returned LiveData is observed.
    return liveData {
      emit(BaseResult.loading())
      val response = accountRepository.accountWebViewApi(requiredWebView)
      if (response is ResultWrapper.Success) {
        // Arabic content is joined and wrapped in a right-to-left body
        val contentVal = if (preferencesHandler.selectedLanguage == "ar") "<body dir=\"rtl\">"+
            response.data?.joinToString(""){
          // Only the first CMS component of each item is used, and a missing component or text
          // contributes an empty string.
          it.cmsComponents?.getOrNull(0)?.content?.ar?:""
        }+"</body>" else {response.data?.joinToString(""){
          it.cmsComponents?.getOrNull(0)?.content?.en?:""
        }}
        // In the English branch, null response data leaves contentVal null, so content keeps its
        // previous value.
        contentVal?.let { setContent(it) }
        emit(BaseResult.success(response.data, response.code))
      } else if (response is ResultWrapper.Failure) {
        emit(BaseResult.error(response.message, response.data, response.code))
      }
    }
  }
}
