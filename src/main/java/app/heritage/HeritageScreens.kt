package app.heritage

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.ui2.AppColorScheme
import app.ui.screens.UserActionLambda
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import app.bridge.composable
import app.family.AdminUiState
import app.cel.functions.Composer
import app.ui.screens.SaveActionHandler
import app.ui.screens.SuccessionSectionLambda
import com.valtetro.app.core.model.AppUser

/** Heritage and admin screen pieces, as compiled callers call them (…, composer, changed). */
object HeritageScreens {
    /** The back arrow. */
    @JvmStatic
    fun arrowBackIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack

    /**
     * The join requests tab (showPendingRequests in AdminTabCards.kt), a restart group whose re-run is
     * [SaveActionHandler].
     */
    @JvmStatic
    fun showPendingRequests(
        state: AdminUiState,
        onApprove: (String) -> Any?,
        onReject: (String) -> Any?,
        composer: b1.k0_2,
        changed: Int,
    ) {
        composer.a0(-1902434178)
        composable(composer) { PendingRequestsList(state, onApprove, onReject) }
        composer.t()?.updateScope { c, _ ->
            SaveActionHandler(state, onApprove.asFunction1(), onReject.asFunction1(), changed, 0).invoke(b1.k0_2.of(c), 0)
        }
    }

    /**
     * The super admin succession section of the member tools tab (for the super admin, or the user whose
     * request is open): request ([onClick]) or withdraw ([onLongClick]). A restart group whose re-run is
     * [SuccessionSectionLambda].
     */
    @JvmStatic
    fun showSuccessionSection(
        user: AppUser,
        state: AdminUiState,
        onClick: () -> Any?,
        onLongClick: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1310734528)
        composable(composer) { SuccessionSection(user, state, onClick, onLongClick) }
        composer.endRestartGroup()?.block = { c, _ ->
            SuccessionSectionLambda(user, state, onClick.asAction(), onLongClick.asAction(), changed, 0).invoke(c, 0)
        }
    }

    private fun (() -> Any?).asAction(): callbacks.ActionCallback =
        this as? callbacks.ActionCallback ?: object : callbacks.ActionCallback {
            override fun invoke() {
                this@asAction()
            }
        }

    /** A callback as the Java lambdas hold it. */
    private fun ((String) -> Any?).asFunction1(): functions.Function1 =
        this as? functions.Function1 ?: object : functions.Function1 {
            override fun invoke(p1: Any?): Any? = this@asFunction1(p1 as String)
        }

    /** A comma-separated field as its trimmed, non-empty entries (FieldUpdater's surnames and scripts). */
    @JvmStatic
    fun splitCommaList(value: String): List<String> = value.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /** The signed-in user's card: name, email and role. Its restart is UserActionLambda kind 0. */
    @JvmStatic
    fun showUserCard(user: AppUser, composer: b1.k0_2, changed: Int) {
        composer.a0(-1369531950)
        app.bridge.composable(composer) {
            Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Column(Modifier.padding(16.dp)) {
                    Text(user.fullName, style = MaterialTheme.typography.headlineSmall)
                    Text(user.email, style = MaterialTheme.typography.bodyMedium, color = AppColorScheme.TextSecondary)
                    Text(user.role, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
        composer.t()?.updateScope { c, _ -> UserActionLambda(user, changed, 0).invoke(b1.k0_2.of(c), 0) }
    }
}
