package app.heritage

import androidx.compose.ui.graphics.vector.ImageVector

/** The member form pieces compiled content reads. */
object EditFormUi {
    /** The rounded photo camera icon, built on first use by the photo button (FamilyEditContent 22) and kept here. */
    @JvmStatic
    var photoCameraIcon: ImageVector? = null
}
