package app.density

import androidx.compose.ui.graphics.Color

/** Colour constants under the holder name compiled code reads. */
object ColorValues {
    val black = Color.Black
}

/** A solid-colour brush. */
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor
