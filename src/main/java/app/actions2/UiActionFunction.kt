package app.actions2

import androidx.lifecycle.viewModelScope
import app.cel.functions.SuspendTask
import app.family.MemberDetailUiState
import app.family.MemberProfileViewModel
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member

/**
 * One function object serves many call sites, picked by kind. first and second are captured, and
 * value is the call argument. The casts are unchecked, so pairing a kind with the wrong arguments
 * throws ClassCastException when invoked.
 */
@Suppress("UNCHECKED_CAST")
class UiActionFunction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            28 -> {
                val viewModel = first as MemberProfileViewModel
                val user = second as AppUser?
                val memberId = (value as Member).memberId
                val ownerId = user?.userId ?: ""
                val member = (viewModel.uiState.value as MemberDetailUiState).member
                // While the detail state has no member loaded, nothing is launched and the
                // selection is ignored. Kind 6 reads the member, spouse id and user id as f2, f3, f4.
                if (member != null) {
                    re.d0_2.y(
                        viewModel.viewModelScope,
                        null,
                        SuspendTask(
                            viewModel,
                            member,
                            memberId,
                            ownerId,
                            6
                        ),
                        3
                    )
                }
                return Unit
            }
            // Kinds 4, 22-27 and the else (app kinds of other areas) wait in UiActionFunctionBranches.kt; 0-3 and 5-21
            // are library code (src/main/library-copies, same path).
        }
        return Unit
    }
}
