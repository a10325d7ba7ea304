package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.context.appString
import app.functions.Callback2
import app.heritage.LabelCard
import app.heritage.routeName
import com.valtetro.app.R
import com.valtetro.app.core.model.Member
import theme.TextPrimary
import theme.TextSecondary

// The member profile's list parts that MemberProfileContent builds: its cards, its history links,
// its empty placeholders and its rows' content types.

/** The profile's member cards (`MemberCardRenderer(member, kind)`): kind 5 the name and details, kind 6 the about text. */
class MemberCardRenderer(@JvmField val member: Member, @JvmField val kind: Int) : ge.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        composable(composer) {
            if (kind == 6) {
                LabelCard(member.about.orEmpty(), 4)
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(member.fullName, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, color = TextPrimary)
                    member.nickname?.takeIf { it.isNotBlank() }?.let { Text("\"$it\"", color = TextSecondary) }
                    val details = listOfNotNull(
                        member.gender?.takeIf { it.isNotBlank() },
                        appString(if (member.status == "LATE") R.string.member_status_late else R.string.member_status_living),
                        member.birthDate?.takeIf { it.isNotBlank() }?.let { appString(R.string.member_born, it) },
                        member.currentLocation?.takeIf { it.isNotBlank() },
                        member.occupation?.takeIf { it.isNotBlank() },
                    )
                    Text(details.joinToString(" · "), color = TextSecondary)
                }
            }
        }
        return Unit
    }
}

/**
 * A history link of the profile (`MemberHistoryItem(open, member, kind)`): kind 0 the member's oral
 * history, kind 1 their heritage profile; [open] takes the member's id and route name.
 */
class MemberHistoryItem(@JvmField val open: Callback2, @JvmField val member: Member, @JvmField val kind: Int) : ge.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        composable(composer) {
            OutlinedButton(onClick = { open(member.memberId, routeName(member.fullName)) }) {
                Text(appString(if (kind == 0) R.string.member_oral_history else R.string.heritage_profile_title))
            }
        }
        return Unit
    }
}

/** The profile's fixed items (ComposableSingletons' entries): kinds 0-2 the empty parents, spouses and children, 3 the bottom spacer. */
class MemberProfilePlaceholder(@JvmField val kind: Int) : ge.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        composable(composer) {
            when (kind) {
                0 -> LabelCard(appString(R.string.member_no_parents), 5)
                1 -> LabelCard(appString(R.string.member_no_spouses), 5)
                2 -> LabelCard(appString(R.string.member_no_children), 5)
                else -> Spacer(androidx.compose.ui.Modifier.height(24.dp))
            }
        }
        return Unit
    }
}

/** The content type of the profile's parent rows: none (items' default). */
class ParentContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField val instance = ParentContentType()
    }
}

/** The content type of the profile's spouse rows: none (items' default). */
class SpouseContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField val instance = SpouseContentType()
    }
}

/** The content type of the profile's child rows: none (items' default). */
class ChildContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField val instance = ChildContentType()
    }
}

/** The profile's section headers (FamilyEditContent 14-16) as MemberProfileContent builds them, over its typed state. */
@Suppress("UNCHECKED_CAST")
fun FamilyEditContent(state: androidx.compose.runtime.MutableState<app.family.MemberDetailUiState>, stableKey: Int): FamilyEditContent =
    FamilyEditContent(state as androidx.compose.runtime.MutableState<Any?>, stableKey)

/**
 * The member page's list (`memberSectionContent`): the first commit's MemberProfileContent on this scope; its history
 * links hand on the member and the page's state, its relative rows the member.
 */
fun androidx.compose.foundation.lazy.LazyListScope.memberDetailItems(
    member: Member,
    showActions: Boolean,
    onOralHistory: (Member, app.family.MemberProfileUiState) -> Unit,
    onHeritageProfile: (Member, app.family.MemberProfileUiState) -> Unit,
    state: androidx.compose.runtime.MutableState<app.family.MemberDetailUiState>,
    onMemberClick: (app.family.ListItem) -> Unit,
    viewModel: app.family.MemberProfileViewModel,
    user: com.valtetro.app.core.model.AppUser?,
) {
    val content = MemberProfileContent(member, showActions, HistoryLink(member, state, onOralHistory), HistoryLink(member, state, onHeritageProfile), state, RelativeClick(onMemberClick), viewModel, user)
    content(app.lazy.ItemsScope(this))
}

/** A history link's callback (MemberHistoryItem calls it with the id and route name): the member and the page's state. */
private class HistoryLink(
    val member: Member,
    val state: androidx.compose.runtime.MutableState<app.family.MemberDetailUiState>,
    val open: (Member, app.family.MemberProfileUiState) -> Unit,
) : Callback2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = open(member, state.value)
}

/** A relative row's callback: the row's member. */
private class RelativeClick(val open: (app.family.ListItem) -> Unit) : app.functions.ValueCallback {
    override fun invoke(p1: Any): Any = open(p1 as Member)
}
