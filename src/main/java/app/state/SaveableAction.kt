package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.callbacks.ActionCallback
import app.callbacks.Function3Lambda

/**
 * A form's submit as remembered by its button (app.ui.screens.ScreenLambda 0, the blood request form's send button, kind
 * 1, the only kind built): hands [submit] the fields' current texts in the order they were given.
 */
class SaveableAction(
    private val submit: Function3Lambda,
    private val first: State<*>,
    private val second: State<*>,
    private val third: State<*>,
    private val fourth: State<*>,
    private val fifth: MutableState<*>,
    @JvmField val kind: Int,
) : ActionCallback {
    override fun invoke() {
        submit.invoke(first.value as String, second.value as String, third.value as String, fourth.value as String, fifth.value as String)
    }
}
