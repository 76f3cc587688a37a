/*
 * Holds the search screen's state. It runs a repository search, merges suggestions, categories and
 * products into one list for the results LiveData, and reports empty or failed searches through a
 * shared flow as well. Submitted terms are logged to Firebase Analytics and stored as recent
 * entries. The init block watches those stored entries to fill the recent list and its presence
 * flag. Chip clicks turn a 1-based position into one of five tuple slots, put the text in the
 * search field LiveData and record it as a search, while button clicks become one-shot events.
 */
package com.app.lulu.view.ui.search

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.responses.search.SearchEntryModel
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.asLiveData
import com.app.lulu.utils.mutableEventFlow
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics
import com.zhuinden.tupleskt.Tuple5
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    val preferences: AppPreferences,
    private val repository: MainRepository
) : ViewModel() {


    val recentSearches = MutableLiveData<Tuple5<String, String, String, String, String>>()
    val recentSearchesList = MutableLiveData<List<String>>()
    val trendingSearches = MutableLiveData<Tuple5<String, String, String, String, String>>()
    val isRecentEntryPresent = MutableLiveData(false)
    val isSearchResultsVisible = MutableLiveData(false)
    val isProgressVisible = MutableLiveData(false)
    private val _searchResults = MutableLiveData<BaseResult<List<Any>>>()
    private val _searchError = MutableSharedFlow<String>()
    private val _isQrScanClicked = mutableEventFlow<Boolean>()
    val isQrScanClicked = _isQrScanClicked.asSharedFlow()
    private val _isMicClicked = mutableEventFlow<Boolean>()
    val isMicClicked = _isMicClicked.asSharedFlow()
    private val _isClearSearchClicked = mutableEventFlow<Boolean>()
    val isClearSearchClicked = _isClearSearchClicked.asSharedFlow()
    private val _isBackArrowClicked = mutableEventFlow<Boolean>()
    val isBackArrowClicked = _isBackArrowClicked.asSharedFlow()

    val searchResults: LiveData<BaseResult<List<Any>>>
        get() = _searchResults.asLiveData()

    val searchError: SharedFlow<String>
        get() = _searchError.asSharedFlow()

    /**
     * A var because getPopulateSearchField swaps in a new instance; chip clicks write to whichever
     * instance is current at that moment.
     */
    private var _populateSearchField = MutableLiveData<String>()

    /**
     * Shows progress before the call; only the Success and Failure branches hide it again, and
     * other results change nothing.
     */
    fun fetchResults(key: String) {
        isProgressVisible.value = true
        viewModelScope.launch {
            when (val result = repository.getSearchResult(key)) {
                is ResultWrapper.Success -> {
                    isProgressVisible.value = false
                    // Order is suggestions, then categories, then products, with null lists and
                    // null items skipped; for example 2 suggestions, 1 category and no products
                    // give three items with the category at index 2.
                    val data = ArrayList<Any>()
                    result.data?.suggestions?.filterNotNull()?.let { data.addAll(it) }
                    // onEach mutates each category in place, tagging it with the query key before
                    // it is added.
                    result.data?.categories?.filterNotNull()?.onEach { it.keyWord = key }
                        ?.let { data.addAll(it) }
                    result.data?.products?.filterNotNull()?.let { data.addAll(it) }
                    isSearchResultsVisible.value = data.isNotEmpty()
                    // An empty merged list counts as an error, so observers of searchResults and
                    // of searchError both see "No results found".
                    if (data.isNotEmpty())
                        _searchResults.value = BaseResult.success(data, result.code)
                    else {
                        _searchResults.value = BaseResult.error("No results found", null, result.code)
                        _searchError.emit("No results found")
                    }
                }
                is ResultWrapper.Failure -> {
                    isProgressVisible.value = false
                    _searchResults.value = BaseResult.error(result.message, null, result.code)
                    // A null failure message is emitted as an empty string.
                    _searchError.emit(result.message.orEmpty())
                }
                else -> {}
            }
        }
    }

    /**
     * Null or blank keys do nothing; the key goes to analytics untrimmed but is stored trimmed,
     * stamped with the current time.
     */
    fun search(key: String? = null) {
        viewModelScope.launch {
            if (!key.isNullOrBlank()) {
                logSearchEvent(key)
                repository.insertSearchEntry(
                    SearchEntryModel(
                        name = key.trim(),
                        time = System.currentTimeMillis()
                    )
                )
            }
        }
    }

    private fun logSearchEvent(key: String) {
        Firebase.analytics.logEvent("search", bundleOf("search_term" to key))
    }

    fun onRecentChipClicked(position: Int) {
        // Positions 1 to 5 pick a tuple slot; any other position yields "", which is non-null, so
        // it still fills the field and reaches search, where the blank check stops it.
        val search = when (position) {
            1 -> recentSearches.value?.first
            2 -> recentSearches.value?.second
            3 -> recentSearches.value?.third
            4 -> recentSearches.value?.fourth
            5 -> recentSearches.value?.fifth
            else -> ""
        }

        search?.let {
            // Recent chip text is rendered through HtmlCompat before filling the field, but the
            // raw string is what gets searched; trending chips skip this step.
            _populateSearchField.value = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            search(it)
        }
    }

    fun onTrendingChipClicked(position: Int) {

        val search = when (position) {

            1 -> trendingSearches.value?.first
            2 -> trendingSearches.value?.second
            3 -> trendingSearches.value?.third
            4 -> trendingSearches.value?.fourth
            5 -> trendingSearches.value?.fifth
            else -> ""
        }

        search?.let {
            _populateSearchField.value = it
            search(it)
        }
    }

    fun hideSearchResults() {
        isSearchResultsVisible.value = false
    }

    init {
        // The collection runs for the life of viewModelScope, and distinctUntilChanged skips an
        // emission equal to the previous list.
        repository.getSearchEntry()
            .distinctUntilChanged()
            .onEach {
                recentSearchesList.postValue(it.map { item -> item.name }
                    .toMutableList())
                isRecentEntryPresent.value = it.isNotEmpty()
            }
            .launchIn(viewModelScope)

        // Trending chips come from this fixed five-item tuple rather than the repository.
        trendingSearches.value = Tuple5(
            "Macbook",
            "Iphone",
            "iPad",
            "Trimmer",
            "Iphone XR"
        )
    }

    fun onQrScanClicked() {
        // tryEmit does not suspend, so it can run straight from a click handler; whether the event
        // is kept depends on the buffer that mutableEventFlow sets up.
        _isQrScanClicked.tryEmit(true)
    }

    fun onMicClicked() {
        _isMicClicked.tryEmit(true)
    }

    fun onClearSearchClicked() {
        _isClearSearchClicked.tryEmit(true)
    }

    fun onBackArrowClicked() {
        _isBackArrowClicked.tryEmit(true)
    }

    // Replaces the LiveData on each call, so values set earlier are not delivered to the new observer.
    fun getPopulateSearchField(): MutableLiveData<String> {
        _populateSearchField = MutableLiveData()
        return _populateSearchField
    }
}
