/*
 * Renders one of two member actions that share the same memberState and membersState holders. Kind
 * 0 shows an action button. Its click handler is FamilyRepository2, the alias of
 * ToggleSearchLambda, built with code 0, and its content is NavContentLambda over memberState.
 * Every other kind shows a full-width row button with a code 2 handler, enabled only while a
 * member is selected and the list is short.
 */
package app.navigation4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.family.ActionComposables
import app.ui2.ButtonRow
import com.valtetro.app.core.model.Member
import app.navigation4.ToggleSearchLambda as FamilyRepository2

// Content shared by the top bar actions (kind 0) and the list item button (other kinds).
class MemberScreenContent(
    val memberState: MutableState<Any?>,
    val membersState: MutableState<List<Member>>,
    val kind: Int
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            // The handler is rebuilt whenever either state holder instance changes.
            0 -> ButtonRow.ActionButton(
                onClick = remember(memberState, membersState) { FamilyRepository2(memberState, membersState, 0) },
                shape = null, isContainer = false,
                containerColor = null, contentColor = null,
                content = NavContentLambda(memberState, 0)
            )

            else -> {
                // Enabled only when a member is selected and fewer than five are present.
                val enabled = memberState.value != null && membersState.value.size < 5
                // With a member selected, four members enable the button and five disable it. The
                // onClick is remembered without keys, so the handler built on first composition is
                // kept for this slot.
                ButtonRow.ActionRowButton(
                    onClick = remember { FamilyRepository2(memberState, membersState, 2) },
                    modifier = Modifier.fillMaxWidth(1.0f), enabled = enabled,
                    size = null, variant = null, action = null, innerShape = null, newActionLabel = null,
                    rowScope = ActionComposables.createButtonLambda
                )
            }
        }
    }
}
