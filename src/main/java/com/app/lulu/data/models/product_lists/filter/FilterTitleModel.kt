/*
 * A named filter heading with a mutable selection flag that is false unless given.
 */
package com.app.lulu.data.models.product_lists.filter

data class FilterTitleModel(val name: String, var isSelected: Boolean = false)
