/*
 * String codes for delivery methods. STORE_PICKUP's value is CLICK_N_COLLECT, not its name.
 */
package com.app.lulu.utils

object DeliveryMethod {
    const val HOME_DELIVERY = "HOME_DELIVERY"
    const val STORE_PICKUP = "CLICK_N_COLLECT"
    const val EXPRESS_DELIVERY = "EXPRESS_DELIVERY"
}
