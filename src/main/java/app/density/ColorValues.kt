package app.density

import androidx.compose.ui.graphics.Color

/** Colour constants under the holder name compiled code reads. */
object ColorValues {
    val black = Color.Black
}

