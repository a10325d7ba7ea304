package app.heritage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountTree
import androidx.compose.material.icons.filled.People
import androidx.compose.ui.graphics.vector.ImageVector

/** The family screens' shared pieces. */
object FamilyScreens {
    /** The relationship (path between two members) icon. */
    @JvmStatic
    fun relationshipIcon(): ImageVector = Icons.Filled.AccountTree

    /** The members icon. */
    @JvmStatic
    fun membersIcon(): ImageVector = Icons.Filled.People
}
