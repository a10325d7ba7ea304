package app.layout

/** The empty Modifier under the holder name compiled Java reads (`ModifierCompanion.instance`). */
object ModifierCompanion {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
