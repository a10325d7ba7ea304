package style

import androidx.compose.ui.text.style.TextAlign

/** TextAlign by its packed value (1 Left .. 6 End), as ProfileContentLambda's couple card builds it (3, Center). */
fun TextAlignment(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
