package ui

import androidx.compose.ui.Modifier

/** The empty Modifier under the holder name compiled Kotlin reads (`ModifierCompanion.INSTANCE`). */
object ModifierCompanion {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier

    /** [INSTANCE] under the name InfoCardLambda reads. */
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
