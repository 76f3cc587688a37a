/*
 * Parses JSON text into DataPoint or CatalogDataPoint objects through their generated serializers,
 * using the default Json configuration, so malformed input or unknown keys make decoding throw.
 */
package com.rentadex.daas_sdk.utils

import com.rentadex.daas_sdk.model.CatalogDataPoint
import com.rentadex.daas_sdk.model.DataPoint

import kotlinx.serialization.json.Json

open class CommonUtils {
    companion object {
        fun decodeFromStringToDataPoint(dataPoint: String): DataPoint {
            return Json.decodeFromString(DataPoint.serializer(), dataPoint)
        }

        fun decodeFromStringToCatalogDataPoint(catalogDataPoint: String): CatalogDataPoint {
            return Json.decodeFromString(CatalogDataPoint.serializer(), catalogDataPoint)
        }
    }
}
