// Compose UI's software keyboard controller under the obfuscated names compiled app code uses.
package s2

import androidx.compose.ui.platform.SoftwareKeyboardController

/** SoftwareKeyboardController (LocalSoftwareKeyboardController.current). */
typealias h2_2 = SoftwareKeyboardController

/** DelegatingSoftwareKeyboardController, the controller the app casts to before hiding: the interface itself. */
typealias l1_2 = SoftwareKeyboardController

/** hide() under its obfuscated name. */
fun l1_2.a() = hide()
