package app.graphics

import androidx.compose.ui.graphics.SolidColor

/** SolidColor of a packed colour under the name ComposeContentLambda 11 (the refresh icon) fills with: [SolidFill]. */
fun SolidColor(color: Long): SolidColor = SolidFill(color)
