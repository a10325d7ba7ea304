package app.navigation4

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Data class: equals, hashCode and copy cover all four fields, including badgeCount.
 */
data class TabItem(
    val route: String,
    val label: String,
    val icon: ImageVector,
    val badgeCount: Int
)
