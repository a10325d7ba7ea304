package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.context.appString
import app.ui2.AppColorScheme
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.NotificationPrefKeys

/**
 * The kinds of message a member can turn off, under the stored keys of NotificationPrefKeys, each
 * with its channel's name and description.
 */
internal val NotificationPrefTypes = listOf(
    Triple(NotificationPrefKeys.BLOOD_ALERT, R.string.notification_channel_blood_alerts, R.string.notification_channel_blood_alerts_description),
    Triple(NotificationPrefKeys.ANNOUNCEMENT, R.string.notification_channel_announcements, R.string.notification_channel_announcements_description),
    Triple(NotificationPrefKeys.EVENT, R.string.notification_channel_events, R.string.notification_channel_events_description),
    Triple(NotificationPrefKeys.BIRTHDAY, R.string.notification_channel_birthdays, R.string.notification_channel_birthdays_description),
    Triple(NotificationPrefKeys.MEMORIAL, R.string.notification_channel_memorial, R.string.notification_channel_memorial_description),
    Triple(NotificationPrefKeys.SAFETY, R.string.notification_channel_safety, R.string.notification_channel_safety_description),
    Triple(NotificationPrefKeys.DIGEST, R.string.notification_channel_digest, R.string.notification_channel_digest_description),
    Triple(NotificationPrefKeys.REACTION, R.string.notification_channel_reactions, R.string.notification_channel_reactions_description),
    Triple(NotificationPrefKeys.MILESTONE, R.string.notification_channel_milestones, R.string.notification_channel_milestones_description),
)

/**
 * Notification preferences (the notification_preferences route): one switch per kind of message,
 * on unless the member turned it off, saved to the member's user document as notificationPrefs.
 */
@Composable
fun NotificationSettingsScreen(user: AppUser?, onBack: () -> Unit) {
    val prefs = remember(user?.userId) {
        mutableStateOf<Any?>(NotificationPrefKeys.INSTANCE.defaults() + user?.notificationPrefs.orEmpty())
    }
    val saving = remember { mutableStateOf<Any?>(false) }
    val saved = remember { mutableStateOf<Any?>(false) }
    // The first commit's save: the whole map to users/{id}.notificationPrefs; success sets saved (SelectionStateHandler kind 3).
    val save = remember(user) { SavePreferencesAction(user, saving, saved, prefs) }
    @Suppress("UNCHECKED_CAST")
    val current = prefs.value as Map<String, Boolean>

    ToolScreenFrame(appString(R.string.notifications_title), onBack) {
        items(NotificationPrefTypes) { (type, name, description) ->
            // The first commit's row, NotificationSettingsContent.NotificationToggleRow (the toggle row, ComposeBlocks kind 1);
            // nothing names an icon for a kind of message.
            val onToggle = { key: String, on: Boolean ->
                prefs.value = current + (key to on)
                saved.value = false
            }
            NotificationSettingsContent.NotificationToggleRow(
                "", type, appString(name), appString(description), current, onToggle, b1.k0_2.of(currentComposer), 0,
            )
        }
        item {
            Button(
                onClick = { save() },
                enabled = saving.value != true && user != null,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(appString(R.string.notifications_save_preferences)) }
        }
        if (saved.value == true) item { Text(appString(R.string.notifications_saved), color = AppColorScheme.TextSecondary) }
    }
}

/**
 * NotificationSettingsScreen as the route graph calls it (ComposableRoute kind 20). The source form
 * compiles to the same JVM signature, so this one takes another JVM name.
 */
@JvmName("notificationSettingsScreenCompiled")
fun NotificationSettingsScreen(user: AppUser?, onBack: () -> Unit, composer: Composer, changed: Int) =
    NotificationSettingsContent.NotificationSettingsScreen(user, object : ge.a_2 { override fun invoke(): Any? = onBack() }, b1.k0_2.of(composer), changed)
