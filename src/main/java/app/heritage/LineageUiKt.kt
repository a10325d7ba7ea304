package app.heritage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.ui.screens.ApplyStateAction
import app.ui.screens.UserActionLambda
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import components.StatCard

/** Lineage UI pieces. */
object LineageUiKt {
    @JvmStatic
    fun announcementsIcon(): ImageVector = Icons.Filled.Campaign

    /** The home greeting: welcome and the user's first name, under the family role. Its restart is UserActionLambda kind 1. */
    @JvmStatic
    fun WelcomeHeader(user: AppUser, composer: b1.k0_2, changed: Int) {
        composer.a0(1544217360)
        app.bridge.composable(composer) {
            Column {
                Text(stringResource(R.string.home_welcome, user.fullName.substringBefore(' ')), style = MaterialTheme.typography.titleLarge)
                Text(user.role, style = MaterialTheme.typography.labelMedium)
            }
        }
        composer.t()?.updateScope { c, _ -> UserActionLambda(user, changed, 1).invoke(b1.k0_2.of(c), 0) }
    }

    /** The family's stats row: its members, events and announcements. Its restart is ApplyStateAction. */
    @JvmStatic
    fun FamilyStatsRow(members: Int, events: Int, announcements: Int, composer: b1.k0_2, changed: Int) {
        composer.a0(-2114718203)
        app.bridge.composable(composer) {
            Column {
                StatCard(Icons.Filled.People, stringResource(R.string.search_members), members)
                StatCard(Icons.Filled.Event, stringResource(R.string.search_events), events)
                StatCard(Icons.Filled.Campaign, stringResource(R.string.search_announcements), announcements)
            }
        }
        composer.t()?.updateScope { c, _ -> ApplyStateAction(members, events, announcements, changed).invoke(b1.k0_2.of(c), 0) }
    }

    /**
     * ListItemViews.ActionButton (an announcement's row: [title] over [subtitle], a tap runs [onClick]) as
     * app.ui.content.ContentLambda case 3, its restart, calls it. A restart group.
     */
    @JvmStatic
    fun ActionButton(
        title: String, subtitle: String, onClick: callbacks.ActionCallback, modifier: androidx.compose.ui.Modifier,
        composer: app.cel.functions.Composer, changed: Int,
    ) {
        composer.startRestartGroup(-1712305542)
        ListItemViews.ActionButton(title, subtitle, { onClick() }, modifier, b1.k0_2.of(composer.real), changed)
        composer.endRestartGroup()?.block = { c, _ -> app.ui.content.ContentLambda(title, subtitle, onClick, modifier, 0, 3).invoke(c, 0) }
    }
}
