/*
 * Room type converters that store lists of model objects as JSON text in a single column and
 * rebuild them on read, using the default Json instance from kotlinx.serialization. Each nested
 * class pairs fromString and toString for one element type. Room picks a converter by its
 * parameter and return types, so each class must be registered with the database for the type it
 * handles. The model classes must be serializable for the encode and decode calls to compile.
 */
package com.app.lulu.utils

import androidx.room.TypeConverter
import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.categories.CategoriesModelObject
import com.app.lulu.data.remote.responses.account.DeliveryCitiesApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object Converters {

    class CategoriesModel {
        @TypeConverter
        fun fromString(value: String): MutableList<CategoriesModelObject.CategoriesModel>? {
            // Malformed or mismatched JSON makes decodeFromString throw, and the exception escapes
            // the Room read.
            return Json.decodeFromString(value)
        }

        @TypeConverter
        fun toString(value: MutableList<CategoriesModelObject.CategoriesModel>?): String {
            // A null list encodes to the JSON text null, which fromString decodes back to null, so
            // nullability survives the round trip.
            return Json.encodeToString(value)
        }
    }

    class FirstSubCategoryModel {
        @TypeConverter
        fun fromString(value: String): MutableList<CategoriesModelObject.FirstSubCategoryModel>? {
            return Json.decodeFromString(value)
        }

        @TypeConverter
        fun toString(value: MutableList<CategoriesModelObject.FirstSubCategoryModel>?): String {
            return Json.encodeToString(value)
        }
    }

    class SecondSubCategoriesModel {
        @TypeConverter
        fun fromString(value: String): MutableList<CategoriesModelObject.SecondSubCategoriesModel>? {
            return Json.decodeFromString(value)
        }

        @TypeConverter
        fun toString(value: MutableList<CategoriesModelObject.SecondSubCategoriesModel>?): String {
            return Json.encodeToString(value)
        }
    }

    /**
     * Unlike the other converters, both directions here use a non-null List, so a stored JSON null
     * would fail to decode.
     */
    class DeliveryCities {
        @TypeConverter
        fun fromString(value: String): List<DeliveryCitiesApi.LuluCity> =
            Json.decodeFromString(value)

        @TypeConverter
        fun toString(value: List<DeliveryCitiesApi.LuluCity>): String = Json.encodeToString(value)
    }

    class CartProductModelConverter {
        /**
         * The cart items come back as a MutableList, so callers can change the decoded list in
         * place.
         */
        @TypeConverter
        fun fromString(value: String): MutableList<CartModelObject.CartProductModel>? =
            Json.decodeFromString(value)

        @TypeConverter
        fun toString(value: MutableList<CartModelObject.CartProductModel>?): String =
            Json.encodeToString(value)
    }
}
