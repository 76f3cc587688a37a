/*
 * Holds an optional id, question and answer, plus a per-instance observable flag that data binding
 * can watch.
 */
package com.app.lulu.data.models.product_details

import androidx.databinding.ObservableBoolean

data class CustomerQA(
    val id:String?=null,
    val question:String?=null,
    val answer:String?=null,
    var isLast:ObservableBoolean = ObservableBoolean(false)
)
