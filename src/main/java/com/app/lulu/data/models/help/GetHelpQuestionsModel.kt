/*
 * Pairs a help question's text with its id; both default to null.
 */
package com.app.lulu.data.models.help

data class GetHelpQuestionsModel(
    val id: String? = null,
    val question: String? = null,
)
