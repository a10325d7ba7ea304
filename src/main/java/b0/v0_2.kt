package b0

import androidx.compose.ui.Modifier

/** LayoutWeightElement(weight, fill): Modifier.weight in a Row or Column, as compiled code builds it. */
fun v0_2(weight: Float, fill: Boolean): Modifier = app.layout.WeightElements.of(weight, fill)
