/*
 * Runs the continuation's case 6: it takes a user id and a profile view model from the arguments,
 * collects that user's profile stream from the view model's profile repository into a collector
 * holding the receiver scope, the view model and the id, and then returns Unit. Every other switch
 * id returns Unit at once without suspending.
 */
package app.cel.functions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.family.MemorialViewModel as AnnouncementsViewModel
import app.family.AppUpdateState
import app.family.UpToDate
import app.family.UpdateRequired
import app.family.AppUpdateViewModel
import app.family.AuthViewModel
import app.family.DocumentListCollector
import app.family.DocumentViewModel
import app.family.MemberProfileViewModel
import app.family.MemberProfileViewModel2
import app.family.MemberSearchViewModel2
import app.family.PreferenceWriter
import app.family.ProfileViewModel
import app.family.RequestViewModel
import app.family.StateUpdateCollector
import app.family.StoryPostViewModel
import app.family.ViewModelCollector
import app.family2.BloodRequestRepository
import app.family2.CallbackRegistry as ListenerRegistry
import app.family2.ReleaseTask as ListenerRemover
import app.family2.QueryResultHandler as SnapshotForwarder
import app.errors.ErrorMessages
import app.settings.SettingsStore
import app.version.FetchAppVersionConfig
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.OralHistoryEntry
import com.valtetro.app.data.model.AppVersionConfig
import com.valtetro.app.data.model.FamilyDocument
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

// AppTaskContinuation's app case 6, split off when the version check (case 4) joined the build; out for good (compile-set.tsv).
@Suppress("UNCHECKED_CAST")
internal suspend fun AppTaskContinuation.invokeWaiting(switchId: Int, firstArg: Any?, secondArg: Any?, receiver: Any?): Any? {
        return when (switchId) {
            6 -> {
                // The arguments arrive untyped; a caller passing them in another order fails here
                // with a ClassCastException.
                val userId = secondArg as String
                val viewModel = firstArg as ProfileViewModel
                // collect returns only when the flow completes, so this call stays suspended while
                // the stream is open or until its coroutine is cancelled.
                viewModel.profileRepository.observeProfile(userId)
                    .collect(ViewModelCollector(receiver as CoroutineScope, viewModel, userId))
                Unit
            }

            else -> Unit
        }
}
