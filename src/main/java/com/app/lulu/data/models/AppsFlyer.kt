/*
 * Pairs an analytics event name with its key-value event parameters.
 */
package com.app.lulu.data.models

data class AppsFlyer<K, V>(
    val logEvent: String,
    val eventValues: Map<K, V>,
)
