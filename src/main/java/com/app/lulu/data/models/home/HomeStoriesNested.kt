/*
 * Holds four nullable fields with no defaults, so every argument must be passed.
 */
package com.app.lulu.data.models.home

data class HomeStoriesNested(val id:Int?,val image:String?,val title: String?,val urlLink: String?)
