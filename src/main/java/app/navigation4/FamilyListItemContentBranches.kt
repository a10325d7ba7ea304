/*
 * Draws one row of FamilyListItemContent's list for variant 1, variant 4 and every variant that
 * falls to the else branch. Each row takes its item from items by index. The shared payload, extra
 * and context fields mean something different in each variant: the user callbacks, the signed-in
 * user, the view model or a UI State. Each row opens a replaceable group under its own key, caches
 * its click lambdas so they are rebuilt only when their captured inputs change, and passes the
 * item and lambdas to a card composable. The row then closes its group before returning.
 */
package app.navigation4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.actions.UserEntryAction
import app.components.UserStatusToggle
import app.screens.AnnouncementCard
import app.ui.screens.AnnouncementFilter
import app.screens.BloodGroupChipLabel
import app.screens.BloodGroupSelectAction
import app.screens.CountChipLabel
import app.screens.ListItemAction
import app.screens.OralHistoryEntryAction
import app.screens.SelectedBloodGroupColor
import app.screens.StoryEntryCard
import app.theme.AccentBorderColor
import app.theme.AccentColor
import app.theme.MutedTextColor
import app.theme.OnAccentColor
import app.theme.OutlineColor
import app.theme.SurfaceColor
import app.family.AdminUiState
import app.family.BloodFinderUiState
import app.viewmodel.BloodFinderViewModel
import app.family.OralHistoryUiState
import app.viewmodel.OralHistoryViewModel
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.OralHistoryEntry
import com.valtetro.app.data.model.BloodGroup

// FamilyListItemContent's variants 1 (user approve/toggle), 4 (blood
// group chip) and 7+ (oral history entry), split off when its variants 2
// and 3 (the news list's announcement card and filter chips) joined the build; they wait on the admin,
// tools and memorial areas (compile-set.tsv says what each needs).
internal fun FamilyListItemContent.renderOther(index: Int, composer: Composer) {
    // Only 1 and 4 are matched here, so any other variant that reaches this call takes the oral
    // history row and its casts.
    when (variant) {
        // 0 (the member row with its relationship label) is in FamilyListItemContent.kt.
        1 -> userItem(index, composer)
        4 -> bloodGroupItem(index, composer)
        // 5 (the chat message) is in FamilyListItemContent.kt.
        // 6 (the document type chip) is in FamilyListItemContent.kt.
        else -> oralHistoryItem(index, composer)
    }
}

// --- User list item ---
internal fun FamilyListItemContent.userItem(index: Int, composer: Composer) {
    // In this variant, payload and extra hold the approve and toggle callbacks, and context holds
    // the admin state.
    val onApprove = payload as (AppUser) -> Unit
    val onToggle = extra as (AppUser) -> Unit
    val user = items[index] as AppUser
    // This group is closed by endReplaceableGroup at the end of the function, so the two calls
    // must stay paired.
    composer.startReplaceableGroup(687467201)
    val isUpdating = (context as AdminUiState).isUpdating
    // The non-short-circuit or makes both change checks run on every pass. The closure is rebuilt
    // only when the callback or the user instance differs from the last pass; otherwise the cached
    // lambda is reused.
    val toggleAction = composer.cache(composer.changed(onToggle) or composer.changedInstance(user)) {
        { onToggle(user) }
    }
    val approveAction = composer.cache(composer.changed(onApprove) or composer.changedInstance(user)) {
        { onApprove(user) }
    }
    // AppUser's stability flags are passed so the card can compare the user argument.
    UserStatusToggle(
        user = user,
        isUpdating = isUpdating,
        onToggle = toggleAction,
        onApprove = approveAction,
        composer = composer,
        extraFlags = AppUser.`$stable`
    )
    composer.endReplaceableGroup()
}

// --- Blood group chip item ---
internal fun FamilyListItemContent.bloodGroupItem(index: Int, composer: Composer) {
    // In this variant, payload is the signed-in user and may be null; context is the view model.
    val currentUser = payload as AppUser?
    val viewModel = context as BloodFinderViewModel
    val group = items[index] as BloodGroup
    composer.startReplaceableGroup(-1967515135)
    // The State's value is read here, during composition. So a change of selectedBloodGroup in the
    // finder state recomposes the chip, and selected is true only when it equals this group's
    // label.
    val selected = (extra as State<BloodFinderUiState>).value.selectedBloodGroup == group.label
    // The cache is keyed on the group's ordinal rather than the enum instance.
    val onClick = composer.cache(
        composer.changedInstance(viewModel) or composer.changedInstance(currentUser) or
            composer.changed(group.ordinal)
    ) {
        BloodGroupSelectAction(viewModel, currentUser, group, 0)
    }
    // A selected chip gets SelectedBloodGroupColor and a zero-width transparent border. Any other
    // chip gets SurfaceColor and a 0.5 dp OutlineColor border.
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(12.dp),
        color = if (selected) SelectedBloodGroupColor else SurfaceColor,
        border = BorderStroke(
            if (selected) 0.dp else 0.5.dp,
            if (selected) Color.Transparent else OutlineColor
        ),
        content = composableLambda(composer, 1023925776, true, BloodGroupChipLabel(0, group, selected))
    )
    composer.endReplaceableGroup()
}

// --- Oral history entry item ---
internal fun FamilyListItemContent.oralHistoryItem(index: Int, composer: Composer) {
    // These roles are the reverse of the blood group row: context is the nullable current user and
    // payload is the view model.
    val currentUser = context as AppUser?
    val viewModel = payload as OralHistoryViewModel
    val entry = items[index] as OralHistoryEntry
    composer.startReplaceableGroup(1286767724)
    // With no signed-in user, the card receives an empty user id.
    val currentUserId = currentUser?.userId ?: ""
    val isPlaying = (extra as State<OralHistoryUiState>).value.playingEntryId == entry.entryId
    // With no user, the right side compares displayAuthorId with null, so canEdit is then true
    // only when the entry's displayAuthorId is itself null.
    val canEdit = (currentUser?.isAdmin() ?: false) || entry.displayAuthorId == currentUser?.userId
    // The same action class serves play (tag 0) and download (tag 1), and each is cached on the
    // view model and entry instances.
    val onPlay = composer.cache(composer.changedInstance(viewModel) or composer.changedInstance(entry)) {
        OralHistoryEntryAction(viewModel, entry, 0)
    }
    // The stop reference depends only on the view model, so it survives changes of entry.
    val onStop = composer.cache(composer.changedInstance(viewModel)) {
        viewModel::stopPlayback
    }
    val onDownload = composer.cache(composer.changedInstance(viewModel) or composer.changedInstance(entry)) {
        OralHistoryEntryAction(viewModel, entry, 1)
    }
    val onEdit = composer.cache(
        composer.changedInstance(currentUser) or composer.changedInstance(viewModel) or
            composer.changedInstance(entry)
    ) {
        // The edit action captures the user as well, so its cache also watches currentUser.
        UserEntryAction(currentUser, viewModel, entry, 3)
    }
    StoryEntryCard(
        entry = entry,
        currentUserId = currentUserId,
        isPlaying = isPlaying,
        canEdit = canEdit,
        onPlay = onPlay,
        onStop = onStop,
        onDownload = onDownload,
        onEdit = onEdit,
        composer = composer,
        extraFlags = 0
    )
    // This closes the group opened under key 1286767724.
    composer.endReplaceableGroup()
}
