/*
 * Holds one product entry; isLast is an ObservableBoolean, so data-bound views refresh when it
 * flips, starting false.
 */
package com.app.lulu.data.models.product_details

import androidx.databinding.ObservableBoolean

data class FrequentlyBoughtTogether(
    val id: String? = null,
    val image: String? = null,
    val name: String? = null,
    val price: String? = null,
    val oldPrice: String? = null,

    var isLast: ObservableBoolean = ObservableBoolean(false)

)
