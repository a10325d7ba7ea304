/*
 * Masks a password field by forwarding every filter call to one shared
 * PasswordVisualTransformation.
 */
package transform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TransformedText

/** PasswordVisualTransformation (the default mask) under the name compiled Java builds (`new ScrollBehaviorImpl()`). */
class ScrollBehaviorImpl : ScrollBehavior {
    override fun filter(text: AnnotatedString): TransformedText = password.filter(text)

    /**
     * Any two instances compare equal. Because hashCode comes from the shared delegate, equal
     * instances also hash alike.
     */
    override fun equals(other: Any?): Boolean = other is ScrollBehaviorImpl

    override fun hashCode(): Int = password.hashCode()

    private companion object {
        // A single instance, using the default mask character, serves every ScrollBehaviorImpl.
        val password = PasswordVisualTransformation()
    }
}
