/*
 * Turns the category list into JSON text on the way into Room and back on the way out. A null
 * value stays null in both directions.
 */
package com.app.lulu.data.local.database

import androidx.room.TypeConverter
import com.app.lulu.data.models.categories.CategoriesModelObject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Stores the cached category tree as its JSON text. */
class Converters {
    @TypeConverter
    fun fromCategories(value: List<CategoriesModelObject.CategoriesModel>?): String? = value?.let { Json.encodeToString(it) }

    /**
     * Decoding skips JSON keys that the model class lacks, so stored text with extra fields still
     * reads.
     */
    @TypeConverter
    fun toCategories(value: String?): List<CategoriesModelObject.CategoriesModel>? =
        value?.let { Json { ignoreUnknownKeys = true }.decodeFromString(it) }
}
