/*
 * Holds four nullable fields; image comes before title in positional construction.
 */
package com.app.lulu.data.models.home

data class HomeThreeBannerNested(val id:Int?,val image:String?,val title:String?,val urlLink:String?)
