package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.bridge.composable
import app.context.appString
import com.valtetro.app.R

/** A dialog's dismiss button (kind 5: the delete-member dialog's Cancel), which hides the dialog's flag. */
class DialogDismissContent(private val showDialog: MutableState<Boolean>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = composable(composer as b1.k0_2) {
        TextButton(onClick = { showDialog.value = false }) { Text(appString(R.string.common_cancel)) }
    }
}
