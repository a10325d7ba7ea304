package heritage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

/** The join wizard's parent card: its clear icon (read from Java as ParentsCardKt.getClearIcon()). */
val clearIcon: ImageVector get() = Icons.Filled.Clear
