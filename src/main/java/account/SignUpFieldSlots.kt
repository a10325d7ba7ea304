package account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.components.PasswordRequirementsHint

/** The sign-up form's field slots (ComposeBlocks kind 2): leading icons and the password hint. */
object SignUpFieldSlots {
    val fullNameIcon: @Composable () -> Unit = { Icon(Icons.Filled.Person, contentDescription = null) }
    val emailIcon: @Composable () -> Unit = { Icon(Icons.Filled.Email, contentDescription = null) }
    val passwordIcon: @Composable () -> Unit = { Icon(Icons.Filled.Lock, contentDescription = null) }
    val passwordHint: @Composable () -> Unit = { PasswordRequirementsHint() }
}
