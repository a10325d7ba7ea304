package app.text

import androidx.compose.ui.text.font.FontWeight

/** Font weights under the made-up name the reauth dialog's title reads: [emphasized] is SemiBold. */
object FontWeights {
    @JvmField val emphasized: FontWeight = app.text.font.FontWeightSpec.emphasized
}
