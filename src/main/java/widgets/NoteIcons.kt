package widgets

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the notes icon that compiled Java builds on first use (RequestFormContent kind 2). */
object NoteIcons {
    @JvmField var notes: ImageVector? = null
}
