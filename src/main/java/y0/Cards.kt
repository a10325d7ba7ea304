// material3's Card, colour scheme and typography under the obfuscated names compiled app code (b1.k0_2 callers) uses.
package y0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.bridge.cast
import app.bridge.composable
import app.bridge.isDefault
import app.graphics.Color
import b1.k0_2

/* Typography (androidx.compose.material3.Typography, in Material3.kt): its styles by R8's field names below. */
val Typography.h: TextStyle get() = titleMedium
val Typography.j: TextStyle get() = bodyLarge
val Typography.l: TextStyle get() = bodySmall

val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
