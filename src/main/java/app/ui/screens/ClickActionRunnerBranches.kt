package app.ui.screens

import androidx.lifecycle.viewModelScope
import com.valtetro.app.core.model.BranchChat
import com.valtetro.app.core.model.ChatMessage
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.data.model.BloodGroup
import com.valtetro.app.data.model.DocumentType
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.MemorialTribute
import com.valtetro.app.data.model.ProjectCurrency
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ClickActionRunner's kinds 1, 7, 11, 17, 18 and the last branch, split off until the types
 * they use are written; ClickActionRunner keeps the kinds that compile (0, 2 to 6, 8 to 10, 12 to 16).
 */
internal class ClickActionRunnerBranches(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as (SearchResult) -> Unit)(payload as SearchResult)
            7 -> {
                val viewModel = target as ProfileViewModel
                val message = payload as ChatMessage
                // Runs in viewModelScope, so the call outlives the click and is cancelled when the
                // view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.clearReaction(message.msgId)
                }
            }
            11 -> {
                val onSelect = target as (String, String) -> Unit
                val result = payload as MemberResult
                onSelect(result.member.memberId, result.member.fullName)
            }
            // 16 (a project card's tap: RequestViewModel opens the project) is in ClickActionRunner.kt.
            // Kinds 17, 18 and the last branch all pass the item's value to an untyped callback.
            17 -> (target as (Any?) -> Unit)((payload as MemorialFontItem).value)
            18 -> (target as (Any?) -> Unit)((payload as MemorialColorItem).value)
            else -> (target as (Any?) -> Unit)((payload as MemorialTextFrameItem).value)
        }
    }
}
