// PaddingValues under the obfuscated name: the Scaffold hands its content the real object.
package b0

typealias d1_2 = androidx.compose.foundation.layout.PaddingValues

/** The bottom padding, in dp, as compiled code reads it (`outerPadding.b()`). */
fun d1_2.b(): Float = calculateBottomPadding().value
