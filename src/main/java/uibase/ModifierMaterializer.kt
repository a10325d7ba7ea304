package uibase

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** materializeModifier (through [r1.a_2]), as the vault's upload form names it. */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = r1.a_2.c(composer, modifier)
}
