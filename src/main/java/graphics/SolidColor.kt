package graphics

import androidx.compose.ui.graphics.Brush

/** SolidColor of a packed colour as compiled Kotlin builds it (app.ui.ContentRenderer kind 17): [SolidFill]'s brush. */
@Suppress("FunctionName")
fun SolidColor(color: Long): Brush = SolidFill(color).brush
