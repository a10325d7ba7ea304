/*
 * Wraps a refresh of the navigation2 NavController as an ActionCallback, so it can be handed to
 * code that takes only callbacks.
 */
package app.navigation4

import app.callbacks.ActionCallback
import app.navigation2.NavController

/**
 * Callback that calls [NavController.refresh] on [navigator].
 * Every [caseIndex] does the same.
 */
internal class RefreshAction(
    val navigator: NavController,
    val caseIndex: Int,
) : ActionCallback {
    override operator fun invoke() {
        // Every caseIndex, including negative ones and values above 4, ends in the same single
        // refresh call.
        when (caseIndex) {
            0 -> navigator.refresh()
            1 -> navigator.refresh()
            2 -> navigator.refresh()
            3 -> navigator.refresh()
            4 -> navigator.refresh()
            else -> navigator.refresh()
        }
    }
}
