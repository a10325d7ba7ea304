/*
 * Returns the body lambda for a Scaffold-style screen, taking the padding it is given. Each
 * composition reads memberState. The header is drawn first in every case. Below it comes one of
 * three branches: a centred spinner while loading, a not-found message when there is no member, or
 * a lazy list filled by memberDetailItems. The admin flag, action callbacks, state, view model and
 * user are passed unchanged into that list.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.family.ListItem
import app.family.MemberDetailUiState
import app.family.MemberProfileUiState
import app.family.MemberProfileViewModel
import app.context.application
import app.profile.MemberHeader
import app.theme.ScreenColors as AppColors
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member

/**
 * Scaffold body of the member screen: a header, then a loading indicator,
 * a "not found" message or the member's details.
 */
fun memberSectionContent(
    isAdminMode: Boolean,
    onRetry: () -> Unit,
    onSelect: (String) -> Unit,
    sectionTitle: String,
    onPrimaryAction: (Member, MemberProfileUiState) -> Unit,
    onSecondaryAction: (Member, MemberProfileUiState) -> Unit,
    memberState: MutableState<MemberDetailUiState>,
    onItemClick: (ListItem) -> Unit,
    memberDetails: MemberProfileViewModel,
    appUser: AppUser?
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.screenBackground)
            .padding(padding)
    ) {
        // The header gets the member even while it is null or loading. The select callback is
        // remembered, keyed on onSelect and sectionTitle, so a new lambda bound to the current
        // title is built only when either of them changes.
        MemberHeader(
            memberState.value.member,
            isAdminMode,
            onRetry,
            remember(onSelect, sectionTitle) { { onSelect(sectionTitle) } }
        )
        // Loading is checked before the null member, so a fetch in progress shows the spinner
        // rather than the not-found text.
        if (memberState.value.isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppColors.accent)
            }
        } else if (memberState.value.member == null) {
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(application.getString(R.string.member_not_found), color = AppColors.mutedText)
            }
        } else {
            // The member is read again and null-checked because a smart cast cannot carry over
            // from the earlier check through memberState.value. The inner check only fails if the
            // value changed between the two reads.
            val member = memberState.value.member
            if (member != null) {
                // With 92dp of bottom padding against 14dp at the top, the last item can scroll
                // well clear of the screen's lower edge.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 92.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    memberDetailItems(
                        member,
                        isAdminMode,
                        onPrimaryAction,
                        onSecondaryAction,
                        memberState,
                        onItemClick,
                        memberDetails,
                        appUser
                    )
                }
            }
        }
    }
}
