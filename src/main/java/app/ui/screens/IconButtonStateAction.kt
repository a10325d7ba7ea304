package app.ui.screens

/**
 * The password fields' show/hide buttons (NavContentLambda 23, 25, 27, 28): each kind flips the
 * Boolean [state] it was built over.
 */
class IconButtonStateAction(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
