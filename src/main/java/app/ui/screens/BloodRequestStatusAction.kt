/*
 * Moves a blood request to a final status when invoked: kind 0 marks it FULFILLED and any other
 * kind marks it CANCELLED. Both branches hand the same update to Launcher.launch, built from the
 * view model, the request id and the chosen status. They differ only in that status.
 */
package app.ui.screens

import app.coroutines.Launcher
import app.family.FamilySelectViewModel
import app.functions.ActionCallback
import com.valtetro.app.data.model.BloodRequest
import com.valtetro.app.data.model.BloodRequestStatus

class BloodRequestStatusAction(val viewModel: FamilySelectViewModel, val request: BloodRequest, val kind: Int) : ActionCallback {
    override fun invoke(): Any {
        val kind = kind
        return when (kind) {
        0 -> {
            val requestId = request.requestId
            val status = BloodRequestStatus.FULFILLED
            val b = viewModel
            Launcher.launch(androidx.lifecycle.s0_2.g(b), null, androidx.lifecycle.j0_2(b, requestId, status, null, 3), 3)
            Unit
        }
        else -> {
            val requestId2 = request.requestId
            val status2 = BloodRequestStatus.CANCELLED
            val b2 = viewModel
            Launcher.launch(androidx.lifecycle.s0_2.g(b2), null, androidx.lifecycle.j0_2(b2, requestId2, status2, null, 3), 3)
            Unit
        }
        }
    }
}
