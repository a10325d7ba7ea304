package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.bridge.composable

/** The cache of the "Rounded.Paid" icon that app.ui.ContentRenderer kind 17 (the project card) builds once. */
object SectionWidgets {
    @JvmStatic
    var paidIcon: ImageVector? = null

    /** A titled section (app.ui.ContentRenderer kind 11): AppUiUtils.SectionHeader's title over its text. */
    @JvmStatic
    fun Section(title: String, text: String, composer: runtime.ComposerImpl, changed: Int) = composable(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            app.heritage.AppUiUtils.SectionHeader(title, b1.k0_2.of(currentComposer), 0)
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
