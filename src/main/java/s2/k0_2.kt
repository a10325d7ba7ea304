package s2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalResources

/** Compose UI's Android composition locals under the obfuscated holder name: [c] is LocalResources. */
object k0_2 {
    @JvmField
    val c: ProvidableCompositionLocal<android.content.res.Resources> = LocalResources
}
