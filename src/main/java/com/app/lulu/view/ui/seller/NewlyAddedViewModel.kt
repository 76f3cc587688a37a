/*
 * Keeps the seller directory list for the newly added screen in LiveData, so observers get the
 * current list as soon as they subscribe and any later updates. The list is set once, when the
 * ViewModel is constructed.
 */
package com.app.lulu.view.ui.seller

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.lulu.data.repository.OrdersRepository
import com.app.lulu.view.ui.seller.model.SellerDirectoryListModel
import javax.inject.Inject

class NewlyAddedViewModel @Inject constructor(val repository: OrdersRepository) : ViewModel() {

    val dummySellerDirectoryList = MutableLiveData<List<SellerDirectoryListModel.SellerDirectoryList>>()

    init {
        // Assigning value directly, rather than posting it, makes the list available before any
        // observer attaches; entries have ids 1 through 10, each named with its matching number.
        dummySellerDirectoryList.value = listOf(SellerDirectoryListModel.SellerDirectoryList(1,"Sample Shop 1"),SellerDirectoryListModel.SellerDirectoryList(2,"Sample Shop 2"),SellerDirectoryListModel.SellerDirectoryList(3,"Sample Shop 3"),SellerDirectoryListModel.SellerDirectoryList(4,"Sample Shop 4"),SellerDirectoryListModel.SellerDirectoryList(5,"Sample Shop 5"),SellerDirectoryListModel.SellerDirectoryList(6,"Sample Shop 6"),SellerDirectoryListModel.SellerDirectoryList(7,"Sample Shop 7"),SellerDirectoryListModel.SellerDirectoryList(8,"Sample Shop 8"),SellerDirectoryListModel.SellerDirectoryList(9,"Sample Shop 9"),SellerDirectoryListModel.SellerDirectoryList(10,"Sample Shop 10"))
    }

}
