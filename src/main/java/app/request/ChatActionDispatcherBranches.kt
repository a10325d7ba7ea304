package app.request

import android.os.Build
import android.os.Looper
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.lifecycle.viewModelScope
import app.family.ConfirmMemberCoroutine
import app.family.CurrentUserCoroutine
import app.family.CurrentUserTask
import app.family.FamilyMembersTask
import app.family.FamilyMembersViewModel
import app.family.HeritageProfilesUiState
import app.family.HeritageRepository
import app.family.MemorialViewModel
import app.family.RegenerateInviteCode
import app.family.SuccessionCoroutine
import app.heritage.generateInviteCode
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// ChatActionDispatcher's app kinds other than 13-19 (the admin tools' actions and the upgrade dialog's dismissal,
// in the build): 5-10 (a view model with retry/dismissError and CurrentUserTask: no class in the tree has them),
// 20 (FamilyMembersViewModel.setDialogVisible: nothing says which
// dialog), 21 (MemorialViewModel.setDialogVisible).
// Kinds 22 and 23 (the vault's upload form shut and its paging stopped) are in ChatActionDispatcher.kt.
// Kinds 28 and else (the memorial slideshow's close and next) are in ChatActionDispatcher.kt.
// Kinds 24-27 (the heritage profile and family edit's start and cancel) are in ChatActionDispatcher.kt.
fun ChatActionDispatcher.invokeOther(): Any? {
        when (kind) {
            5 -> {
                (receiver as CurrentUserCoroutine).retry()
                return Unit
            }

            6 -> {
                (receiver as CurrentUserCoroutine).retry()
                return Unit
            }

            7 -> {
                (receiver as CurrentUserCoroutine).retry()
                return Unit
            }

            8 -> {
                (receiver as CurrentUserCoroutine).dismissError()
                return Unit
            }

            9 -> {
                (receiver as CurrentUserCoroutine).dismissError()
                return Unit
            }

            10 -> {
                (receiver as CurrentUserCoroutine).let { viewModel ->
                    viewModel.viewModelScope.launch(block = CurrentUserTask(viewModel, null, 1))
                }
                return Unit
            }

            20 -> {
                (receiver as FamilyMembersViewModel).setDialogVisible(false)
                return Unit
            }

            21 -> {
                (receiver as MemorialViewModel).setDialogVisible(false)
                return Unit
            }
        }
        return null
    }
