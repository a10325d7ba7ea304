package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.context.appString
import app.family.MemberDetailUiState
import app.family.MemberProfileViewModel
import com.valtetro.app.R
import theme.TextSecondary

/**
 * Item content of the profile screens (`FamilyContentLambda(a, b, c, kind)`). Kind 10, the member
 * profile's admin item (view model, user, profile state): the spouse search, whose query the view
 * model's search trigger settles into the state's spouse results. Kinds 12 and 13 (the profile tab's
 * list, ProfileListContent, out of the build) are in no file yet and draw nothing.
 */
class FamilyContentLambda(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : ge.f_2 {
    @Suppress("UNCHECKED_CAST")
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        if (kind != 10) return Unit
        val viewModel = a as MemberProfileViewModel
        val state = c as androidx.compose.runtime.MutableState<MemberDetailUiState>
        composable(composer) {
            val query by viewModel.searchQuery.collectAsState()
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                OutlinedTextField(query, { viewModel.searchQuery.value = it }, Modifier.fillMaxWidth(), label = { Text(appString(R.string.member_find_spouse)) }, singleLine = true)
                state.value.spouseSearchResults.forEach { Text(it.fullName, color = TextSecondary) }
            }
        }
        return Unit
    }
}
