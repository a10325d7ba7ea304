package app.heritage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.UserActionLambda
import app.ui2.AppColorScheme
import com.valtetro.app.core.model.AppUser

/** Heritage screens' pieces that compiled code calls, as it calls them (composer and changed flags last). */
object HeritageScreens {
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
