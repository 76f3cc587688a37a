package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object GetStoreListApi {

    /**
     * Every field defaults to null, so a response missing any key still decodes, and stores can
     * hold null entries.
     */
    @Serializable
    data class GetStoreListResponse(
        // 较大经度边界（浮点数）
        val boundEastLongitude: Double? = null,
        // 较大纬度边界（浮点数）
        val boundNorthLatitude: Double? = null,
        // 较小纬度边界（浮点数）
        val boundSouthLatitude: Double? = null,
        // 较小经度边界（浮点数）
        val boundWestLongitude: Double? = null,
        // 分页信息对象
        val pagination: Pagination? = null,
        // 从哪个纬度查询（浮点数）
        val sourceLatitude: Double? = null,
        // 从哪个经度查询（浮点数）
        val sourceLongitude: Double? = null,
        // 门店列表
        val stores: List<Store?>? = null
    )

}
