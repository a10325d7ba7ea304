package app.heritage

import androidx.compose.ui.graphics.vector.ImageVector

/** The form buttons' shared pieces, as compiled callers (FamilyEditContent) name them. */
object PendingUi {
    /** The icon before a form button's label (save, post). Chosen here: a check mark ([getCheckIcon]). */
    @JvmStatic
    fun actionIcon(): ImageVector = getCheckIcon()
}
