package material

import androidx.compose.runtime.MutableIntState

/** A selection callback writing into its state; kind 1 (the events tab's tab row) sets the selected index. */
class StateUpdater(private val state: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (state as MutableIntState).intValue = value as Int
    }
}
