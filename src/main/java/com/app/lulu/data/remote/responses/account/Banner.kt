/*
 * Decoded banner with an id, a name, a media item and a link.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val uid: String? = null,
    val name: String? = null,
    val media: Media? = null,
    val urlLink: String? = null
)
