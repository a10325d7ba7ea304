package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.cel.functions.Composer
import app.context.appString
import com.valtetro.app.R

/** Lazy-list contents by kind; 26 is the privacy policy: date, then one labeled row per section. */
class ListLambdas(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        list.item {
            Text(
                appString(R.string.legal_last_updated),
                style = MaterialTheme.typography.bodySmall.copy(color = Color(colorOutline.toULong())),
            )
        }
        for ((title, body) in privacySections) {
            list.item { labeledRow(appString(title), appString(body), Composer(currentComposer), 0) }
        }
        list.item { Spacer(Modifier.height(16.dp)) }
    }

    private val privacySections = listOf(
        R.string.privacy_section_overview to R.string.privacy_body_overview,
        R.string.privacy_section_collect to R.string.privacy_body_collect,
        R.string.privacy_section_use to R.string.privacy_body_use,
        R.string.privacy_section_visibility to R.string.privacy_body_visibility,
        R.string.privacy_section_retention to R.string.privacy_body_retention,
        R.string.privacy_section_rights to R.string.privacy_body_rights,
        R.string.privacy_section_children to R.string.privacy_body_children,
        R.string.privacy_section_changes to R.string.privacy_body_changes,
        R.string.privacy_section_contact to R.string.privacy_body_contact,
    )
}

/** The privacy screen's fixed slot contents. */
object PrivacySingletons {
    val backButton: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
    }
}

/** Re-runs a restart group: kind 11 is PrivacyScreen. */
class RestartCallback(private val changed: Int, private val kind: Int, private val onBack: () -> Unit) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PrivacyScreen(onBack, composer, changed or 1)
}

/** Re-runs a text row's restart group: kind 6 is labeledRow. */
class TextRestartCallback(
    private val label: String, private val changed: Int, private val kind: Int, private val value: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = labeledRow(label, value, composer, changed or 1)
}
