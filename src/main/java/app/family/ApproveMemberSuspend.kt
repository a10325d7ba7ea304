/*
 * Approves a pending member of a family and moves the view model's uiState from busy to an error,
 * a success, or a plan-limit result. It first reads plan usage for the user's family and stops
 * before calling the repository when the count has reached the limit. On failure, a
 * RESOURCE_EXHAUSTED functions error becomes a PlanUsage built from its details, and any other
 * throwable becomes an error message. The audit entry and the success message are written only
 * after approveUser returns.
 */
package app.family

// The admin screen's view model (the succession, approval and invite-code actions are its).
import app.family.FamilyMembersViewModel as FamilyViewModel
import app.audit.AuditLogger
import app.errors.ErrorMessages
import com.google.firebase.functions.FirebaseFunctionsException
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.UserRole
import com.valtetro.app.data.model.AuditAction
import kotlinx.coroutines.flow.update
import java.util.Locale

suspend fun approveMemberSuspend(
    viewModel: FamilyViewModel,
    user: AppUser,
    profileId: String,
    role: UserRole
) {
    // Clearing error and success here stops an earlier outcome from staying on screen while the
    // request runs.
    viewModel.uiState.update { current ->
        current.copy(
            isBusy = true,
            busyMessage = "Approving member...",
            error = null,
            success = null
        )
    }
    try {
        val plan = viewModel.fetchPlanUsage(user.familyId)
        // For example, count 20 with limit 20 stops here, and count 19 goes on to approve; a count
        // above the limit also stops.
        if (plan.currentCount >= plan.currentLimit) {
            // The usage goes into selectedMember rather than error, so the limit case shows no
            // error text.
            viewModel.selectedMember.value = plan
            viewModel.uiState.update { current ->
                current.copy(
                    isBusy = false,
                    busyMessage = null
                )
            }
            return
        }
        viewModel.memberRepository.approveUser(user, profileId, role, null, null)
    } catch (exception: Throwable) {
        // A quota error from the server carries the plan usage in its details
        val functionsException = exception as? FirebaseFunctionsException
        val planLimit = if (functionsException == null ||
            functionsException.code != FirebaseFunctionsException.Code.RESOURCE_EXHAUSTED
        ) {
            null
        } else {
            // Details that are not a map fall back to PlanUsage() with no arguments.
            val details = functionsException.details as? Map<*, *>
            if (details == null) {
                PlanUsage()
            } else {
                // Each missing or mistyped key falls back on its own: details {currentPlan: "pro",
                // currentCount: 25.0} give "PRO", 20, 25. Locale.ROOT keeps the uppercasing
                // independent of the device locale.
                PlanUsage(
                    (details["currentPlan"] as? String)?.uppercase(Locale.ROOT) ?: "FREE",
                    (details["currentLimit"] as? Number)?.toInt() ?: 20,
                    (details["currentCount"] as? Number)?.toInt() ?: 0
                )
            }
        }
        if (planLimit != null) {
            viewModel.selectedMember.value = planLimit
            viewModel.uiState.update { current ->
                current.copy(
                    isBusy = false,
                    busyMessage = null
                )
            }
        } else {
            viewModel.uiState.update { current ->
                current.copy(
                    isBusy = false,
                    busyMessage = null,
                    error = ErrorMessages.forThrowable(exception)
                )
            }
        }
        // Returning here means no failure path writes an audit entry or a success message.
        return
    }
    // The audit records the caller from findCurrentUser as the actor and the approved user's id
    // and name as the target.
    AuditLogger.log(
        viewModel.findCurrentUser(),
        AuditAction.APPROVED_MEMBER,
        user.userId,
        user.fullName
    )
    viewModel.uiState.update { current ->
        current.copy(
            isBusy = false,
            busyMessage = null,
            error = null,
            success = user.fullName + " approved."
        )
    }
}

/**
 * approveMemberSuspend as the block compiled code launches (ReceiverDispatcher kind 19, the join
 * requests' Approve): the view model, the pending user, the approver and the role, then no
 * continuation.
 */
class ApproveMemberSuspend(
    val viewModel: FamilyViewModel,
    val user: AppUser,
    val profileId: String,
    val role: UserRole,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so the work runs in whatever coroutine invokes the lambda.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        approveMemberSuspend(viewModel, user, profileId, role)
}
