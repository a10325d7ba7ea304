/*
 * Picks the composable that fills the home screen body from the current values of its state
 * holders, passing each screen the callbacks it was built with. Only one screen is drawn per call,
 * chosen by an if-else chain in a fixed order: the expanded member card first, then the named
 * tabs, then a default tree view. Because the branches read MutableState values, changing
 * isExpanded, currentTab or selectedTab switches the screen on the next recomposition.
 */
package app.navigation4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.callbacks.ActionCallback
import app.callbacks.ValueCallback
import app.family.FamilyViewModel
import app.family.HomeUiState
import app.heritage.FamilyTreeContent
import app.heritage.FamilyTreeWithRoot
import app.heritage.ProfileScreen
import app.heritage.showAdminContent
import app.ui.dispatch.TabSelectCallback
import app.ui.screens.AnnouncementListScreen
import app.ui.screens.eventsScreen
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member

/**
     * Body of the home screen: the member card while it is expanded,
     * otherwise the screen of [currentTab] ("tree", "events", "announcements",
     * "profile", "admin" or the family home content).
     */
    internal class MemberTabsContent(
        val showTabContent: Boolean,
        val members: List<Member>,
        val member: Member?,
        val isExpanded: MutableState<Boolean>,
        val selectedTab: MutableState<String>,
        val onMemberSelected: ValueCallback<String>,
        val user: AppUser,
        val currentTab: MutableState<String>,
        val selectedItemId: MutableState<String>,
        val viewModel: FamilyViewModel,
        val onBack: ActionCallback,
        val onEventClick: ValueCallback<String>,
        val onEventsRefresh: ActionCallback,
        val onAnnouncementClick: ValueCallback<String>,
        val onAnnouncementsRefresh: ActionCallback,
        val onProfileClick: ValueCallback<String>,
        val onProfileEdit: ActionCallback,
        val onProfileSave: ActionCallback,
        val onProfileCancel: ActionCallback,
        val onProfileLogout: ActionCallback,
        val onAdminAction: ActionCallback,
        val onAdminRefresh: ActionCallback,
        val onAdminDismiss: ActionCallback,
        val onAdminClose: ActionCallback,
        val treeRootId: String,
        val onEventDetail: ActionCallback,
        val onEventEdit: ActionCallback,
        val onEventDelete: ActionCallback,
        val eventItemContent: (String, String) -> Unit,
        val onAnnouncementDetail: ActionCallback,
        val onAnnouncementEdit: ActionCallback,
        val onAnnouncementDelete: ActionCallback,
        val onMemberEdit: ActionCallback,
        val memberItemContent: (String, String) -> Unit,
        val onMemberDelete: ActionCallback,
        val onMemberAdd: ActionCallback,
        val onChildAdd: ActionCallback,
        val onMemberRefresh: ActionCallback,
        val onMemberClose: ActionCallback,
        val homeState: MutableState<HomeUiState>,
    ) {
        // The padding from the enclosing layout is passed unchanged to whichever screen is drawn,
        // so every branch sits inside the same insets.
        @Composable
        fun renderContent(padding: PaddingValues) {
            // Both conditions must hold: showTabContent is fixed when the object is built while
            // isExpanded can change, so with showTabContent false the card never appears and
            // currentTab decides the screen even when isExpanded is true.
            if (showTabContent && isExpanded.value) {
                // The card gets both the members list from the constructor and homeState's current
                // members, and its selection callback is built from the same isExpanded and
                // selectedTab state this branch reads.
                MemberCard(padding, selectedTab.value, members, member, homeState.value.members, TabSelectCallback(onMemberSelected, isExpanded, selectedTab, 1))
            } else if ((currentTab.value == "tree")) {
                // TabNavigationLambda here is built with case 0 and holds currentTab, the state
                // this chain compares against; the default branch builds the same lambda with case
                // 1.
                FamilyTreeContent(user, padding, onMemberSelected, TabNavigationLambda(viewModel, user, currentTab, selectedItemId, isExpanded, selectedTab, 0), onBack, null)
            } else if ((currentTab.value == "events")) {
                eventsScreen(user, onEventClick, onEventsRefresh, padding, null)
            } else if ((currentTab.value == "announcements")) {
                AnnouncementListScreen(user, onAnnouncementClick, onAnnouncementsRefresh, padding, null)
            } else if ((currentTab.value == "profile")) {
                // The back lambda sets currentTab to "home", which matches none of the named tabs,
                // so the next recomposition falls through to the default branch.
                ProfileScreen(user, padding, onProfileClick, onMemberSelected, { -> currentTab.value = "home" }, onProfileEdit, onProfileSave, onProfileCancel, onProfileLogout, onAdminAction, null)
            } else if ((currentTab.value == "admin")) {
                showAdminContent(user, padding, onAdminRefresh, onAdminDismiss, onAdminClose, null)
            } else {
                // The default catches "home" and any other string not tested above, such as "" or
                // "settings", and shows the tree rooted at treeRootId. The two MemberSelectLambda
                // instances differ only in their case number, 0 and 1, and share
                // memberItemContent.
                FamilyTreeWithRoot(user, padding, treeRootId, onMemberSelected, onEventClick, onAnnouncementClick, TabNavigationLambda(viewModel, user, currentTab, selectedItemId, isExpanded, selectedTab, 1), onEventDetail, onEventEdit, onEventDelete, eventItemContent, onAnnouncementDetail, onAnnouncementEdit, onAnnouncementEdit, onAnnouncementDelete, onMemberEdit, MemberSelectLambda(user, memberItemContent, 0), MemberSelectLambda(user, memberItemContent, 1), onMemberDelete, onMemberAdd, onChildAdd, onMemberRefresh, onMemberAdd, onChildAdd, onMemberRefresh, onMemberClose, viewModel, null)
            }
        }
    }
