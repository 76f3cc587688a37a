package com.app.lulu.view.ui.home

/**
 * Creates the empty wishlist map.
 */
object WishListMapInitializer : () -> MutableMap<String, List<String>> {
    /**
     * LinkedHashMap keeps wishlists in the order they were first added.
     */
    override fun invoke(): MutableMap<String, List<String>> = LinkedHashMap()
}
