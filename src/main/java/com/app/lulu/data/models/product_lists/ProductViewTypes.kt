/*
 * Integer codes 1 to 4 that name the kinds of product list rows.
 */
package com.app.lulu.data.models.product_lists

object ProductViewTypes {
    const val PRODUCT_GRID = 1
    const val PRODUCT_LINEAR = 2
    const val PRODUCT_PLACEHOLDER = 3
    const val CIRCLE_BANNER = 4
}
