@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.navigation4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import app.screens.AnnouncementCard
import app.ui.screens.AnnouncementFilter
import app.screens.CountChipLabel
import app.screens.ListItemAction
import app.theme.AccentBorderColor
import app.theme.AccentColor
import app.theme.MutedTextColor
import app.theme.OnAccentColor
import app.theme.OutlineColor
import app.theme.SurfaceColor
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member

/**
 * Item content for the app's lazy lists; [variant] selects which list the item belongs to.
 */
@Suppress("UNCHECKED_CAST")
class FamilyListItemContent : (LazyItemScope, Int, Composer, Int) -> Unit {
    val variant: Int
    val items: List<*>
    val payload: Any?
    val context: Any?
    val extra: Any?

    constructor(items: List<*>, currentMember: Member?, allMembers: List<*>, onMemberClick: Function1<*, *>) {
        // The member list uses variant 0, with payload as the viewing member, context as every
        // member and extra as the click callback.
        variant = 0
        this.items = items
        payload = currentMember
        context = allMembers
        extra = onMemberClick
    }

    constructor(items: List<*>, context: Any?, extra: Function1<*, *>, payload: Any?, variant: Int) {
        this.variant = variant
        this.items = items
        this.context = context
        this.extra = extra
        this.payload = payload
    }

    constructor(items: List<*>, context: Any?, payload: Any?, extra: Any?, variant: Int) {
        this.variant = variant
        this.items = items
        this.context = context
        this.payload = payload
        this.extra = extra
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var mutableChanged = changed
        // Bits 1-3 of changed carry the scope's state and bits 4-6 carry the index's. When the
        // caller left a slot at 0, the composer is asked directly: 4 marks a change and 2 marks
        // the same value.
        if ((changed and 6) == 0) {
            mutableChanged = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            mutableChanged = mutableChanged or (if (composer.changed(index)) 32 else 16)
        }

        // Bit 0 is the force flag. If the composer declines to run, skipToGroupEnd keeps this
        // item's previous output in place.
        if (!composer.shouldExecute((mutableChanged and 0x93) != 146, mutableChanged and 1)) {
            composer.skipToGroupEnd()
            return
        }

        // Each constructor call picks the variant, and items, payload, context and extra are cast
        // per branch. Any variant above 6 renders an oral history entry.
        when (variant) {
            2 -> announcementItem(index, composer)
            3 -> announcementFilterItem(index, composer)
            // Variants 0, 1 and 4 to 7+ wait in FamilyListItemContentBranches.kt.
            else -> Unit
        }
    }

    // --- Announcement list item ---
    private fun announcementItem(index: Int, composer: Composer) {
        val onDelete = extra as (Announcement) -> Unit
        val announcement = items[index] as Announcement
        composer.startReplaceableGroup(-2061868815)
        val currentUser = context as AppUser?
        val isAdmin = currentUser?.isAdmin() ?: false
        val deleteAction = composer.cache(composer.changed(onDelete) or composer.changed(announcement)) {
            { onDelete(announcement) }
        }
        // Only the announcement is a key here, so the action keeps the State object captured at
        // its first build.
        val editAction = composer.cache(composer.changed(announcement)) {
            ListItemAction(0, announcement, payload as State<*>)
        }
        AnnouncementCard(
            announcement = announcement,
            isAdmin = isAdmin,
            onDelete = deleteAction,
            onEdit = editAction,
            composer = composer,
            extraFlags = 0
        )
        composer.endReplaceableGroup()
    }

    // --- Announcement filter chip item ---
    private fun announcementFilterItem(index: Int, composer: Composer) {
        val selectedCategory = payload as AnnouncementFilter?
        val onCategorySelect = extra as (AnnouncementFilter) -> Unit
        val announcements = context as List<Announcement>
        val cat = items[index] as AnnouncementFilter
        composer.startReplaceableGroup(315214348)

        // ALL counts every announcement. Other filters match the announcement's priority against
        // the filter name, ignoring case.
        val count = if (cat == AnnouncementFilter.ALL) announcements.count {
            true
        } else if (announcements.isEmpty()) {
            0
        } else {
            announcements.count { it.priority.equals(cat.name, ignoreCase = true) }
        }

        // The ordinal is the key, so the lambda survives recomposition while the same filter stays
        // in this slot.
        val onClick = composer.cache(composer.changed(onCategorySelect) or composer.changed(cat.ordinal)) {
            { onCategorySelect(cat) }
        }
        // The label content is held under a fixed key, and its state reads are tracked.
        val label = composableLambda(composer, 153660337, true, CountChipLabel(cat, count, 0))
        val isSelected = cat == selectedCategory
        app.bridge.composable(composer) { AssistChip(
            onClick = onClick,
            label = app.bridge.cast(label),
            colors = AssistChipDefaults.assistChipColors(
                containerColor = if (isSelected) AccentColor else SurfaceColor,
                labelColor = if (isSelected) OnAccentColor else MutedTextColor
            ),
            border = BorderStroke(1.dp, if (isSelected) AccentBorderColor else OutlineColor)
        ) }
        composer.endReplaceableGroup()
    }

}
