/*
 * Decodes a string field without ever failing the decode, and encodes it back unchanged.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import timber.log.Timber

object Line2StringSerializer : KSerializer<String> {
    // Falls back to an empty string when the value cannot be decoded as a string.
    override fun deserialize(decoder: Decoder): String {
        return try {
            decoder.decodeString()
        } catch (e: Exception) {
            // Any exception from decodeString is logged and swallowed here, so the caller gets an
            // empty string instead.
            Timber.e(e)
            ""
        }
    }

    /**
     * Declares a primitive string kind named "line2".
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("line2", PrimitiveKind.STRING)

    /**
     * An empty fallback from deserialize is written back as an empty string.
     */
    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
