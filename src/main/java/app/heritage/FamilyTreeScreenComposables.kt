package app.heritage

import androidx.compose.ui.graphics.vector.ImageVector

/** A name row's remove icon (RemoveNameBlock kind 2), chosen here: the close icon, as the remove buttons draw it. */
fun getRemoveIcon(): ImageVector = getCloseIcon()
