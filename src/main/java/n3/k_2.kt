package n3

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value), as compiled code boxes it: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun k_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
