/*
 * Holds one review as nullable strings, with the rating kept as text, plus an observable isLast
 * flag that bindings can watch.
 */
package com.app.lulu.data.models.product_details

import androidx.databinding.ObservableBoolean

data class ReviewsAndRatings (
   val id : String? = null,
   val reviewHeading : String? = null,
   val review : String? = null,
   val rating : String? = null,

   var isLast: ObservableBoolean = ObservableBoolean(false)

)
