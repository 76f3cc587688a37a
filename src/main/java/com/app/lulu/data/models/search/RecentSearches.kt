/*
 * Holds one recent search entry; unlike PreviouslyOrdered, its id and image are Ints.
 */
package com.app.lulu.data.models.search

data class RecentSearches(
	val id: Int,
	val image: Int,
	val title: String
)
