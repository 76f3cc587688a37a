/*
 * Holds a help entry's id, title and article number, each defaulting to null.
 */
package com.app.lulu.data.models.help

data class GetHelpModel(
    val id: String? = null,
    val title: String? = null,
    val articleNo: Int? = null,
)
