package j0

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.context.appString
import app.family.HeritageProfilesUiState
import com.valtetro.app.R

/**
 * A list's header item (R8-merged item lambdas); kind 5 is the heritage list's message item (LazyColumnContent):
 * [text] (the screen's own message [title], else the state's failure or saved text) in a card, in the error colour
 * unless it is the saved text, with a close button that runs [action] (the screen's message dismissal). Kind 2 (the
 * admin profile header of ProfileLazyList) is in no file.
 */
class i1_2(
    @JvmField val text: Any?,
    @JvmField val state: Any?,
    @JvmField val title: Any?,
    @JvmField val action: Any?,
    @JvmField val kind: Int,
) : ge.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            5 -> app.bridge.composable(p2 as androidx.compose.runtime.Composer) {
                val message = text as String
                val q = state as HeritageProfilesUiState
                val saved = (title as String).isBlank() && q.message == null
                Card(Modifier.fillMaxWidth()) {
                    Row(Modifier.fillMaxWidth().padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            message, Modifier.weight(1f),
                            color = if (saved) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                        )
                        IconButton(onClick = { (action as () -> Any?).invoke() }) {
                            Icon(Icons.Filled.Close, appString(R.string.content_desc_close))
                        }
                    }
                }
            }
        }
        return Unit
    }
}
