/*
 * Renders one row of a lazy list for several screens through a single function object. The
 * constructor stores an integer variant, the backing list and three loosely typed slots. invoke,
 * called per item with the scope, index, composer and change flags, decides whether to skip and
 * then dispatches on the variant. Each item function casts items[index] and the payload, context
 * and extra slots to the types its screen passed in, opens a keyed replaceable group, caches its
 * click lambdas against the values they capture, and emits a card, chip or row. Member rows get
 * their caption from relationText, which searches family links for the shortest chain and then
 * picks the first named relationship that matches.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.navigation4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import app.components.ChatMessageBubble
import app.components.FamilyInfoRow
import app.components.areSiblings
import app.components.describePath
import app.components.genderedLabel
import app.components.labelWithPath
import app.components.parentsOf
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
import app.family.ChatUiState
import app.viewmodel.ChatViewModel
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.ChatMessage
import com.valtetro.app.core.model.Member
import com.valtetro.app.data.model.DocumentType
import com.valtetro.app.data.model.FamilyDocument

/**
 * Item content for the app's lazy lists; [variant] selects which list the item belongs to.
 */
@Suppress("UNCHECKED_CAST")
class FamilyListItemContent : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Chooses the branch in invoke: 0 is a member row, 2 an announcement card, 3 an announcement
     * filter chip, 5 a chat message and 6 a document type chip.
     */
    val variant: Int
    /**
     * The whole backing list; each variant casts the element at the given index to its own type,
     * so a list of the wrong type fails with ClassCastException during composition.
     */
    val items: List<*>
    /**
     * payload, context and extra mean different things per variant: variant 0 holds the current
     * member, all members and the click callback, while variant 6 holds the selected type, the
     * documents and the select callback.
     */
    val payload: Any?
    val context: Any?
    val extra: Any?

    constructor(items: List<*>, currentMember: Member?, allMembers: List<*>, onMemberClick: Function1<*, *>) {
        // Always builds member rows, whatever list is passed.
        variant = 0
        this.items = items
        payload = currentMember
        context = allMembers
        extra = onMemberClick
    }

    /**
     * Overload whose extra must be a one-argument function; the caller supplies the variant.
     */
    constructor(items: List<*>, context: Any?, extra: Function1<*, *>, payload: Any?, variant: Int) {
        this.variant = variant
        this.items = items
        this.context = context
        this.extra = extra
        this.payload = payload
    }

    /**
     * General overload; no slot is checked until the item function casts it.
     */
    constructor(items: List<*>, context: Any?, payload: Any?, extra: Any?, variant: Int) {
        this.variant = variant
        this.items = items
        this.context = context
        this.payload = payload
        this.extra = extra
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var mutableChanged = changed
        // Bits 0b110 of changed describe the scope; when the caller left them zero, the composer
        // is asked and 4 (changed) or 2 (same) is recorded.
        if ((changed and 6) == 0) {
            mutableChanged = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Bits 0x30 do the same for index: 32 when it changed, 16 when it is the same.
        if ((changed and 0x30) == 0) {
            mutableChanged = mutableChanged or (if (composer.changed(index)) 32 else 16)
        }

        // Example: changed 0 with scope and index both unchanged gives 2 or 16 = 18; 18 and 0x93
        // is 18, which is not 146, so the body runs. Skipping needs 0x92: both same, the caller's
        // 0x80 bit set and bit 1 clear.
        if (!composer.shouldExecute((mutableChanged and 0x93) != 146, mutableChanged and 1)) {
            // Skipping must still close the group the composer opened for this call.
            composer.skipToGroupEnd()
            return
        }

        when (variant) {
            2 -> announcementItem(index, composer)
            0 -> memberItem(index, composer)
            3 -> announcementFilterItem(index, composer)
            5 -> chatMessageItem(index, composer)
            6 -> documentTypeItem(index, composer)
            // Variants 1, 4 and 7+ wait in FamilyListItemContentBranches.kt.
            else -> Unit
        }
    }

    // --- Announcement list item ---
    private fun announcementItem(index: Int, composer: Composer) {
        val onDelete = extra as (Announcement) -> Unit
        val announcement = items[index] as Announcement
        // Each startReplaceableGroup must be matched by endReplaceableGroup before returning, and
        // its key must differ from sibling groups.
        composer.startReplaceableGroup(-2061868815)
        val currentUser = context as AppUser?
        val isAdmin = currentUser?.isAdmin() ?: false
        // `or` does not short-circuit, so both changed calls run on every composition and keep the
        // composer's remembered values aligned. The lambda is rebuilt only when the callback or
        // the announcement differs from last time.
        val deleteAction = composer.cache(composer.changed(onDelete) or composer.changed(announcement)) {
            { onDelete(announcement) }
        }
        // Keyed on the announcement alone; payload is read as a State only when the action is
        // first built.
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
        // null when no filter is selected, in which case no chip is highlighted.
        val selectedCategory = payload as AnnouncementFilter?
        val onCategorySelect = extra as (AnnouncementFilter) -> Unit
        val announcements = context as List<Announcement>
        val cat = items[index] as AnnouncementFilter
        composer.startReplaceableGroup(315214348)

        // ALL counts every announcement. Other filters count announcements whose priority equals
        // the filter name ignoring case: with priorities "high", "HIGH" and "low", a filter named
        // HIGH counts 2. An empty list gives 0 either way.
        val count = if (cat == AnnouncementFilter.ALL) announcements.count {
            true
        } else if (announcements.isEmpty()) {
            0
        } else {
            announcements.count { it.priority.equals(cat.name, ignoreCase = true) }
        }

        // Keyed on the ordinal, so the cache check compares a plain int.
        val onClick = composer.cache(composer.changed(onCategorySelect) or composer.changed(cat.ordinal)) {
            { onCategorySelect(cat) }
        }
        // Wraps the chip label in a tracked composable lambda with its own fixed key.
        val label = composableLambda(composer, 153660337, true, CountChipLabel(cat, count, 0))
        val isSelected = cat == selectedCategory
        // Container, label and border colours all switch on isSelected.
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

// --- Chat message item ---
internal fun FamilyListItemContent.chatMessageItem(index: Int, composer: Composer) {
    val viewModel = payload as ChatViewModel
    val currentUser = context as AppUser?
    val msg = items[index] as ChatMessage
    // The group is closed at the end of the function.
    composer.startReplaceableGroup(993046732)
    // Marks the bubble as the viewer's own when the sender id equals the signed-in user's id.
    val mine = msg.senderId == currentUser?.userId
    // Reads the State's current value, so a change to the chat UI state recomposes this item.
    // profile is null when senderProfiles has no entry for the sender.
    val profile = (extra as State<ChatUiState>).value.senderProfiles[msg.senderId]
    // Admins may edit any message; other users may edit only their own.
    val canEdit = (currentUser?.isAdmin() ?: false) || msg.senderId == currentUser?.userId
    // changedInstance compares the view model by identity, so the edit action is rebuilt for a new
    // view model or a changed message.
    val onEdit = composer.cache(composer.changedInstance(viewModel) or composer.changed(msg)) {
        ListItemAction(7, viewModel, msg)
    }
    ChatMessageBubble(
        message = msg,
        isMine = mine,
        senderProfile = profile,
        canEdit = canEdit,
        onEdit = onEdit,
        composer = composer,
        extraFlags = 0
    )
    composer.endReplaceableGroup()
}

// --- Document type filter chip item ---
internal fun FamilyListItemContent.documentTypeItem(index: Int, composer: Composer) {
    val onTypeSelect = extra as (DocumentType) -> Unit
    val type = items[index] as DocumentType
    composer.startReplaceableGroup(1977881728)
    val documents = context as List<FamilyDocument>
    // Counts documents of exactly this type; a type with zero documents renders no chip.
    val count = documents.count { it.documentType == type }
    // Each branch opens its own keyed group, and the else branch opens an empty one. When the
    // count moves between zero and nonzero, the composer sees one group replaced by another rather
    // than misaligned slots.
    if (count > 0) {
        composer.startReplaceableGroup(1977961490)
        // A null payload means no type is selected, so no chip shows as selected.
        val isSelected = (payload as DocumentType?) == type
        val onClick = composer.cache(composer.changed(onTypeSelect) or composer.changed(type.ordinal)) {
            { onTypeSelect(type) }
        }
        app.bridge.composable(composer) { FilterChip(
            selected = isSelected,
            onClick = onClick,
            label = app.bridge.cast(composableLambda(composer, 23827517, true, CountChipLabel(type, count, 1)))
        ) }
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(1978150807)
        composer.endReplaceableGroup()
    }
    // Closes the outer group opened before the branch.
    composer.endReplaceableGroup()
}

// --- Member list item ---
internal fun FamilyListItemContent.memberItem(index: Int, composer: Composer) {
    val onMemberClick = extra as (Member) -> Unit
    val member = items[index] as Member
    composer.startReplaceableGroup(1579365303)
    // payload is the viewer's member record, or null when no profile is linked; context is the
    // full member list used for the search.
    val relation = relationText(payload as Member?, member, context as List<Member>)
    // Keyed on the callback and on the member's identity.
    val onClick = composer.cache(composer.changed(onMemberClick) or composer.changedInstance(member)) {
        { onMemberClick(member) }
    }
    FamilyInfoRow(
        member = member,
        relationText = relation,
        onClick = onClick,
        composer = composer,
        extraFlags = Member.`$stable`
    )
    composer.endReplaceableGroup()
}

/**
 * Uses only its arguments, not the receiver's fields. Checks run in a fixed order and the first
 * match wins, so a member who is both a parent and a spouse is labelled as a parent.
 */
internal fun FamilyListItemContent.relationText(
    currentMember: Member?,
    targetMember: Member,
    allMembers: List<Member>
): String {
    // Without a linked viewer no search is attempted.
    if (currentMember == null) return "Relationship shown after your profile is linked."
    if (currentMember.memberId == targetMember.memberId) return "This is you"

    // Breadth-first search over parent, child and spouse links for the shortest chain of member ids
    val fromId = currentMember.memberId
    val toId = targetMember.memberId
    // Builds an undirected-style adjacency per member: parents, children, spouses, plus every
    // member that lists this one as a parent, so a child missing from childrenIds is still linked.
    // This scans all members once for each member.
    val links = buildMap {
        for (member in allMembers) {
            put(member.memberId, buildSet {
                addAll(member.parentIds)
                addAll(member.childrenIds)
                addAll(member.spouseIds)
                allMembers.filter { it.parentIds.contains(member.memberId) }.forEach { add(it.memberId) }
            })
        }
    }
    // Ids are marked when queued, so each id is queued at most once and the first path that
    // reaches toId has the fewest links.
    val visited = mutableSetOf(fromId)
    val queue = ArrayDeque<List<String>>()
    queue.addLast(listOf(fromId))
    // Stays empty when toId cannot be reached or does not appear in any member's links.
    var path: List<String> = emptyList()
    while (queue.isNotEmpty()) {
        val current = queue.removeFirst()
        val last = current.last()
        if (last == toId) {
            path = current
            break
        }
        // An id with no entry in links has no neighbours and ends that branch.
        for (next in links[last] ?: emptySet()) {
            if (visited.add(next)) {
                // Example: me -> parent P -> P's parent G -> G's child U yields the path [me, P,
                // G, U].
                queue.addLast(current + next)
            }
        }
    }

    if (currentMember.parentIds.contains(targetMember.memberId)) {
        return genderedLabel("Your father", "Your mother", "Your parent", targetMember)
    }
    if (targetMember.parentIds.contains(currentMember.memberId)) {
        return genderedLabel("Your son", "Your daughter", "Your child", targetMember)
    }
    if (areSiblings(currentMember, targetMember)) {
        return genderedLabel("Your brother", "Your sister", "Your sibling", targetMember)
    }

    // The viewer's grandparents, deduplicated by id so shared ancestors are compared once.
    val grandparents = parentsOf(currentMember, allMembers)
        .flatMap { parentsOf(it, allMembers) }
        .distinctBy { it.memberId }
    if (grandparents.any { it.memberId == targetMember.memberId }) {
        return genderedLabel("Your grandfather", "Your grandmother", "Your grandparent", targetMember)
    }

    // The target's grandparents, to detect the viewer as their grandparent.
    val targetGrandparents = parentsOf(targetMember, allMembers)
        .flatMap { parentsOf(it, allMembers) }
        .distinctBy { it.memberId }
    if (targetGrandparents.any { it.memberId == currentMember.memberId }) {
        return genderedLabel("Your grandson", "Your granddaughter", "Your grandchild", targetMember)
    }

    if (currentMember.spouseIds.contains(targetMember.memberId)) {
        return genderedLabel("Your husband", "Your wife", "Your spouse or partner", targetMember)
    }

    // The path found by the search is used only from the uncle case onward and in the final
    // fallback.
    val myParents = parentsOf(currentMember, allMembers)
    if (myParents.any { areSiblings(it, targetMember) }) {
        return labelWithPath(
            genderedLabel("Your uncle", "Your aunt", "Your parent sibling", targetMember),
            path,
            allMembers
        )
    }

    val theirParents = parentsOf(targetMember, allMembers)
    if (theirParents.any { areSiblings(it, currentMember) }) {
        return labelWithPath(
            genderedLabel("Your nephew", "Your niece", "Your sibling's child", targetMember),
            path,
            allMembers
        )
    }

    // Cousins: one of the viewer's parents is a sibling of one of the target's parents.
    if (myParents.any { parent -> theirParents.any { areSiblings(parent, it) } }) {
        return labelWithPath("Your cousin", path, allMembers)
    }

    // Falls back to describing the raw chain when no named relationship matched.
    return if (path.isEmpty()) "Relationship path not found yet" else describePath(path, allMembers)
}
