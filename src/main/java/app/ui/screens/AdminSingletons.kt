package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.context.appString
import com.valtetro.app.R

/** The admin sections' fixed lambdas (their singletons), as compiled code reads them. */
object AdminSingletons {
    /**
     * The delete-member button's content: a delete icon and "Delete member" in the theme's error colour (as
     * AdminButtonContent's last kind draws it; that file is not in the build yet).
     */
    @JvmField
    val deleteButtonContent = l1.g_2(-1538745310, { _: Any?, composer: Any?, _: Any? ->
        composable(composer as b1.k0_2) {
            Icon(Icons.Filled.Delete, contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.error)
            Spacer(Modifier.width(8.dp))
            Text(appString(R.string.admin_delete_member_title), color = MaterialTheme.colorScheme.error)
        }
    }, false)

    /** The delete-member dialog's title ("Delete member?": ComposeContentLambda kind 15). */
    @JvmField
    val dialogTitle: l1.g_2 = lambdas.ComposableLambda(1795340067, app.ui2.ComposeContentLambda(15), false)
}
