package fontbase

import androidx.compose.ui.text.font.FontWeight

/** Font weights under the made-up name the vault's upload form reads: [emphasis] is SemiBold. */
object FontWeights {
    @JvmField
    val emphasis: FontWeight = FontWeight.SemiBold
}
