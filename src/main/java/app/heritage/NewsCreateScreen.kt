package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.context.appString
import app.family.MemorialViewModel
import app.family.postAnnouncement
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import kotlinx.coroutines.launch

/** The announcement/create route: a title and a message posted to the family; [onPosted] runs after a post that succeeded. */
@Composable
fun NewsCreateScreen(user: AppUser?, onBack: () -> Unit, onPosted: () -> Unit, viewModel: MemorialViewModel = viewModel()) {
    val isPosting by viewModel.isPosting.collectAsState()
    val error by viewModel.formError.collectAsState()
    val scope = rememberCoroutineScope()
    var title by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }
    RouteScaffold(appString(R.string.news_create), onBack) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The labels are the first commit's pieces: ComposeContentLambda 28 (through its holder, StatusPreviewComposables'
            // cachedTitlePreview) and ScreenRenderer 0.
            OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth(), label = app.bridge.cast(app.ui.screens.StatusPreviewComposables.cachedTitlePreview))
            OutlinedTextField(message, { message = it }, Modifier.fillMaxWidth(), minLines = 4, label = {
                app.ui.screens.ScreenRenderer(0).invoke(b1.k0_2.of(currentComposer), 0)
            })
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = {
                    val author = user ?: return@Button
                    scope.launch {
                        postAnnouncement(viewModel, author.familyId, title, message, author.userId, author.fullName)
                        if (viewModel.formError.value == null) onPosted()
                    }
                },
                enabled = user != null && title.isNotBlank() && message.isNotBlank() && !isPosting,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The button's content is the first commit's FamilyEditContent 5: a spinner while posting, else the icon and label.
                val postState = remember(isPosting) { mutableStateOf<Any?>(isPosting) }
                app.ui.screens.FamilyEditContent(postState, 5).invoke(this, b1.k0_2.of(currentComposer), 0)
            }
        }
    }
}

/**
 * NewsCreateScreen as the announcement/create route calls it (ComposableRoute kind 11). The restart group is
 * FamilyScreens.NewsCreateScreen's (DispatchingContentLambda id 9).
 */
fun NewsCreateScreen(user: AppUser?, onBack: () -> Unit, onPosted: () -> Any?, viewModel: Nothing?, composer: Composer, changed: Int) {
    FamilyScreens.NewsCreateScreen(
        user, object : callbacks.ActionCallback { override fun invoke() = onBack() },
        object : callbacks.ActionCallback { override fun invoke() { onPosted() } }, viewModel, runtime.ComposerHandle(composer), changed,
    )
}
