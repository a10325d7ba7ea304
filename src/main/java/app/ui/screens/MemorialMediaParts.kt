package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtetro.app.R
import app.context.AppContextHolder

// The memorial detail's media sections (MemorialMediaItem) as compiled code calls their parts.

/** The memorial page's accent (colorAccent) as compiled code passes colours: packed. */
val accentColor: Long get() = app.ui.screens.memorial.colorAccent.value.toLong()

/** The gap above a media section. */
fun SectionSpacer(changed: Int, composer: b1.k0_2) =
    app.bridge.composable(composer) { Spacer(Modifier.height(8.dp)) }

/** A media section's header (emoji, title, count, add button for editors): the compiled StatisticCard. */
fun SectionHeader(
    emoji: String, title: String, count: Int, canAdd: Boolean, onAdd: () -> Any?, composer: b1.k0_2, changed: Int,
) = StatisticCard(emoji, title, count, canAdd, action(onAdd), composer, changed)

/** The hint shown in place of an empty media row: the page's SectionLabel. */
fun EmptySectionText(text: String, composer: b1.k0_2, changed: Int) =
    app.bridge.composable(composer) { SectionLabel(text) }

/** The memorial media sections' composable lambdas. */
object MemorialLambdas {
    /** The slides row's outlined button: a play icon and "Play slideshow". */
    @JvmField
    val buttonContent = l1.g_2(-1523871201, { _: Any?, composer: Any?, _: Any? ->
        app.bridge.composable(composer as b1.k0_2) {
            Icon(Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
            Text(AppContextHolder.application.getString(R.string.memorial_play_slideshow))
        }
    }, false)
}
