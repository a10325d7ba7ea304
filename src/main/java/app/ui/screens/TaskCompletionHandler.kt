/*
 * Routes the completion of a Google Play services Task to a handler picked by the integer branch
 * fixed at construction. For branches 0 to 4, source and extra are cast to a list and a holder
 * object, then passed to onQueryResult together with a localized section title, a one-letter code,
 * optional selector functions and the three shared state values. Any other branch expects a
 * FirebaseAuth and an ActionCallback instead. The casts are unchecked, so a branch paired with the
 * wrong argument types throws ClassCastException.
 */
package app.ui.screens

import app.cel.functions.MutableState
import app.cel.functions.TimeSelectorFunction
import callbacks.ActionCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.valtetro.app.R
import core.AppContextHolder

/**
 * source and extra are typed Any because what they hold depends on branch; the three MutableState
 * fields are shared with the caller, which observes the writes made here.
 */
class TaskCompletionHandler(
    val source: Any,
    val extra: Any,
    val loading: MutableState<Boolean>,
    val notVerified: MutableState<Boolean>,
    val message: MutableState<String>,
    val branch: Int
) : OnCompleteListener<Any?> {
    // Branches 0-4 collect one health section each; any other branch checks the e-mail verification result.
    override fun onComplete(task: Task<Any?>) {
        when (branch) {
            0 -> {
                val list = source as ArrayList<*>
                val ref = extra as kotlin.jvm.internal.w_2
                // The time is read when the task completes, not when the handler is built, so
                // TimeSelectorFunction receives the completion time.
                val currentTimeMillis = System.currentTimeMillis()
                val title = AppContextHolder.application.getString(R.string.health_upcoming_events)
                onQueryResult(list, ref, loading, notVerified, message, task, title, "E", getter2 = TimeSelectorFunction(4, currentTimeMillis))
            }
            1 -> {
                val list = source as ArrayList<*>
                val ref = extra as kotlin.jvm.internal.w_2
                val title = AppContextHolder.application.getString(R.string.health_family_members)
                onQueryResult(list, ref, loading, notVerified, message, task, title, "M", getter1 = MemberSelectorFunction(6))
            }
            2 -> {
                val list = source as ArrayList<*>
                val ref = extra as kotlin.jvm.internal.w_2
                val title = AppContextHolder.application.getString(R.string.health_approved_users)
                onQueryResult(list, ref, loading, notVerified, message, task, title, "A", getter2 = MemberSelectorFunction(5))
            }
            3 -> {
                val list = source as ArrayList<*>
                val ref = extra as kotlin.jvm.internal.w_2
                val title = AppContextHolder.application.getString(R.string.health_pending_approvals)
                val getter1 = MemberSelectorFunction(3)
                val getter2 = MemberSelectorFunction(4)
                // Only this branch passes both getters, while branch 4 passes neither.
                onQueryResult(list, ref, loading, notVerified, message, task, title, "P", getter1, getter2)
            }
            4 -> {
                val list = source as ArrayList<*>
                val ref = extra as kotlin.jvm.internal.w_2
                val title = AppContextHolder.application.getString(R.string.health_documents_vault)
                onQueryResult(list, ref, loading, notVerified, message, task, title, "D")
            }
            else -> {
                val auth = source as FirebaseAuth
                val onVerified = extra as ActionCallback
                // Loading is cleared first, so it ends whether or not verification succeeds.
                loading.value = false
                val user = auth.currentUser
                // A null currentUser counts as unverified, so onVerified runs only for a signed-in
                // user whose e-mail is verified.
                if (user != null && user.isEmailVerified) {
                    onVerified.invoke()
                } else {
                    notVerified.value = true
                    message.value = AppContextHolder.application.getString(R.string.email_verification_not_verified)
                }
            }
        }
    }
}
