package com.app.lulu.services

import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the token task completes and returns the token, or throws if the task fails.
 */
suspend fun getFcmToken(): String = suspendCoroutine { cont ->
    try {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                cont.resume(task.result)
            } else {
                // Uses the exception's cause when there is one, otherwise the
                // exception itself, or an IllegalAccessException if there is none.
                val ex = task.exception?.cause ?: task.exception ?: IllegalAccessException()
                cont.resumeWithException(ex)
            }
        }
    } catch (e: Exception) {
        cont.resumeWithException(e)
    }
}
