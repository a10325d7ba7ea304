@file:JvmName("PaddingValuesImpl")

package b0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValuesImpl(start, top, end, bottom) as Kotlin calls its constructor. */
fun f1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
