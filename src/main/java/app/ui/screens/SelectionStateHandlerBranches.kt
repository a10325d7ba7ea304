package app.ui.screens

import app.heritage.SearchFieldActions

/**
 * SelectionStateHandler's kinds 0 and 5 and above, split off when its kinds 1-4 joined the build:
 * m6.g_2.V and app.heritage.SearchFieldActions are in no file, and nothing builds these kinds.
 */
internal object SelectionStateHandlerBranches {
    fun invoke(handler: SelectionStateHandler, o: Any?) {
        val rootState = handler.rootState
        val selectedState = handler.selectedState
        when (handler.kind) {
            0 -> {
                val rootId = o as String
                rootState.setValue(rootId)
                // Kind 0 stores the raw id first, then the value V derives from it.
                selectedState.setValue(m6.g_2.V(rootId))
            }
            else -> {
                // Kinds 5 and above pass both states to onDone.
                SearchFieldActions.onDone(rootState, selectedState)
            }
        }
    }
}
