/*
 * Wraps a single nullable URL string in a data class with value equality.
 */
package com.app.lulu.data.models.product_details

data class BadgeIcon(val url:String?)
