// Compose UI's semantics API under the obfuscated names compiled app code uses.
package z2

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle

/** SemanticsPropertyReceiver: handed in by the runtime, so the real type. */
typealias z_2 = SemanticsPropertyReceiver

/** SemanticsPropertyReceiver.set under its obfuscated name. */
fun <T> z_2.a(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** SemanticsPropertiesKt: [c] sets liveRegion (1 = Assertive), [d] paneTitle. */
object x_2 {
    @JvmStatic
    fun c(receiver: z_2, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    @JvmStatic
    fun d(receiver: z_2, title: String) {
        receiver.paneTitle = title
    }
}

/** SemanticsProperties: [M] is Error. */
object v_2 {
    @JvmField val M: SemanticsPropertyKey<String> = SemanticsProperties.Error
}
