package com.rentadex.daas_sdk.model

/**
 * Defines the type of browser used to render the offer.
 *
 * - [OPEN_DEVICE_BROWSER]: Opens the offer in the device's default browser.
 * - [OPEN_IN_APP_BROWSER]: Opens the offer within the app.
 */
enum class BrowserType {
    /**
     * Declaration order fixes ordinal values, so reordering changes ordinal and compareTo.
     */
    OPEN_IN_APP_BROWSER, OPEN_DEVICE_BROWSER
}
