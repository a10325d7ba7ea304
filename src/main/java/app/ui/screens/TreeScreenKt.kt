package app.ui.screens

import app.cel.functions.Composer

/** The tree screen's lineage chip as compiled code calls it (`TreeScreenKt.LineageChip`): [ChipLabel]; its restart is ScreenContentLambda3 2. */
object TreeScreenKt {
    @JvmStatic
    fun LineageChip(text: String, composer: Composer, changed: Int) = singleStringRestart(text, 2, composer) { ChipLabel(text) }
}
