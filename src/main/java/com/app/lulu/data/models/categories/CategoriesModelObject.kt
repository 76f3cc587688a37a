/*
 * Models a four-level category tree for kotlinx.serialization: top categories, then first, second
 * and third sub-levels, each holding a list of the next level down. Every node extends
 * BaseObservable and stores its UI flags in private constructor fields. The public Bindable
 * properties write that field and then notify data binding by its BR id, so bound views refresh. A
 * Room entity wraps the whole top-level list in one row with a generated key.
 */
package com.app.lulu.data.models.categories

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.app.lulu.BR
import kotlinx.serialization.Serializable

object CategoriesModelObject {

    /**
     * Because _expanded is a constructor property, it is part of equals, hashCode and copy, so an
     * expanded category no longer equals an otherwise identical collapsed one.
     */
    @Serializable
    data class CategoriesModel(
        val id: Int,
        val img0: String? = null,
        val code: String? = null,
        val title0: String? = null,
        val offer0: String? = null,
        val firstSubCategories: MutableList<FirstSubCategoryModel>? = null,
        val query: String? = null,
        private var _expanded: Boolean = false,
        val categoryPath: String? = null
    ) : BaseObservable() {
        @get:Bindable
        var expanded: Boolean
            get() = _expanded
            set(value) {
                _expanded = value
                notifyPropertyChanged(BR.expanded)
            }
    }

    @Entity(tableName = "categories")
    data class CategoriesModelResponse(
        val categoriesModel: List<CategoriesModel>? = null
    ) {
        /**
         * Declared in the body, id stays out of the data class equals and copy. Room assigns a
         * value on insert while it is 0.
         */
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0
    }

    @Serializable
    data class FirstSubCategoryModel(
        val id: Int,
        val img1: String? = null,
        val query: String? = null,
        val title1: String? = null,
        val secondSubCategoryModels: MutableList<SecondSubCategoriesModel>? = null,
        private var _expanded: Boolean = false,
        private var _lastItem: Boolean = false,
        val categoryPath: String? = null
    ) : BaseObservable() {
        @get:Bindable
        var expanded: Boolean
            get() = _expanded
            set(value) {
                _expanded = value
                notifyPropertyChanged(BR.expanded)
            }

        /**
         * Nothing here computes lastItem. It holds the value passed in or last set, and each
         * change is broadcast under BR.lastItem.
         */
        @get:Bindable
        var lastItem: Boolean
            get() = _lastItem
            set(value) {
                _lastItem = value
                notifyPropertyChanged(BR.lastItem)
            }
    }

    /**
     * Ids at this level and below are String, unlike the Int ids above.
     */
    @Serializable
    data class SecondSubCategoriesModel(
        val id: String,
        val img2: String? = null,
        val title2: String? = null,
        val thirdSubCategoryModels: List<ThirdSubCategoriesModel>? = null,
        private var _expanded: Boolean = false,
        private var _lastItem: Boolean = false,
        val query: String? = null,
        val categoryPath: String? = null
    ) : BaseObservable() {
        @get:Bindable
        var expanded: Boolean
            get() = _expanded
            set(value) {
                _expanded = value
                notifyPropertyChanged(BR.expanded)
            }

        @get:Bindable
        var lastItem: Boolean
            get() = _lastItem
            set(value) {
                _lastItem = value
                notifyPropertyChanged(BR.lastItem)
            }
    }

    /**
     * This is the leaf level: it has no child list and no expanded flag, only lastItem.
     */
    @Serializable
    data class ThirdSubCategoriesModel(
        val id: String,
        val img3: String? = null,
        val title3: String? = null,
        private var _lastItem: Boolean = false,
        val query: String? = null,
        val categoryPath: String? = null
    ) : BaseObservable() {
        @get:Bindable
        var lastItem: Boolean
            get() = _lastItem
            set(value) {
                _lastItem = value
                notifyPropertyChanged(BR.lastItem)
            }
    }

}
