/*
 * Callback receiving either a raw response body or a failure message.
 */
package com.rentadex.daas_sdk.core

interface ApiListener {
    fun onSuccess(response: String)
    fun onFailure(message: String)
}
