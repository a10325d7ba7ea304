package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.cel.functions.Composer

/**
 * Lazy-list contents by kind; 26 is the privacy policy: date, then one labeled row per section, then
 * a gap, each item drawn by its ContentRenderer body.
 */
class ListLambdas(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        for (index in privacyItems) {
            list.item { ContentRenderer(index)(this, Composer(currentComposer), 0) }
        }
    }

    // ContentRenderer's privacy bodies in list order: 6 the date, 7-10 and 0-4 the sections
    // (overview to contact), 5 the closing gap.
    private val privacyItems = listOf(6, 7, 8, 9, 10, 0, 1, 2, 3, 4, 5)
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
