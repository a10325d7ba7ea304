package app.heritage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.ui.graphics.vector.ImageVector

// The icons of the action buttons' contents (app.ui.screens.ActionButtonContent); its add icon (the news and event
// create buttons, kinds 0 and 3) is ActionIcons.kt's getAddIcon.

/** The check icon (the create-family button, the else kind). */
fun getCheckIcon(): ImageVector = Icons.Filled.Check

/** The event icon (kind 8, tinted safe or neutral). */
fun getEventIcon(): ImageVector = Icons.Filled.Event

/** The PDF icon (the certificate's PDF button, kind 9). */
fun getPictureAsPdfIcon(): ImageVector = Icons.Filled.PictureAsPdf
