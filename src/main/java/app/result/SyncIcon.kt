package app.result

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sync
import androidx.compose.ui.graphics.vector.ImageVector

/** The sync button's icon (ActionDialogLambda 2 and its default kind). */
fun getSyncIcon(): ImageVector = Icons.Filled.Sync
