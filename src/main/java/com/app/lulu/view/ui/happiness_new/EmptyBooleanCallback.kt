package com.app.lulu.view.ui.happiness_new

/** No-op callback for boolean updates. */
internal val EmptyBooleanCallback: (Boolean) -> Unit = {}
