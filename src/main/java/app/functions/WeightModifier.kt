package app.functions

import androidx.compose.ui.Modifier

/** RowScope.weight's element under the name ProfileContentLambda's branch card builds: [layout.LayoutWeightElement]. */
fun WeightModifier(weight: Float, fill: Boolean): Modifier = layout.LayoutWeightElement(weight, fill)
