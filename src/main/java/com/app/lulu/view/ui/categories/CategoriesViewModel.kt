/*
 * Holds the category tree for a categories screen and emits one-shot click events for its QR scan,
 * mic and search buttons. fetchCategories turns the repository's flow of Resource states into
 * LiveData and stores the list in categoriesList on success. The three expand-state methods change
 * the expanded flags of objects inside that stored list in place, so they do nothing until a
 * successful fetch has set it. Observers of categoriesList are not notified by these changes,
 * because its value is never reassigned.
 */
package com.app.lulu.view.ui.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.categories.CategoriesModelObject
import com.app.lulu.data.repository.CategoriesRepository
import com.app.lulu.utils.mutableEventFlow
import com.hadiyarajesh.flower.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

@HiltViewModel
class CategoriesViewModel @Inject constructor(
    private val repository: CategoriesRepository,
    val preferencesHandlerHandler: AppPreferences
) : ViewModel() {

    /**
     * Written only by the SUCCESS branch of fetchCategories, and set to null when the response
     * carries no data.
     */
    private val _categoriesList =
        MutableLiveData<List<CategoriesModelObject.CategoriesModel>>()

    val categoriesList: LiveData<List<CategoriesModelObject.CategoriesModel>> =
        _categoriesList

    private val _isQrScanClicked = mutableEventFlow<Boolean>()
    val isQrScanClicked = _isQrScanClicked.asSharedFlow()

    private val _isMicClicked = mutableEventFlow<Boolean>()
    val isMicClicked = _isMicClicked.asSharedFlow()

    private val _isSearchClicked = mutableEventFlow<Boolean>()
    val isSearchClicked = _isSearchClicked.asSharedFlow()

    // Maps the selected site id to its marketing area, defaulting to UAE
    val marketingArea
        get() = when (preferencesHandlerHandler.selectedSiteId ?: "lulu-ae") {
            "lulu-sa" -> "MA-KSA"
            "lulu-om" -> "MA-OMN"
            "lulu-in" -> "MA-IND"
            "lulu-bh" -> "MA-BHN"
            "lulu-qa" -> "MA-QTR"
            "lulu-kw" -> "MA-KWT"
            else -> "MA-UAE"
        }

    /**
     * tryEmit does not suspend and returns false if the flow cannot take the value, and that
     * result is ignored here.
     */
    fun onQrScanClicked() {
        _isQrScanClicked.tryEmit(true)
    }

    fun onMicClicked() {
        _isMicClicked.tryEmit(true)
    }

    fun onSearchClicked() {
        _isSearchClicked.tryEmit(true)
    }

    /**
     * Each call starts a new repository request and returns a new LiveData, which collects the
     * flow while it has active observers.
     */
    fun fetchCategories(): LiveData<Resource<CategoriesModelObject.CategoriesModelResponse>> =
        repository.fetchCategories().map { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // This runs on viewModelScope's main dispatcher, which the value setter
                    // requires.
                    _categoriesList.value = resource.data?.categoriesModel
                    Resource.success(resource.data)
                }

                // The !! throws if an ERROR resource has no message.
                Resource.Status.ERROR -> Resource.error(
                    resource.message!!,
                    null
                )

                Resource.Status.LOADING -> Resource.loading(null)
            }
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Keeps at most one top-level item open. If A is expanded and B is tapped, A is collapsed and
     * B flips to expanded. Tapping A while it is open flips it to collapsed.
     */
    fun setListItemExpandedState(categoriesModel: CategoriesModelObject.CategoriesModel) {
        val categories = categoriesList.value
        val currentExpanded = categories?.find {
            it.expanded
        }
        if (categoriesModel != currentExpanded) {
            currentExpanded?.apply {
                expanded = false
            }
        }
        val changedModel = categories?.find { model ->
            model == categoriesModel
        }
        changedModel?.apply {
            expanded = !expanded
        }
    }

    /**
     * map is used only to loop, and its result is discarded. In each parent, an expanded child
     * that is not the tapped one is collapsed. If X holds expanded x1 and y1 under Y is tapped, x1
     * closes and y1 flips, so at most one child stays open across all parents.
     */
    fun setSubListItemExpandedState(firstSubCategoryModel: CategoriesModelObject.FirstSubCategoryModel) {
        categoriesList.value?.map { categoriesModel ->
            val firstSubCategories = categoriesModel.firstSubCategories
            val currentExpanded =
                firstSubCategories?.find { model1 -> model1.expanded }
            if (firstSubCategoryModel != currentExpanded) {
                currentExpanded?.apply {
                    expanded = false
                }
            }
            val changedModel = firstSubCategories?.find { model ->
                model == firstSubCategoryModel
            }
            changedModel?.apply {
                expanded = !expanded
            }
        }
    }

    /**
     * Applies the same rule one level deeper, across every second-level list in the whole tree.
     */
    fun setSubSubListItemExpandedState(secondSubCategoriesModel: CategoriesModelObject.SecondSubCategoriesModel) {
        categoriesList.value?.map { categoriesModel ->
            categoriesModel.firstSubCategories?.map { firstSubCategoryModel ->
                val secondSubCategoryModels = firstSubCategoryModel.secondSubCategoryModels
                val currentExpanded =
                    secondSubCategoryModels?.find { model1 -> model1.expanded }
                if (secondSubCategoriesModel != currentExpanded) {
                    currentExpanded?.apply {
                        expanded = false
                    }
                }
                val changedModel =
                    secondSubCategoryModels?.find { model ->
                        model == secondSubCategoriesModel
                    }
                changedModel?.apply {
                    expanded = !expanded
                }
            }
        }
    }

}
