package com.app.lulu.data.models.account

/**
 * One place suggestion of the map search: the place id the lookup returns and the full text shown
 * in the list.
 */
data class MapPlacesModel(
    val id: String,
    val name: String
)
