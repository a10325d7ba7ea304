package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The edit icon, built on first use and kept. */
object EditIconHolder {
    @JvmField var editIcon: ImageVector? = null
}
