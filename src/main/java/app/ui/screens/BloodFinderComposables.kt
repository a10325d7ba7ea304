package app.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.bridge.composable
import app.ui2.AppColorScheme

/** The blood finder's pieces as compiled content (FamilyEditContent's finder kinds) calls them. */
object BloodFinderComposables {
    /** The compatible donors' count line (FamilyEditContent 1): the finder's written line, title-small. */
    @JvmStatic
    fun donorCountLabel(text: String, composer: b1.k0_2, changed: Int) = composable(composer) {
        Text(text, style = MaterialTheme.typography.titleSmall, color = AppColorScheme.TextPrimary)
    }
}
