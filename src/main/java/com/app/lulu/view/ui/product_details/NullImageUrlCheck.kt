/*
 * A predicate that is true exactly when an image url is null.
 */
package com.app.lulu.view.ui.product_details

import com.app.lulu.data.models.product_details.ImageUrl

internal object NullImageUrlCheck : Function1<ImageUrl?, Boolean> {
    override fun invoke(it: ImageUrl?): Boolean = it == null
}
