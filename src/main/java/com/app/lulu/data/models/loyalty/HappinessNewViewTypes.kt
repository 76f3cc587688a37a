/*
 * Integer view-type codes passed up by the HappinessNewModel subclasses, one for each kind.
 */
package com.app.lulu.data.models.loyalty

object HappinessNewViewTypes {
    const val HAPPINESS_NEW_TOP_BANNER=1
    const val HAPPINESS_NEW_OFFER_ICONS=2
    const val HAPPINESS_NEW_SCROLLING_BANNER=3
}
