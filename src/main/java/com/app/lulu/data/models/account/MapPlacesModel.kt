package com.app.lulu.data.models.account

/**
 * One place suggestion on the map's search list: the Places id and the full text shown in the row.
 */
data class MapPlacesModel(
    val id: String,
    val name: String
)
