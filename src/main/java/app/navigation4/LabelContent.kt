package app.navigation4

import app.ui.screens.ScreenContentBuilder

/** A text button's label (FamilyContent kind 4's action link): the label as plain text, ScreenContentBuilder's text kind. */
@Suppress("UNUSED_PARAMETER")
fun LabelContent(label: String, kind: Int): (Any?, Any?) -> Any? = ScreenContentBuilder(label, 2)
