/*
 * Produces a SHA-512 hex digest of a payment parameter string followed by a salt.
 * generateHashFromSDK appends the salt, calculateHash digests the UTF-8 bytes of that string, and
 * getHexString turns the 64 digest bytes into 128 lowercase hex characters.
 */
package com.app.lulu.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HashGenerationUtils {
    @Throws(NoSuchAlgorithmException::class)
    fun generateHashFromSDK(
        paymentParams: String,
        salt: String?,
    ): String {
        val hashDataType = "SHA-512"
        return calculateHash(hashDataType, paymentParams + salt)
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun calculateHash(
        type: String,
        hashString: String,
    ): String {
        val messageDigest = MessageDigest.getInstance(type)
        messageDigest.update(hashString.toByteArray())
        val byteData = messageDigest.digest()
        return getHexString(byteData)
    }

    private fun getHexString(data: ByteArray): String {
        val sb = StringBuilder()
        for (byteCharacter in data) {
            // Masking with 0xff maps a negative byte into 0–255, so -1 becomes "ff"; a value below
            // 16, such as 10 giving "a", is padded to "0a" by the loop.
            var hex = Integer.toHexString(0xff and byteCharacter.toInt())
            while (hex.length < 2) {
                hex = "0$hex"
            }
            sb.append(hex)
        }
        return sb.toString()
    }
}
