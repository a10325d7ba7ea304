/*
 * Starts a Firestore update of the notificationPrefs field on users/{userId} from prefsState,
 * first setting savingState to true and errorState to false. The success listener gets both states
 * through SelectionStateHandler; the failure listener gets only savingState.
 */
package app.ui.screens

import com.google.firebase.firestore.FirebaseFirestore
import com.valtetro.app.core.model.AppUser

/** Writes the notification preferences to the user's document, updating the saving and error states. */
class SavePreferencesAction(
    val user: AppUser?,
    val savingState: androidx.compose.runtime.MutableState<Any?>,
    val errorState: androidx.compose.runtime.MutableState<Any?>,
    val prefsState: androidx.compose.runtime.MutableState<Any?>,
) : ge.a_2 {
    override fun invoke(): Any? {
        val userId = user?.userId
        // With a null user or userId, nothing is written and no state changes.
        if (userId != null) {
            savingState.value = true
            errorState.value = false
            val task = FirebaseFirestore.getInstance().collection("users").document(userId).update("notificationPrefs", prefsState.value as Map<*, *>)
            task.addOnSuccessListener(com.google.firebase.storage.o_2(SelectionStateHandler(savingState, errorState, 3), 12))
                .addOnFailureListener(com.google.firebase.storage.k_2(savingState, 3))
        }
        return rd.a0_2.a
    }
}
