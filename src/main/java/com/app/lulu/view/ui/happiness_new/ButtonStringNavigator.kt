package com.app.lulu.view.ui.happiness_new

/** Forwards bottom sheet button selections to [HappinessNewFragment.navigateToScreen]. */
internal class ButtonStringNavigator(
    private val fragment: HappinessNewFragment,
) : (String) -> Unit {
    override fun invoke(buttonString: String) {
        // The button text is passed unchanged as the navigation state.
        fragment.navigateToScreen(buttonString)
    }
}
