package app.ui.screens.facade

import app.cel.functions.Composer

/** PrivacyScreen.kt's top-level members under its file class name, as compiled Kotlin callers name them. */
object PrivacyScreenKt {
    @JvmStatic
    fun labeledRow(label: String, value: String, composer: Composer, changed: Int) =
        app.ui.screens.labeledRow(label, value, composer, changed)

    /** The muted colour of the "last updated" line. */
    @JvmStatic
    val defaultLabel: Long get() = app.ui.screens.colorOutline
}
