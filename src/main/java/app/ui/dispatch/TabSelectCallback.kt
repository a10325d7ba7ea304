package app.ui.dispatch

import androidx.compose.runtime.MutableState
import app.callbacks.ValueCallback

/**
 * The member card's pick, as MemberTabsContent builds it (kind 1): the card closes, the picked id is
 * kept as [selectedTab] and goes on to [onMemberSelected].
 */
class TabSelectCallback(
    val onMemberSelected: ValueCallback<String>,
    val isExpanded: MutableState<Boolean>,
    val selectedTab: MutableState<String>,
    val kind: Int,
) : ValueCallback<String> {
    override fun invoke(p1: String) {
        isExpanded.value = false
        selectedTab.value = p1
        onMemberSelected(p1)
    }
}
