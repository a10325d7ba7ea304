package r1

import androidx.compose.ui.Modifier

/** Modifier.Companion, the instance read as [b]. */
object o_2 {
    @JvmField
    val b: Modifier = Modifier
}
