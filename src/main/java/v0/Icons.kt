// Material icon getters under the holder names compiled app code calls (the Icons.X receiver dropped).
package v0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material.icons.outlined.StickyNote2
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AccountTree
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.SwapVert

object e_2 {
    /** Date-of-birth card icon. */
    @JvmStatic fun G(): ImageVector = Icons.Filled.DateRange
    /** Trailing arrow of link buttons. */
    @JvmStatic fun H(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
    /** The safety card's location-off icon, once built (ProfileCardContent builds and stores it). */
    @JvmField var h: ImageVector? = null
    /** The welcome screen's "Start a new family" button icon (chosen here: which icon it was can't be told). */
    @JvmStatic fun J(): ImageVector = Icons.Filled.GroupAdd
    /** The "Share" button icon (SectionItemRenderer 23). */
    @JvmStatic fun K(): ImageVector = Icons.Filled.Share
    /** The document type picker's drop-down arrow (ScreenRenderer 13). */
    @JvmStatic fun F(): ImageVector = Icons.Filled.ArrowDropDown
}

object f_2 {
    /** The family search toggle's "close search" icon (NavContentLambda 0; chosen here: the plain Close icon). */
    @JvmStatic fun I(): ImageVector = Icons.Filled.Close
    /** "Date of birth" button icon. */
    @JvmStatic fun H(): ImageVector = Icons.Filled.DateRange
    /** Admin stats: the pending requests icon. */
    @JvmStatic fun L(): ImageVector = Icons.Filled.HourglassEmpty
    /** The safety card's last-known-location icon. */
    @JvmStatic fun N(): ImageVector = Icons.Filled.LocationOn
    /** The member profile's spouse link rows' add-link icon, once built (ScreenLambda 12 builds and stores it). */
    @JvmField var b: ImageVector? = null
    /** A search category row (SectionItemRenderer 0, the events'): TreeScreenComposablesKt.searchCategory. */
    @JvmStatic fun w(icon: ImageVector, title: String, description: String, composer: b1.k0_2, changed: Int) =
        app.heritage.TreeScreenComposablesKt.searchCategory(icon, title, description, app.cel.functions.Composer.of(composer), changed)
}

object g_2 {
    /** Note card's leading icon. */
    @JvmStatic fun E(): ImageVector = Icons.Outlined.StickyNote2
    /** Hint card's leading icon. */
    @JvmStatic fun F(): ImageVector = Icons.Outlined.Lightbulb
    /** The admin tools entry's icon, built once by its caller (HomeContentLambda 6). */
    @JvmStatic var b: ImageVector? = null
    /** The invite card's copy icon (Rounded.ContentCopy), built once by AdminButtonContent 7. */
    @JvmStatic var d: ImageVector? = null
    /** The "Open" button icon (SectionItemRenderer 22). */
    @JvmStatic fun G(): ImageVector = Icons.AutoMirrored.Filled.OpenInNew
    /** A smart insights section's title (SectionItemRenderer 1, 2, 4): the screen's SectionHeader. */
    @JvmStatic fun h(text: String, composer: b1.k0_2, changed: Int) = app.bridge.composable(composer) { app.ui.screens.SectionHeader(text) }
    /** A smart insights message under a section title (SectionItemRenderer 3, 5): body text in the secondary colour. */
    @JvmStatic fun e(text: String, composer: b1.k0_2, changed: Int) = app.bridge.composable(composer) {
        androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium, color = app.ui2.AppColorScheme.TextSecondary)
    }
}

object h_2 {
    /** "About" header icon. */
    @JvmStatic fun r0(): ImageVector = Icons.Filled.Info
    /** The login form's visibility icon, once built (NavContentLambda 22 builds and stores it). */
    @JvmField var a_3: ImageVector? = null
    /** The back icon of the news, events and documents screens (ScreenRenderer 2, 4, 14, 17, 20, 22). */
    @JvmStatic fun o0(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

object a_2 {
    /** painterResource(id), composer last. */
    @JvmStatic fun L(id: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.painter.Painter =
        app.bridge.composable(composer) { androidx.compose.ui.res.painterResource(id) }
    /** Admin stats: the members icon. */
    @JvmStatic fun G(): ImageVector = Icons.Filled.People
    /** The delete icon (the delete-member button, AdminButtonContent's last kind). */
    @JvmStatic fun E(): ImageVector = Icons.Filled.Delete
    /** The login form's visibility-off icon, once built (NavContentLambda 22 builds and stores it). */
    @JvmField var b: ImageVector? = null
    /** A password field's "hidden" icon (NavContentLambda 24, 26, 29). */
    @JvmStatic fun J(): ImageVector = Icons.Filled.VisibilityOff
    /** The weekly digest tip's lightbulb icon, once built (HomeContentLambda 9 builds and stores it). */
    @JvmField var h: ImageVector? = null
}

object c_2 {
    /** Admin stats: the accounts icon. */
    @JvmStatic fun M(): ImageVector = Icons.Filled.AccountCircle
    /** The certificate's "Find relationship" button icon (SectionItemRenderer 20). */
    @JvmStatic fun S(): ImageVector = Icons.Filled.Search
    /** The news form's send icon (ScreenRenderer 1). */
    @JvmStatic fun P(): ImageVector = Icons.AutoMirrored.Filled.Send
    /** The tree's open-profile icon (ScreenRenderer 24). */
    @JvmStatic fun R(): ImageVector = Icons.Filled.Person
}

object d_2 {
    /** The branch explorer's icon (ScreenRenderer 23). */
    @JvmStatic fun B(): ImageVector = Icons.Filled.AccountTree
    /** The admin move section's button icon (AdminButtonContent 28). Chosen here: the up-down arrows (nothing tells which icon). */
    @JvmStatic fun D(): ImageVector = Icons.Filled.SwapVert
}
