/*
 * Serializable shapes for a titles response: a nullable list of titles, each with nullable code
 * and name.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object TitlesApi {
    @Serializable
    data class TitlesApiResponse(
        val titles: List<Title>?
    )
    @Serializable
    data class Title(
        val code: String?,
        val name: String?
        )

}
