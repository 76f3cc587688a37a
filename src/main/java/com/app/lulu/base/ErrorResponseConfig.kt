package com.app.lulu.base

import kotlinx.serialization.json.JsonBuilder

/** Json settings for decoding error bodies: servers add fields the models don't declare. */
object ErrorResponseConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
