/*
 * Writes a pair of values to two MutableState holders, picked by kind. Kinds 1 and 4 store the
 * argument string in rootState and clear selectedState. Kinds 2 and 3 ignore the argument and set
 * rootState false, selectedState true. Any other kind writes nothing.
 */
package app.ui.screens

class SelectionStateHandler(val rootState: androidx.compose.runtime.MutableState<Any?>, val selectedState: androidx.compose.runtime.MutableState<Any?>, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {

        when (kind) {
            // Kinds 0 and 5 and above wait in SelectionStateHandlerBranches.kt.
            1 -> {
                // A null or non-String argument throws here before either state changes.
                val text = o as String
                rootState.value = text
                selectedState.value = null
            }
            2 -> {
                rootState.value = false
                selectedState.value = true
            }
            3 -> {
                rootState.value = false
                selectedState.value = true
            }
            4 -> {
                val text = o as String
                rootState.value = text
                selectedState.value = null
            }
        }
        return Unit
    }
}
