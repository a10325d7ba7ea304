package app.ui.screens

import androidx.compose.material3.Text

/** An option chip's label (AuthScreenLambda kind 2): the option at [index], as text. */
class OptionLabel(private val options: List<*>, private val index: Int) : ge.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        app.bridge.composable(composer as b1.k0_2) { Text(options[index].toString()) }
}
