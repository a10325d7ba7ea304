package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.context.appString
import app.ui2.AppColorScheme
import com.valtetro.app.R

/**
 * The section bodies of ComposableIconSingletons, item content of (LazyItemScope, composer, changed).
 * Kind 16 (ChipLabel) is the member safety list's footer (LazyListContent2): the safety notice's
 * reminder under the cards. Kinds 17-20 draw nothing: nothing reads them, nothing says what they draw.
 */
class SectionLambda(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            16 -> app.bridge.composable(composer as b1.k0_2) {
                Text(
                    appString(R.string.safety_notice_message),
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = AppColorScheme.TextSecondary,
                )
            }
        }
        return Unit
    }
}
