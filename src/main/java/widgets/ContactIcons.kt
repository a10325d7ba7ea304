package widgets

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the call icon that compiled Java builds on first use (RequestFormContent kind 2). */
object ContactIcons {
    @JvmField var call: ImageVector? = null
}
