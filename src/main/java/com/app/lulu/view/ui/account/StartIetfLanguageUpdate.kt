/*
 * Starts the view model's IETF language update and returns its Job.
 */
package com.app.lulu.view.ui.account

import kotlinx.coroutines.Job

fun AccountFragment.startIetfLanguageUpdate(): Job {
    return accountViewModel.updateIETFLanguageAsync()
}
