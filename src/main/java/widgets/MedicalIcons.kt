package widgets

import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the hospital icon that compiled Java builds on first use (RequestFormContent kind 2). */
object MedicalIcons {
    @JvmField var localHospital: ImageVector? = null
}
