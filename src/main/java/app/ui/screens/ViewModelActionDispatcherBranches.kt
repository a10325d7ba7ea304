package app.ui.screens

// ViewModelActionDispatcher's app kinds that wait (listed "not yet" in compile-set.tsv): 1 (SelectedOption),
// 12 (sd.l_2.C0); 11 (the pager's back step), 2 (the event form's reset), 4 (the heritage message's close) and 5 (the tribute's post) joined the build.

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.viewModelScope
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.data.model.FeedbackCategory
import com.valtetro.app.data.model.ProjectContribution
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.family.CreateEventUiState
import app.family.EventsViewModel
import app.family.MemberProfileViewModel2
import app.family.PhotoViewModel
import app.family.ProfileViewModel
import app.family.RequestViewModel

/**
 * Runs one of several actions picked by kind. target and extra are cast per kind, so a mismatched
 * pair throws ClassCastException on invoke. Any kind above 12 falls to the member-removal branch.
 */
class ViewModelActionDispatcher(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : () -> Any? {
    /**
     * Every branch returns Unit except kind 10, which returns Boolean TRUE.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val dragData = target as SelectedOption?
            (extra as androidx.compose.runtime.MutableState<SelectedOption?>).value = dragData
            Unit
        }
        12 -> {
            val section = target as String
            val selection = extra as androidx.compose.runtime.MutableState<List<String>>
            selection.value = sd.l_2.C0(selection.value, section)
            Unit
        }
        else -> Unit
    }
}
