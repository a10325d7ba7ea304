package app.heritage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.ui.graphics.vector.ImageVector

/** The edit-note icon (the travel note's edit button, ActionDialogLambda kind 7). */
fun getEditNoteIcon(): ImageVector = Icons.Filled.EditNote
