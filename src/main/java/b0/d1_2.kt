// PaddingValues under the obfuscated name: the Scaffold hands its content the real object.
package b0

/** The bottom padding, in dp, as compiled code reads it (`outerPadding.b()`). */
fun androidx.compose.foundation.layout.PaddingValues.b(): Float = calculateBottomPadding().value
