package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Luggage
import androidx.compose.ui.graphics.vector.ImageVector

/** The travel note's icon (HomeCardContent kind 3: the travel note card). */
val travelNoteIcon: ImageVector get() = Icons.Filled.Luggage

/** The check mark of a selected user's card (HomeCardContent kind 0). */
val checkCircleIcon: ImageVector get() = Icons.Filled.CheckCircle
