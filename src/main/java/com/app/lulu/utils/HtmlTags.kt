package com.app.lulu.utils

private val HTML_TAG = Regex("<[a-zA-Z/][^>]*>")

/**
 * True when the text holds markup such as "<b>milk</b>"; null and plain text give false.
 */
fun String?.hasHTMLTags(): Boolean = this != null && HTML_TAG.containsMatchIn(this)
