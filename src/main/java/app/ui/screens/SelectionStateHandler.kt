package app.ui.screens

import app.heritage.SearchFieldActions

class SelectionStateHandler(val rootState: b1.h1_2, val selectedState: b1.h1_2, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {

        when (kind) {
            0 -> {
                val rootId = o as String
                rootState.setValue(rootId)
                // Kind 0 stores the raw id first, then the value V derives from it.
                selectedState.setValue(m6.g_2.V(rootId))
            }
            1 -> {
                val text = o as String
                rootState.setValue(text)
                selectedState.setValue(null)
            }
            2 -> {
                // Kinds 2 and 3 ignore the argument and behave identically.
                rootState.setValue(false)
                selectedState.setValue(true)
            }
            3 -> {
                rootState.setValue(false)
                selectedState.setValue(true)
            }
            4 -> {
                val text = o as String
                rootState.setValue(text)
                selectedState.setValue(null)
            }
            else -> {
                // Kinds 5 and above pass both states to onDone.
                SearchFieldActions.onDone(rootState, selectedState)
            }
        }
        return Unit
    }
}
