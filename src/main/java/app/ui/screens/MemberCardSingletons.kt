package app.ui.screens

import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import app.bridge.cast
import app.context.appString
import com.valtetro.app.R

/** The fixed slots of the member picker's variant 0 (MemberCardContent2). */
object MemberCardSingletons {
    /**
     * The name field's label: the first commit's ActionDialogLambda 23 ("Search by name", the certificate picker's label
     * too). The group key is chosen here.
     */
    @JvmField
    val nameFieldLabel: @Composable () -> Unit = cast(lambdas.ComposableLambda(-1104997629, ActionDialogLambda(23), false))

    /** The branch explorer card's toggle button content: an expand icon (MemberCardContent). */
    @JvmField
    val toggleButtonContent: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Filled.ExpandMore,
            contentDescription = appString(R.string.tree_toggle_children),
        )
    }
}
