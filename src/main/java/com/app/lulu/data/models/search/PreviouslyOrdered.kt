/*
 * Holds one previously ordered item as four strings; SearchModifiedUiModel.PreviouslyOrderedModel
 * carries a list of these.
 */
package com.app.lulu.data.models.search

data class PreviouslyOrdered(
	val id: String,
	val image: String,
	val title: String,
	val variantType: String
)
