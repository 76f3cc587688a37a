/*
 * HappinessNewModel is a closed set of row kinds. Each one passes a view-type constant and its id
 * to the base class, so code can branch on type and tell rows apart by uId.
 */
package com.app.lulu.data.models.loyalty

import com.app.lulu.data.models.loyalty.HappinessNewViewTypes.HAPPINESS_NEW_OFFER_ICONS
import com.app.lulu.data.models.loyalty.HappinessNewViewTypes.HAPPINESS_NEW_SCROLLING_BANNER
import com.app.lulu.data.models.loyalty.HappinessNewViewTypes.HAPPINESS_NEW_TOP_BANNER

/**
 * type is fixed for each subclass, while uId is mutable and starts as the id the subclass passes
 * in.
 */
sealed class HappinessNewModel constructor(val type:Int,
                    var uId: String) {
    data class HappinessNewTopBanner(
        val id:String,
        val bannerList:List<ScrollingBanner>?
    ): HappinessNewModel(HAPPINESS_NEW_TOP_BANNER,id)

    /**
     * Carries only an id and has no banner list.
     */
    data class HappinessNewOfferIcons(
        val id:String
    ): HappinessNewModel(HAPPINESS_NEW_OFFER_ICONS,id)

    data class HappinessNewScrollingBanner(
        val id:String,
        val title:String?,
        val bannerList:List<ScrollingBanner>?
    ): HappinessNewModel(HAPPINESS_NEW_SCROLLING_BANNER,id)

}
