/*
 * Writes one FeedbackReport to the Firestore "feedback" collection when invoked, unless oe.g_2.r0
 * returns true for the description, in which case it only sets a localized error. Before the write
 * it sets isSubmitting and clears error; the success listener gets isSubmitting and submitted, and
 * the failure listener gets isSubmitting and error.
 */
package app.ui.screens

import app.context.AppContextHolder
import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FeedbackCategory
import com.valtetro.app.data.model.FeedbackReport

class FeedbackSubmitAction(
    @JvmField val user: AppUser?,
    @JvmField val appVersion: String,
    @JvmField val deviceModel: String,
    @JvmField val osVersion: String,
    @JvmField val description: androidx.compose.runtime.MutableState<String>,
    @JvmField val error: androidx.compose.runtime.MutableState<String?>,
    @JvmField val isSubmitting: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val category: androidx.compose.runtime.MutableState<FeedbackCategory>,
    @JvmField val submitted: androidx.compose.runtime.MutableState<*>
) : ge.a_2 {
    override fun invoke(): Any {
        if (!oe.g_2.r0(description.value)) {
            isSubmitting.value = true
            error.value = null
            // document() with no path creates a reference with a new random ID locally, so the ID
            // is known before any network call.
            val doc =
                FirebaseFirestore.getInstance().collection("feedback").document()
            val id = doc.id
            // A null user still yields a report, with empty strings for id, family, name and
            // email; the description goes through oe.g_2.K0 before being stored.
            val report = FeedbackReport(
                id,
                user?.userId ?: "",
                user?.familyId ?: "",
                user?.fullName ?: "",
                user?.email ?: "",
                category.value.name,
                oe.g_2.K0(description.value).toString(),
                deviceModel,
                osVersion,
                appVersion
            )
            val task = doc.set(report)
            task.addOnSuccessListener(
                com.google.firebase.storage.o_2(StateUpdateLambda(isSubmitting, submitted, 2), 11)
            ).addOnFailureListener(
                SubmitFailureListener(isSubmitting, error, 0)
            )
        } else {
            // Nothing is written in this branch and isSubmitting keeps its current value.
            error.value = AppContextHolder.application.getString(R.string.feedback_description_required)
        }
        return rd.a0_2.a
    }
}
