/*
 * Callback that passes a possibly null circle banner item to the fragment's onCircleBannerClicked;
 * null is forwarded unchanged.
 */
package com.app.lulu.view.ui.product_list

import com.app.lulu.data.models.product_lists.CircleBannerItem

internal class OnCircleBannerClickedReference(private val fragment :ProductListFragment):Function1<@ParameterName(name = "item") CircleBannerItem?, Unit> {
    override fun invoke(item : CircleBannerItem?){
        fragment.onCircleBannerClicked(item)
    }
}
