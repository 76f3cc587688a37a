/*
 * Supplies a new, empty, mutable map from names to string lists.
 */
package com.app.lulu.view.ui.offers

internal val wishListMapFactory: () -> MutableMap<String, List<String>> = { mutableMapOf<String, List<String>>() }
