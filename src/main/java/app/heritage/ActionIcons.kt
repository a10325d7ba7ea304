package app.heritage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

// The dialogs' icon buttons as compiled Kotlin calls them (ActionDialogLambda).

/** The add icon. */
fun getAddIcon(): ImageVector = Icons.Filled.Add

/** The back arrow: [HeritageScreens.arrowBackIcon]. */
fun getArrowBackIcon(): ImageVector = HeritageScreens.arrowBackIcon()

/** The close icon. */
fun getCloseIcon(): ImageVector = Icons.Filled.Close

/** The delete icon. */
fun getDeleteIcon(): ImageVector = Icons.Filled.Delete
