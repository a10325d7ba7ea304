package app.heritage

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import app.bridge.composable

/** Section headers compiled content calls (FamilyEditContent 14-16), as called: composer and changed last. */
object SectionHeaders {
    /** A section's title with its entry count: "Parents (2)". */
    @JvmStatic
    fun countHeader(title: String, count: Int, composer: b1.k0_2, changed: Int) =
        composable(composer) { Text("$title ($count)", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold) }
}
