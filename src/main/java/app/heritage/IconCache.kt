package app.heritage

import androidx.compose.ui.graphics.vector.ImageVector

/** Vectors compiled slot bodies build once and keep (the wizard's forward arrow). */
object IconCache {
    @JvmField var arrowForward: ImageVector? = null
}
