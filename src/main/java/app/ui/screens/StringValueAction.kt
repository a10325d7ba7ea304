package app.ui.screens

/**
 * A recent search row's action (ListItemContentRenderer's history row, TreeScreenComposablesKt.HistoryAction): hands
 * [callback] the row's [value]. Kind 0 is the row's tap (search again), 1 its Remove.
 */
class StringValueAction(@JvmField val kind: Int, @JvmField val callback: (String) -> Any?, @JvmField val value: String) : () -> Unit {
    override fun invoke() {
        callback(value)
    }
}
