/*
 * Holds nullable id, title, image and link; data-class equality compares all four.
 */
package com.app.lulu.data.models.home

data class HomeSupermarketCategories(val id:Int?,val title:String?,val image:String?,val urlLink:String?)
