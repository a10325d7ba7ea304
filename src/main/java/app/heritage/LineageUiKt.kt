package app.heritage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.ui.graphics.vector.ImageVector

/** Lineage UI pieces. */
object LineageUiKt {
    @JvmStatic
    fun announcementsIcon(): ImageVector = Icons.Filled.Campaign
}
