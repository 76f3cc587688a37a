/*
 * Holds nullable id, image, title and link, with the same field order as HomeThreeBannerNested.
 */
package com.app.lulu.data.models.home

data class HomeTopDealNested(val id:Int?,val image:String?,val title:String?,val urlLink:String?)
