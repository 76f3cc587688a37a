/*
 * Holds the same four nullable fields, but title precedes image, so positional arguments differ.
 */
package com.app.lulu.data.models.home

data class HomeTripleBannerNested(val id:Int?,val title: String?,val image:String?,val urlLink:String?)
