package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.bridge.cast
import app.context.appString
import com.valtetro.app.R

/** The fixed slots of the member picker's variant 1 (MemberCardContent2). */
object MemberPickerSingletons {
    /** The chosen member's row button: it clears the search (y0.x2_2 kind 11). */
    @JvmField
    val selectedMemberActionIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Close, appString(R.string.member_picker_clear)) }

    /** The search field's label: the certificate holder's "Search by name" (ScreenLambdaGroupTwo's fifth slot, ScreenSlotLambda 3). */
    @JvmField
    val searchFieldLabel: @Composable () -> Unit = cast(ScreenLambdaGroupTwo.fifthLambda)

    /** The search field's leading icon: the holder's search icon (its sixth slot, ScreenSlotLambda 4). */
    @JvmField
    val searchFieldIcon: @Composable () -> Unit = cast(ScreenLambdaGroupTwo.sixthLambda)
}
