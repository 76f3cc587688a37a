package com.app.lulu.data.remote.responses.remoteconfig

import kotlinx.serialization.Serializable

object UpdateUtils {
    /**
     * No field has a default, so decoding fails unless every key is present.
     */
    @Serializable
    data class RemoteAppUpdateModel(
        val isInAppUpdateEnabled: Boolean, // if app update feature is active or not
        val appUpdateType: Int,
        val latestVersionCode: Int
    )
}
