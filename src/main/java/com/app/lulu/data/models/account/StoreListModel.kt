package com.app.lulu.data.models.account

import com.google.android.gms.maps.model.LatLng

/**
 * يمثل العنصر الواحد في قائمة المعارض.
 */
data class StoreListModel(
    val id: Int,
    val name: String?,
    val town: String?,
    val address: String?,
    val distance: String?,
    val location: LatLng
)
