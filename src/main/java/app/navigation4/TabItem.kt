package app.navigation4

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Data class: equals, hashCode and copy cover all four fields, including badgeCount.
 */
data class TabItem(
    val route: String,
    // Java reads it as a field.
    @JvmField
    val label: String,
    // Java reads it as a field.
    @JvmField
    val icon: ImageVector,
    // Java reads it as a field.
    @JvmField
    val badgeCount: Int
)
