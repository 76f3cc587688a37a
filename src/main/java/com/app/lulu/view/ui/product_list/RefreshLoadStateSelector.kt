/*
 * Picks the refresh part of combined paging load states, for use as a mapping function.
 */
package com.app.lulu.view.ui.product_list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object RefreshLoadStateSelector : Function1<CombinedLoadStates, LoadState> {
    public override fun invoke(states: CombinedLoadStates): LoadState = states.refresh
}
