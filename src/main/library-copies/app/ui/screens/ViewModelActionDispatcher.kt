/*
 * Runs one of two actions chosen by kind, with target and extra as inputs: kind 9 detaches the
 * listeners held by a z0.c0_2 from an AccessibilityManager, and kind 10 launches a coroutine on a
 * scope from a y0.mb_2 state.
 */
package app.ui.screens

// The library branches of ViewModelActionDispatcher, moved out of the build verbatim: kind 9 removes material3's
// accessibility listeners (z0.c0_2, z0.z_2), kind 10 launches a material3 state animation (y0.mb_2, z0.g_2).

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

class ViewModelActionDispatcher(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> {
            val listener = target as z0.c0_2
            val accessibilityManager = extra as AccessibilityManager
            // Unregister every accessibility listener this object added
            accessibilityManager.removeAccessibilityStateChangeListener(listener)
            // The touch-exploration listener field may be null, and in that case only the
            // state-change listener is removed.
            val touchExplorationListener = listener.d
            if (touchExplorationListener != null) {
                accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener)
            }
            // The third listener, field e, is removed only on API 33 and above, after being
            // wrapped by b.b_2.k and passed to z0.z_2.b.
            if (Build.VERSION.SDK_INT >= 33) {
                val servicesListener = listener.e
                if (servicesListener != null) {
                    z0.z_2.b(accessibilityManager, b.b_2.k(servicesListener))
                }
            }
            Unit
        }
        10 -> {
            val scope = target as CoroutineScope
            val initialState = extra as y0.mb_2
            scope.launch(block = z0.g_2(initialState, null, 0))
            // TRUE is returned as soon as the coroutine is launched, without waiting for it to
            // run.
            java.lang.Boolean.TRUE
        }
    }
}
