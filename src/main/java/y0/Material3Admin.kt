// material3 values and composables under the obfuscated names compiled admin code (b1.k0_2 callers) uses.
package y0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Typography's styles under R8's field names (the 15 base styles a..o in declaration order). */
val Typography.g: TextStyle get() = titleLarge

/** ColorScheme's colours under R8's field names, packed. */
val ColorScheme.w: Long get() = error.value.toLong()

/** DatePickerState's selected date (UTC millis), or null, under R8's name. */
fun androidx.compose.material3.DatePickerState.b(): Long? = selectedDateMillis
