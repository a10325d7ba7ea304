package app.graphics

import androidx.compose.ui.graphics.SolidColor

/** SolidColor of a packed colour, as compiled Kotlin fills a built icon with it (ActionDialogLambda 21). */
fun SolidFill(color: Long): SolidColor = y1.o0_2(color)
