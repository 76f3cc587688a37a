/*
 * Serves the category tree from a local cache or, when that cache is missing, over a day old or
 * flagged by a country change, from the categories API. fetchCategories emits a loading state and
 * checks the DAO snapshot against the timestamp and flag kept in AppPreferences. On a refresh it
 * maps the API's navigation nodes into a four-level model, replaces the stored rows and stamps the
 * preferences. It then re-emits whatever the DAO holds, so callers always receive stored data
 * rather than the raw response.
 */
package com.app.lulu.data.repository

import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.categories.CategoriesModelObject
import com.app.lulu.data.remote.apis.CategoriesApis
import com.hadiyarajesh.flower.ApiErrorResponse
import com.hadiyarajesh.flower.ApiSuccessResponse
import com.hadiyarajesh.flower.Resource
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each dependency is injected. The preferences hold the cache timestamp, the country-change flag
 * and the site and language settings.
 */
class CategoriesRepository @Inject constructor(
    val preferencesHandler: AppPreferences,
    val api: CategoriesApis,
    val dao: AppCacheDao
) {

    /**
     * Maximum age of the cached tree, 86,400,000 ms.
     */
    val dbCacheDuration = TimeUnit.DAYS.toMillis(1)

    /**
     * The whole flow, including DAO reads, the network call and the mapping, runs on
     * Dispatchers.IO because of flowOn at the end.
     */
    fun fetchCategories(): Flow<Resource<CategoriesModelObject.CategoriesModelResponse>> = flow {

        emit(Resource.loading(null))

        // first() takes one snapshot of the stored tree. Null means nothing has been cached yet.
        val categoriesResponseData: CategoriesModelObject.CategoriesModelResponse? =
            dao.getModelCategories().first()

        if (categoriesResponseData != null) {
            val currentTime = System.currentTimeMillis()
            // Example: if the cache was written 20 hours ago and countryChanged is false, the
            // cache is reused. At 25 hours old, or after a country change, the code falls through
            // to the network.
            if (currentTime - preferencesHandler.categoriesUpdatedTime <= dbCacheDuration &&
                !preferencesHandler.countryChanged) {
                // Emits every value the DAO flow produces. The return below is reached only if
                // that flow completes.
                dao.getModelCategories().collect {
                    emit(Resource.success(it))
                }
                return@flow
            }
        }

        // Emits the stale snapshot, possibly null, while the refresh runs.
        emit(Resource.loading(categoriesResponseData))
        // The site id falls back from tempSelectedSiteId to selectedSiteId to "lulu-ae", and the
        // language falls back to "en".
        api.fetchCategories(
            "lulucommercewebservices/v2", preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
            lang = preferencesHandler.selectedLanguage ?: "en"
        ).collect {
            when (it) {
                is ApiSuccessResponse -> {
                    // A null body skips the delete and insert, so the success emitted below
                    // carries whatever was already stored.
                    it.body?.let { response ->

                        dao.deleteCategories()

                        // The old rows are deleted first, so the insert below stores only this
                        // response's tree.
                        val categoryModel = CategoriesModelObject.CategoriesModelResponse(
                            response.luluNavigationNodes?.mapIndexed { index1, node ->
                                val itemUrl = node.entries?.getOrNull(0)?.item?.url
                                // The empty default only feeds the special-case comparison for
                                // code.
                                val uid = node.entries?.getOrNull(0)?.item?.uid
                                    ?: ""
                                // Example: "/x/c/ABC?q=a%3Ab&y" splits into ["/x", "ABC", "a%3Ab",
                                // "y"]. Index 1 is used as the category code and index 2 as the
                                // query.
                                val split = itemUrl?.split("/c/", "?q=", "&")
                                // Top-level ids are list positions. Images get the host prefix
                                // only when imageUrl is non-null. code becomes "RentadexCatalog"
                                // for that uid or the "/finhub" url, and otherwise the split's
                                // index 1.
                                CategoriesModelObject.CategoriesModel(
                                    id = index1,
                                    img0 = if (node.imageUrl != null) "https://www.store.example/" + node.imageUrl else null,
                                    code = if (uid == "RentadexCatalogLink" || itemUrl == "/finhub") "RentadexCatalog" else split?.getOrNull(
                                        1
                                    ),
                                    title0 = node.entries?.getOrNull(0)?.item?.linkName,
                                    offer0 = null,
                                    firstSubCategories = node.children?.mapIndexed { index2, it1 ->
                                        val categoryId = if (it1.children.isNullOrEmpty()) {
                                            // A query is built only for first-level children
                                            // without children of their own. Parents get null.
                                            val itemUrl1 =
                                                it1.entries?.getOrNull(0)?.item?.url
                                            val split1 =
                                                itemUrl1?.split("/c/", "?q=", "&")
                                            val categoryId1 =
                                                split1?.getOrNull(
                                                    1
                                                )
                                            val itemQuery =
                                                split1?.getOrNull(
                                                    2
                                                )
                                            // Taking code "ABC": an empty query gives
                                            // "::category:ABC". A query containing "isDiscount"
                                            // gives ":discount-desc:category:ABC:isDiscount:true".
                                            // Anything else, such as "a%3Ab", gives
                                            // "a:b:category:ABC".
                                            if (itemQuery.isNullOrEmpty()) "::category:$categoryId1"
                                            else if (itemQuery.contains("isDiscount")) ":discount-desc:category:${
                                                split1?.getOrNull(
                                                    1
                                                )?.substringBefore("?")
                                            }:isDiscount:true"
                                            else "${
                                                itemQuery.replace(
                                                    "%3A",
                                                    ":"
                                                )
                                            }:category:$categoryId1"
                                        } else null

                                        // title1 is null when entries is null or empty. Otherwise
                                        // it is the first entry's linkName, falling back to
                                        // it1.title. Null titles are pruned after mapping.
                                        CategoriesModelObject.FirstSubCategoryModel(
                                            id = index2,
                                            img1 = if (it1.imageUrl != null) "https://www.store.example/" + it1.imageUrl else null,
                                            query = categoryId,
                                            title1 = if (it1.entries.isNullOrEmpty()) null else it1.entries.getOrNull(
                                                0
                                            )?.item?.linkName
                                                ?: it1?.title,
                                            secondSubCategoryModels = it1.children?.mapIndexed { index3, it2 ->
                                                CategoriesModelObject.SecondSubCategoriesModel(
                                                    id = it2.entries?.getOrNull(0)?.item?.url?.substringAfter(
                                                        "/c/"
                                                    ) ?: index3.toString(),
                                                    img2 = if (it2.imageUrl != null) "https://www.store.example/" + it2.imageUrl else null,
                                                    title2 = it2.entries?.getOrNull(0)?.item?.linkName,
                                                    thirdSubCategoryModels = it2.children?.mapIndexed { index4, it3 ->
                                                        CategoriesModelObject.ThirdSubCategoriesModel(
                                                            id = it3.entries?.getOrNull(
                                                                0
                                                            )?.item?.url?.substringAfter(
                                                                "/c/"
                                                            ) ?: index4.toString(),
                                                            img3 = if (it3.imageUrl != null) "https://www.store.example/" + it3.imageUrl else null,
                                                            title3 = it3.entries?.getOrNull(
                                                                0
                                                            )?.item?.linkName,
                                                            query = "::category:${
                                                                it3.entries?.getOrNull(
                                                                    0
                                                                )?.item?.url?.substringAfter("/c/")
                                                                    ?: index4.toString()
                                                            }",
                                                            categoryPath = it3.entries?.getOrNull(
                                                                0
                                                            )?.item?.categoryPath ?: ""
                                                        )
                                                    }?.toMutableList(),
                                                    query = "::category:${
                                                        it2.entries?.getOrNull(
                                                            0
                                                        )?.item?.url?.substringAfter("/c/") ?: index3.toString()
                                                    }",
                                                    categoryPath = it2.entries?.getOrNull(
                                                        0
                                                    )?.item?.categoryPath ?: ""
                                                )
                                            }?.toMutableList(),
                                            categoryPath = it1.entries?.getOrNull(0)?.item?.categoryPath
                                                ?: ""
                                        )
                                    }?.toMutableList(),
                                    query = "::category:${split?.getOrNull(1)}",
                                    categoryPath = node.entries?.getOrNull(0)?.item?.categoryPath
                                        ?: ""
                                )
                            }?.toMutableList()
                        )

                        // Lists are built with toMutableList so that removeIf can prune them in
                        // place here.
                        categoryModel.categoriesModel?.let {
                            for (details: CategoriesModelObject.CategoriesModel in it) {
                                // Drops first-level entries whose title resolved to null before
                                // they are stored.
                                details.firstSubCategories?.removeIf { it.title1 == null }
                            }
                        }

                        // The timestamp and the cleared flag are written only after a successful
                        // insert. A call within the next day then takes the cache branch.
                        dao.insertModelCategories(categoryModel)
                        // save the last updated time in shared preference
                        preferencesHandler.countryChanged = false
                        preferencesHandler.categoriesUpdatedTime = System.currentTimeMillis()
                    }

                    // Re-reads from the DAO, so success carries the stored, pruned tree.
                    dao.getModelCategories().collect { save ->
                        emit(Resource.success(save))
                    }
                }

                is ApiErrorResponse -> {
                    // The error keeps the API message and attaches whatever the DAO holds, which
                    // may be stale data or null.
                    dao.getModelCategories().collect { save ->
                        emit(Resource.error(it.errorMessage, save))
                    }
                }
            }
        }
    }.flowOn(Dispatchers.IO)
}
