package app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** modifier with a left-to-right gradient of colors behind it: the screens' header bars. */
fun gradientBackground(colors: Array<Color>, modifier: Modifier): Modifier =
    modifier.background(Brush.horizontalGradient(colors.toList()))
