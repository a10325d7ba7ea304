package app.ui.screens

import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.context.appString
import com.valtetro.app.R

/** The fixed slots of the member picker's variant 0 (MemberCardContent2). */
object MemberCardSingletons {
    /** The name field's label. */
    @JvmField
    val nameFieldLabel: @Composable () -> Unit = { Text(appString(R.string.member_picker_name)) }

    /** The branch explorer card's toggle button content: an expand icon (MemberCardContent). */
    @JvmField
    val toggleButtonContent: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Filled.ExpandMore,
            contentDescription = appString(R.string.tree_toggle_children),
        )
    }
}
