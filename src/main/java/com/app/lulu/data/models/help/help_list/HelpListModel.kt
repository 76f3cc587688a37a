/*
 * Pairs an id with a questions string; both are nullable and default to null.
 */
package com.app.lulu.data.models.help.help_list

data class HelpListModel(
    val id: String? = null,
    val questions: String? = null,
)
