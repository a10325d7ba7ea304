package style

import androidx.compose.ui.text.style.TextAlign

/** TextAlign by its packed value, as ProfileContentLambda's couple card builds it (3, Center): [n3.k_2]. */
fun TextAlignment(value: Int): TextAlign = n3.k_2(value)
