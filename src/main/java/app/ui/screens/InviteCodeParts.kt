package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cel.functions.DispatchingLambda
import app.family.AdminUiState
import app.navigation4.AdminButtonContent
import com.valtetro.app.core.model.Family

/** The family the admin screen shows (the state holds it as familyInfo). */
internal val AdminUiState.family: Family?
    get() = familyInfo

/**
 * The invite button: copies the family's invite code to the clipboard, as the first commit's click
 * (DispatchingLambda 27, capturing the state and the context) does; without a code nothing is copied.
 */
internal fun handleInviteButtonClick(familyState: AdminUiState, context: Context) {
    DispatchingLambda(27, familyState, context).invoke()
}

/**
 * The contents of the invite card's two buttons: the copy row (AdminButtonContent 7: the copy icon and
 * admin_copy_invite) and the new code's label (AdminButtonContent 9: admin_generate_invite).
 */
internal object InviteCodeButtonContents {
    val invite: @Composable RowScope.() -> Unit = {
        AdminButtonContent(7).b(this, b1.k0_2.of(currentComposer), 0)
    }
    val regenerate: @Composable RowScope.() -> Unit = {
        AdminButtonContent(9).b(this, b1.k0_2.of(currentComposer), 0)
    }
}
