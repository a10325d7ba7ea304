/*
 * Runs one of two save flows for the heritage profiles screen, chosen by the integer kind fixed at
 * construction. The constructor picks a name string and a signature string for the superclass from
 * kind. It stores the context, view model and message state typed as Any, and invoke casts them
 * back, so they must keep the constructor's types. Each flow checks connectivity through the
 * application context first. When offline it writes an error text into the message state;
 * otherwise it clears that text and hands off a draft copy stamped with the current user's ids.
 * The top-level function of the same name lets callers pass a message state typed
 * MutableState<Any?>.
 */
package app.ui.screens

import android.content.Context
import app.util.AppUtils
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.HeritageProfile
import app.family.HeritageProfilesUiState
import app.family.MemberProfileViewModel2 as HeritageProfilesViewModel

class HeritageSaveAction : kotlin.jvm.internal.k_2, ge.a_2 {
    val kind: Int
    val context: Any
    val viewModel: Any
    val profileState: Any

    // kind 1 saves the profile, any other value saves the family
    constructor(context: Context, viewModel: HeritageProfilesViewModel, errorState: androidx.compose.runtime.MutableState<String>, kind: Int) : super(
        0,
        kotlin.jvm.internal.l_2::class.java,
        if (kind == 1) "saveProfile" else "saveFamily",
        if (kind == 1) {
            "HeritageProfilesScreen\$saveProfile(Landroid/content/Context;Lcom/valtetro/app/ui/viewmodel/HeritageProfilesViewModel;Landroidx/compose/runtime/MutableState;)V"
        } else {
            "HeritageProfilesScreen\$saveFamily(Landroid/content/Context;Lcom/valtetro/app/ui/viewmodel/HeritageProfilesViewModel;Landroidx/compose/runtime/MutableState;)V"
        },
        0
    ) {
        this.kind = kind
        this.context = context
        this.viewModel = viewModel
        this.profileState = errorState
    }

    /**
     * Kind 0 saves the family draft and kind 1 saves the profile draft. Any other kind reaches the
     * throwing branch, although the constructor accepts it and gives it the family strings.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val ctx = context as Context
            val vm = viewModel as HeritageProfilesViewModel
            val state = profileState as androidx.compose.runtime.MutableState<String>
            val applicationContext = ctx.applicationContext
            // When offline, no draft is read and the message is replaced with the connection error
            // text.
            if (AppUtils.isOnline(applicationContext)) {
                state.value = ""
                val user: AppUser? = vm.currentUser
                // A null user or a non-admin user ends the flow quietly: the message has already
                // been cleared and nothing is handed off.
                if (user != null && user.isAdmin) {
                    // The draft is copied through copy, not edited in place, so the draft in the
                    // UI state keeps its own ids. familyId and updatedBy come from the signed-in
                    // user.
                    val ancestry: FamilyAncestry = (vm.state.value as HeritageProfilesUiState).familyDraft.copy(
                        familyId = user.familyId,
                        updatedBy = user.userId,
                    )
                    // re.d0_2.y receives the view model, the stamped copy and the tag 11, wrapped
                    // in b1.h2_2, together with a value derived from the view model.
                    re.d0_2.y(androidx.lifecycle.s0_2.g(vm), null, b1.h2_2(vm, ancestry, null, 11), 3)
                }
            } else {
                state.value = AppUtils.connectionErrorMessage()
            }
            Unit
        }

        1 -> {
            val ctx = context as Context
            val vm = viewModel as HeritageProfilesViewModel
            val state = profileState as androidx.compose.runtime.MutableState<String>
            val applicationContext = ctx.applicationContext
            if (AppUtils.isOnline(applicationContext)) {
                state.value = ""
                val user: AppUser? = vm.currentUser
                // Unlike the family flow, this flow makes no admin check, so any signed-in user
                // reaches the save.
                if (user != null) {
                    val profile: HeritageProfile = (vm.state.value as HeritageProfilesUiState).profileDraft.copy(
                        userId = user.userId,
                        familyId = user.familyId,
                    )
                    // This is the same hand-off as the family flow, with the profile copy and the
                    // tag 12.
                    re.d0_2.y(androidx.lifecycle.s0_2.g(vm), null, b1.h2_2(vm, profile, null, 12), 3)
                }
            } else {
                state.value = AppUtils.connectionErrorMessage()
            }
            Unit
        }

        else -> throw IllegalStateException("HeritageSaveAction kind $kind: a library branch, in library-copies")
    }
}

/**
 * HeritageSaveAction as the heritage profiles screen (navigation4.ProfileScreenLambda kind 1) builds it, over its
 * message state typed MutableState<Any?> (it holds the offline text, a String).
 */
@Suppress("UNCHECKED_CAST")
fun HeritageSaveAction(context: Context, viewModel: HeritageProfilesViewModel, errorState: androidx.compose.runtime.MutableState<Any?>, kind: Int) =
    HeritageSaveAction(context, viewModel, errorState as androidx.compose.runtime.MutableState<String>, kind)
