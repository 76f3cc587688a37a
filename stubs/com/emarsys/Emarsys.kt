// Stand-in for the Emarsys SDK (not served by any registry): an analytics service with no backend here, so every call is accepted and nothing is sent.
package com.emarsys

import android.content.Context
import com.emarsys.predict.api.model.CartItem
import org.json.JSONObject

object Emarsys {

    /** Called once a contact call is done; errorCause is null on success. */
    fun interface CompletionListener {
        fun onCompleted(errorCause: Throwable?)
    }

    fun setContact(contactFieldId: Int, value: String?, completion: CompletionListener?) {
        completion?.onCompleted(null)
    }

    fun clearContact(completionListener: CompletionListener? = null) {
        completionListener?.onCompleted(null)
    }

    fun trackCustomEvent(eventName: String, eventAttributes: Map<String, Any?>?) {
    }

    object Push {
        fun setPushToken(pushToken: String) {
        }
    }

    val push: Push
        get() = Push

    object Predict {
        fun trackCart(items: List<CartItem>) {
        }

        fun trackPurchase(orderId: String, items: List<CartItem>) {
        }

        fun trackItemView(itemId: String) {
        }

        fun trackSearchTerm(searchTerm: String) {
        }

        fun trackCategoryView(categoryPath: String) {
        }
    }

    /** Callers use both `Emarsys.predict` and `Emarsys.getPredict()`; the JVM name keeps them apart. */
    @get:JvmName("predictApi")
    val predict: Predict
        get() = Predict

    fun getPredict(): Predict = Predict

    /** Receives the events an in-app message triggers; none come without a backend. */
    fun interface EventHandler {
        fun handleEvent(context: Context, eventName: String, payload: JSONObject?)
    }

    object InApp {
        private var eventHandler: EventHandler? = null

        fun setEventHandler(eventHandler: EventHandler) {
            this.eventHandler = eventHandler
        }
    }

    fun getInApp(): InApp = InApp
}
