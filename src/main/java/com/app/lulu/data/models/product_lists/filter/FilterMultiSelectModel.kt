/*
 * A named filter option whose mutable selection flag starts false and takes part in equality.
 */
package com.app.lulu.data.models.product_lists.filter

data class FilterMultiSelectModel(val name: String, var isSelected: Boolean = false)
