package account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.bridge.cast
import app.ui.family.ParentComposables

/**
 * The sign-up form's field slots (ComposeBlocks kind 2): the name's person icon, the password's lock and its
 * requirement hint are the first commit's slots (ParentComposables, ScreenSlotLambda kinds 26, 27 and 29; which of
 * the identical lock and hint slots is the sign-up form's is chosen here). No slot draws the email icon.
 */
object SignUpFieldSlots {
    val fullNameIcon: @Composable () -> Unit = cast(ParentComposables.deleteButtonLambda)
    val emailIcon: @Composable () -> Unit = { Icon(Icons.Filled.Email, contentDescription = null) }
    val passwordIcon: @Composable () -> Unit = cast(ParentComposables.editButtonLambda)
    val passwordHint: @Composable () -> Unit = cast(ParentComposables.closeIconLambda)
}
