package com.app.lulu.utils

/**
 * dp to px as a property, e.g. 8.px; the same conversion as getPx.
 */
val Int.px: Int
    get() = getPx()
