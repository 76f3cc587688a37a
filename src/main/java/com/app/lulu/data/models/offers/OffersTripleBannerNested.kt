/*
 * Same fields as the other banner models, but title precedes image in positional construction.
 */
package com.app.lulu.data.models.offers

data class OffersTripleBannerNested(val id: Int?,
                                    val title: String?,
                                    val image: String?,
                                    val urlLink: String?
)
