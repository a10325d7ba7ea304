package app.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.bridge.composable
import app.context.appString
import com.valtetro.app.R

/** A dialog's confirm button (kind 2: the delete-member dialog's Delete): hides the dialog, then runs [onConfirm]. */
class DialogConfirmContent(private val onConfirm: () -> Any?, private val showDialog: MutableState<Boolean>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = composable(composer as b1.k0_2) {
        TextButton(onClick = {
            showDialog.value = false
            onConfirm()
        }) { Text(appString(R.string.common_delete), color = MaterialTheme.colorScheme.error) }
    }
}
