package app.ui

/** The empty Modifier under the holder name ScreenContentLambda3 reads (`app.ui.ModifierCompanion.INSTANCE`). */
object ModifierCompanion {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = ui.ModifierCompanion.INSTANCE
}
