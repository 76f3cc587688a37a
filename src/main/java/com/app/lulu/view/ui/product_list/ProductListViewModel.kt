/*
 * Holds the state behind a product list screen: the search query string, the facet-based filter
 * lists, the price range, live cart counts and the user's wishlists. Every change to sort, filter,
 * price range or express delivery rewrites the `query` string and pushes it to
 * `MainRepository.setProductListQuery`. `getProductList` then pages products and marks each one
 * with cart counts from the local cart database. Button taps are exposed as one-shot event flows,
 * and filter and wishlist data are exposed as LiveData.
 */
package com.app.lulu.view.ui.product_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.product_lists.PlpItem
import com.app.lulu.data.models.product_lists.filter.FilterMultiSelectModel
import com.app.lulu.data.models.product_lists.filter.FilterTitleModel
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.remote.responses.product_list.ProductListResponse
import com.app.lulu.data.repository.CartRepository
import com.app.lulu.data.repository.MainRepository
import com.app.lulu.utils.mutableEventFlow
import com.hadiyarajesh.flower.Resource


import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * `query` is the shared state behind all the rewrite methods below; each one edits it in place, so
 * the order of calls matters.
 */
class ProductListViewModel @Inject constructor(
    private val repository: MainRepository,
    private val cartRepository: CartRepository,
    savedStateHandle: SavedStateHandle,
    val preferencesHandlerHandler: AppPreferences
) : ViewModel() {
    var wishlist: List<WishListModel>? = null
    /**
     * Keyed by wishlist name, each entry holds that list's product codes; `processWishlistReponse`
     * overwrites a name's entry each time it runs.
     */
    val wishListMap: MutableMap<String?, List<String?>> = LinkedHashMap()

    /**
     * `args.query` is the navigation query and stays fixed; `getQueryAfterProcessing` rebuilds
     * filters from it.
     */
    private val args: ProductListFragmentArgs = ProductListFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private var query : String = args.query
    /**
     * Holds the sort code that `updateSortAndFetchProducts` searches for and swaps out; that
     * method does not assign it.
     */
    var currentSort : String = ""
    /**
     * Every assignment recomputes `maxValue` from the price facet.
     */
    var facets : List<ProductListResponse.Facet>? = null
        set(value) {
            field = value
            getMaxPrice()
        }

    /**
     * The range is only written into the query when both `fromValue` and `toValue` are non-null.
     */
    var toValue: Int?=null
    var maxValue: Int?=null
    var fromValue: Int?=null
    var searchKeyword: String?=null

    /**
     * Backed by preferences, so the chosen layout lasts beyond this ViewModel.
     */
    var isGridTypePreferred: Boolean
        get() = preferencesHandlerHandler.isGridTypePreferred
        set(value) {
            preferencesHandlerHandler.isGridTypePreferred = value
        }

    /**
     * Each click is sent as a single `true` event; only the read-only `SharedFlow` is exposed to
     * observers.
     */
    private val _isBackArrowClicked: MutableSharedFlow<Boolean> = mutableEventFlow()
    val isBackArrowClicked = _isBackArrowClicked.asSharedFlow()
    fun onBackArrowClicked(){
        _isBackArrowClicked.tryEmit(true)
    }

    private val _isQrScanClicked: MutableSharedFlow<Boolean> = mutableEventFlow()
    val isQrScanClicked = _isQrScanClicked.asSharedFlow()
    fun onQrScanClicked(){
        _isQrScanClicked.tryEmit(true)
    }

    private val _isSearchClicked: MutableSharedFlow<Boolean> = mutableEventFlow()
    val isSearchClicked = _isSearchClicked.asSharedFlow()
    fun onSearchClicked(){
        _isSearchClicked.tryEmit(true)
    }

    private val _isSortClicked: MutableSharedFlow<Boolean> = mutableEventFlow()
    val isSortClicked = _isSortClicked.asSharedFlow()
    fun onSortClicked(){
        _isSortClicked.tryEmit(true)
    }

    private val _isFilterClicked: MutableSharedFlow<Boolean> = mutableEventFlow()
    val isFilterClicked = _isFilterClicked.asSharedFlow()
    fun onFilterClicked(){
        _isFilterClicked.tryEmit(true)
    }

    /**
     * Example: with from=20 and to=80, "x:relevance:fromValue:10:toValue:50" becomes
     * "x:relevance:fromValue:20:toValue:80". The regex removes the old range, the new one is
     * appended, and without both bounds the query is stored as given.
     */
    fun updateProductListQuery(query : String){
        this.query = query
        fromValue?.let { from->
            toValue?.let { to->
                this.query="${query.replace(Regex(":fromValue:-?\\d+:toValue:-?\\d+"), "")}:fromValue:$from:toValue:$to"
            }
        }
        repository.setProductListQuery(this.query)
    }

    fun isExpressDeliveryPopUpShown() = preferencesHandlerHandler.isExpressDeliveryPopUpShown
    fun setExpressDeliveryPopUpShown(isShown: Boolean) {
        preferencesHandlerHandler.isExpressDeliveryPopUpShown = isShown
    }

    /**
     * Calling this twice with the same flag changes nothing, because the repository is only
     * updated when the query actually changes.
     */
    fun changeQueryForExpress(isAdded: Boolean){
        if (isAdded){
            if (!query.contains("isExpressDelivery")){
                query="$query:isExpressDelivery:true"
                repository.setProductListQuery(query)
            }
        }else if (query.contains("isExpressDelivery")){
            // The flag is stripped wherever it sits in the query.
            query = query.replace(":isExpressDelivery:true", "")
            repository.setProductListQuery(query)
        }
    }

    var localDbProducts = listOf<CartModelObject.CartDbModel>()
    /**
     * Keeps `localDbProducts` in step with the cart database for as long as `viewModelScope`
     * lives, so pages mapped later see the latest cart.
     */
    init {
        viewModelScope.launch {
            cartRepository.getLocalCartProducts().collect {
                localDbProducts = it
            }
        }
    }
    /**
     * The outer `map` is a Flow map, and the inner one is `PagingData.map`, which runs per item as
     * pages load. `cachedIn` lets the paged data be shared again after a new observer subscribes,
     * and `asLiveData(500)` keeps the upstream alive for 500 ms after the last observer goes
     * inactive.
     */
    fun getProductList(): LiveData<PagingData<PlpItem>> {
        repository.setProductListQuery(query)
        return repository.getProducts().map {
            it.map { result ->
                if ( result.productItem?.variantList.isNullOrEmpty()) {
                    if (result.productItem !=null && !result.productItem!!.isOfferProduct){
                        // Non-offer products return here whether or not an exact id match is
                        // found. Only offer products go on to the `@wac@` prefix match below.
                        return@map result.also { item ->
                            item.productItem?.let { product ->
                                localDbProducts.find { it.id == product.id }?.let {
                                    product.countInCart = it.countInCart
                                    product.isInCart = true
                                }
                            }
                        }
                    }
                    // Example: a cart id "P1@wac@X" is cut to "P1" and so matches a product with
                    // id "P1".
                    result.productItem?.let { product->
                        localDbProducts.find {
                            // compare by the part of the cart id before "@wac@"
                            var updatedId = it.id
                            if (it.id.contains("@wac@")){
                                // The id is split on the whole "@wac@" marker; next throws when
                                // the id holds no part, and the catch then falls back to an empty id.
                                val tokenizer = updatedId.split("@wac@").filter(String::isNotEmpty).iterator()
                                try {
                                    updatedId = tokenizer.next()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    updatedId = ""
                                }
                            }
                            updatedId == product.id
                        }?.let {
                            product.countInCart = it.countInCart
                            product.isInCart = true
                        }
                    }
                } else {
                    // For offer products, variants are matched on the cart id's prefix before
                    // "@wac@". For other products, variants must match the cart id exactly.
                    if (result.productItem !=null && result.productItem!!.isOfferProduct){
                        result.productItem!!.variantList?.forEach { variant->
                            localDbProducts.find {
                                var updatedId = it.id
                                if (updatedId.contains("@wac@")){
                                    val tokenizer = updatedId.split("@wac@").filter(String::isNotEmpty).iterator()
                                    try {
                                        updatedId = tokenizer.next()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        updatedId = ""
                                    }
                                }
                                updatedId == variant.id
                            }?.let {
                                variant.countInCart = it.countInCart
                                variant.isInCart = true
                            }
                        }
                    } else{
                        result.productItem?.variantList?.forEach { variant->
                            localDbProducts.find {
                                it.id == variant.id
                            }?.let {
                                variant.countInCart = it.countInCart
                                variant.isInCart = true
                            }
                        }
                    }

                    // `variantList` is known to be non-empty in this branch, so `first()` does not
                    // throw. The product shows the first variant's cart state.
                    result.productItem?.isInCart = result.productItem?.variantList?.first()?.isInCart == true
                    result.productItem?.countInCart = result.productItem?.variantList?.first()?.countInCart ?: 0
                }

                result
            }
        }.cachedIn(viewModelScope).asLiveData(timeoutInMs = 500L)
    }
    /**
     * Maps the selected site id to a marketing area code. A null or unknown site id gives
     * "MA-UAE".
     */
    private fun getMarketingArea():String{
        return when(preferencesHandlerHandler.selectedSiteId?: "lulu-ae"){
            "lulu-ae" -> "MA-UAE"
            "lulu-sa" -> "MA-KSA"
            "lulu-in" -> "MA-IND"
            "lulu-om" -> "MA-OMN"
            "lulu-bh" -> "MA-BHN"
            "lulu-kw" -> "MA-KWT"
            "lulu-qa" -> "MA-QTR"
            else -> "MA-UAE"
        }
    }
    /**
     * A null or empty code leaves the query untouched. Otherwise the old sort code is replaced if
     * present, and the result then goes through `updateProductListQuery`, which also reapplies the
     * price range.
     */
    fun updateSortAndFetchProducts(sortingCode: String?) {
        if (!sortingCode.isNullOrEmpty()) {
            if (currentSort.isNotEmpty() && query.contains(currentSort)) {
                query = query.replace(currentSort, sortingCode)
            }
            // `String.replace` swaps every "::" in the query, not only the leading one.
            if (query.startsWith("::")) {
                query = query.replace("::", ":$sortingCode:")
            }
            updateProductListQuery(query)
        }
    }
    /**
     * `getSearchItem` compares this against each selected facet's query to pull out the key:value
     * pair it adds.
     */
    var currentQueryFromApi=""
    private var currentSelectedTitle = ""

    /**
     * The price facet is found by its English or Arabic name, ignoring case. `maxValue` is set
     * from the last value's name, and it becomes null when there is no such facet or value.
     */
    private fun getMaxPrice(){
        viewModelScope.launch {
            val  facetValues = facets?.find { it.name.equals("price",true) || it.name.equals("سعر",true) }?.values
                maxValue = facetValues?.lastOrNull()?.name?.toInt()

        }
    }

    /**
     * Marks the first facet as selected and makes it `currentSelectedTitle`;
     * `getFilterMultiSelectItems` then fills the matching value list for that same first facet.
     */
    fun getFilterTitles() {
        _filterTitleLiveData.value = facets?.mapIndexed { index,facet->
            if (index==0){
                currentSelectedTitle = facet.name?:""
            }
            FilterTitleModel(facet.name?:"", index==0)
        }
    }
    fun getFilterMultiSelectItems() {
        val facetValues = facets?.getOrNull(0)?.values
        _filterMultiSelectLiveData.value = facetValues?.map {
            FilterMultiSelectModel(it?.name?:"",it?.selected?:false)
        }
    }
    /**
     * For a title named "price" (any case), only the title list changes. The multi-select list
     * keeps its previous values.
     */
    fun onFilterTitleSelected(title: String) {
        currentSelectedTitle = title
        val titleLiveData = facets?.map {
            if (it.name == title && !title.equals("price",true)) {
                val facetValues=it.values
                _filterMultiSelectLiveData.value = facetValues?.map {
                    FilterMultiSelectModel(it?.name?:"",it?.selected?:false)
                }
            }
            FilterTitleModel(it.name?:"",it.name == title)
        }
        _filterTitleLiveData.value = titleLiveData
    }

    /**
     * The facet value's `selected` flag is changed in place, which is what
     * `getQueryAfterProcessing` reads later. If no facet matches the current title, the method
     * returns and nothing changes.
     */
    fun onMultiSelectItem(name: String, isChecked: Boolean) {
        val values = facets?.find { it.name == currentSelectedTitle }?.values ?: return
        // Where several values share a name, only the first is toggled.
        values.find { it?.name == name }?.selected = isChecked
        _filterMultiSelectLiveData.value = values.map{
           FilterMultiSelectModel(it?.name?:"",it?.selected?:false)
        }
    }

    private val _filterTitleLiveData = MutableLiveData<List<FilterTitleModel>>()
    val filterTitleLiveData: LiveData<List<FilterTitleModel>> = _filterTitleLiveData

    private val _filterMultiSelectLiveData = MutableLiveData< List<FilterMultiSelectModel>>()
    val filterMultiSelectLiveData: LiveData<List<FilterMultiSelectModel>> = _filterMultiSelectLiveData

    private val _isProceedClicked: MutableSharedFlow<Boolean> = mutableEventFlow()
    val isProceedClicked = _isProceedClicked.asSharedFlow()
    private val _isClearClicked: MutableSharedFlow<Boolean> = mutableEventFlow()
    val isClearClicked = _isClearClicked.asSharedFlow()
    /**
     * Replaces `query` with the navigation query plus the selected filters and the price range,
     * pushes it to the repository, then emits the proceed event.
     */
    fun onProceedClicked() {
        facets?.forEach {  facet->
            facet.values?.forEach { value->
                if (value?.selected==true)
                    value.query?.query?.value?.let {
                    value.query?.query?.value
                }
            }
        }
        // Because this starts again from `args.query`, sort or express changes made earlier to
        // `query` are not carried into the new value.
        query=getQueryAfterProcessing()
        fromValue?.let { from->
            toValue?.let { to->
                query="$query:fromValue:$from:toValue:$to"
            }
        }
        repository.setProductListQuery(query)
        _isProceedClicked.tryEmit(true)
    }
    /**
     * Clears every selection and refreshes the list for the current title. When that title is
     * "price", the `find` matches nothing, so the list value becomes null. The query and price
     * range are left as they are.
     */
    fun onClearClicked() {
        viewModelScope.launch {
            facets?.forEach {  facet->
                facet.values?.forEach { value->
                    value?.selected = false
                }
            }
            _filterMultiSelectLiveData.value = facets?.find { it.name == currentSelectedTitle && !currentSelectedTitle.equals("price",true)}?.values?.map{
                FilterMultiSelectModel(it?.name?:"",it?.selected?:false)
            }
            _isClearClicked.tryEmit(true)
        }

    }
    /**
     * Only facets with `multiSelect == true` add to the query. Each selected value adds one
     * key:value pair found by `getSearchItem`.
     */
    private fun getQueryAfterProcessing():String{
        var updatedQuery = args.query
        facets?.forEach { it-> // iterate multiselect top level values
            if (it.multiSelect==true){
                it.values!!.forEach { value->
                    if (value?.selected == true){
                        val filterItem = value.query?.query?.value?.replace("\\+"," ")
                         val item = getSearchItem(filterItem!!)
                        updatedQuery="$updatedQuery:$item"
                    }
                }
            }
        }
       return updatedQuery
    }
    // Returns the key:value pair around the first segment of the longer query that the shorter one lacks
    private fun getSearchItem(categoryQuery:String):String{
        // Whichever string is longer is treated as `large`, so the pair is always taken from the
        // string with more segments.
        var large = currentQueryFromApi.replace("\\+"," ")
        var small = categoryQuery
        if (currentQueryFromApi.length<categoryQuery.length){
            large = categoryQuery
            small = currentQueryFromApi.replace("\\+"," ")
        }
        // Example: `currentQueryFromApi` "shoes:relevance:brand:A" against
        // "shoes:relevance:brand:A:color:red". The first segment of `large` missing from `small`,
        // after index 0, is "color" at index 4. The index is even, so the result is "color:red".
        val largeItems = large.split(":")
        val smallItems = small.split(":")
        largeItems.forEachIndexed { index, item ->
           if (smallItems.find {
                   it==item
               } ==null && index>0){
               // An even index is read as a key and paired with the next segment; an odd index is
               // read as a value and paired with the previous one.
               return if (index %2 ==0){
                   "${largeItems[index]}:${largeItems[index+1]}"
               }else{
                   "${largeItems[index-1]}:${largeItems[index]}"
               }
           }
        }
        // Reached when every segment after index 0 also appears in the shorter query.
        return ""
    }

    private var _itemRemoved = MutableLiveData<String?>()
    /**
     * Each call replaces the backing LiveData, so only the LiveData returned by the latest call
     * receives the removed id.
     */
    fun getItemRemoved() : LiveData<String?> {
        _itemRemoved = MutableLiveData()
        return _itemRemoved
    }

    /**
     * `removedId` is passed through to `_itemRemoved` when the wishlist response arrives.
     */
    fun fetchWishList(removedId: String? = null) {
        viewModelScope.launch {
            repository.fetchWishlist().collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        processWishlistReponse(it,removedId)
                    }
                    // Loading updates are applied only when they already carry data. Success and
                    // error updates are always applied, and an error without data emits an empty
                    // code list.
                    Resource.Status.LOADING -> {
                        if (it.data!=null) {
                            processWishlistReponse(it,removedId)
                        }
                    }
                    Resource.Status.ERROR -> {
                        processWishlistReponse(it,removedId)
                    }
                    else-> {

                    }
                }
            }
        }
    }

     /**
      * Updates three outputs in turn: the flat list of product codes for observers, the
      * removed-item signal, and the `wishlist` models with `wishListMap`.
      */
     private fun processWishlistReponse(response: Resource<WishlistApi.WishlistApiResponse?>, removedId: String?) {
        val wishlistCodes =
            response.data?.wishlists?.flatMap { it.entries!! }?.mapNotNull { it.product?.code }?: emptyList()
        _wishListResponse.tryEmit(wishlistCodes)
        _itemRemoved.value = removedId
        // Each list's image comes from its first entry's "product"/"PRIMARY" image, made into an
        // absolute URL; when there is none, a fixed placeholder image is used.
        wishlist = response.data?.wishlists?.map {
            WishListModel(
                it.entries?.map {
                        Product(
                            it.product?.code,
                            null,
                            it.product?.name,
                            null,
                            null,
                            null,
                            null,
                            it.product?.offersSummary?.bestOffer?.code ?: ""
                        )
                },
                it.entries?.getOrNull(0)?.product?.images?.find {
                    it.format == "product" && it.imageType == "PRIMARY"
                }?.url?.let { url ->
                    "https://www.shop.example/$url"
                } ?: "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg",
                it.isDefault, it.name
            )
        }

        wishlist?.forEach {
            wishListMap[it.wishlistName] = it.products.orEmpty().map { it.code }
        }

    }

    private val _wishListResponse: MutableSharedFlow<List<String>> = mutableEventFlow()
    /**
     * Each read of this property creates a new LiveData over the same shared flow.
     */
    val wishListResponse: LiveData<List<String>>
        get() = _wishListResponse.asLiveData()
    /**
     * Emits loading first, then one success or error result. Any other `ResultWrapper` case leaves
     * the loading value as the last emitted.
     */
    fun removeFromWishList(productId: String, wishlistName: String) = liveData {
        emit(BaseResult.loading())
        when (val response = repository.removeFromWishlist(productId, wishlistName)) {
            is ResultWrapper.Success -> {
                emit(
                    BaseResult.success(
                        response.data,
                        response.code
                    )
                )
            }
            is ResultWrapper.Failure -> {
                emit(
                    BaseResult.error(
                        response.message,
                        response.data,
                        response.code
                    )
                )
            }
            else -> {}
        }
    }
}
