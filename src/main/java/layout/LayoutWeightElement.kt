package layout

import androidx.compose.ui.Modifier

/** LayoutWeightElement(weight, fill) under the name app.ui.ContentRenderer builds: b0.v0_2. */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = b0.v0_2(weight, fill)
