package widgets

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the "Rounded.Paid" icon that app.ui.ContentRenderer kind 17 (the project card) builds once. */
object SectionWidgets {
    @JvmStatic
    var paidIcon: ImageVector? = null
}
