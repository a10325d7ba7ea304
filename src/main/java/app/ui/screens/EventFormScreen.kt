package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import app.actions2.UiActionFunction
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.context.appString
import app.family.EventsViewModel
import app.family.createEvent
import app.family.createForm
import app.family.editForm
import app.family.formInput
import app.heritage.FamilyScreens
import app.heritage.RouteScaffold
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser

/** The event/create route: a form for a family event; [onCreated] runs once it is stored. */
@Composable
fun EventFormScreen(user: AppUser?, onBack: () -> Unit, onCreated: () -> Unit, viewModel: EventsViewModel = viewModel()) {
    val formState = viewModel.createForm.collectAsState()
    val form by formState
    var dateText by remember { mutableStateOf("") }
    var timeText by remember { mutableStateOf("%02d:%02d".format(form.hour, form.minute)) }
    // The back arrow is the first commit's reset-and-close (ViewModelActionDispatcher kind 2).
    RouteScaffold(appString(R.string.event_form_title), { ViewModelActionDispatcher(2, viewModel, onBack)() }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Title, location and description are the first commit's LabeledTextField (restarted by LabelRenderer); the
            // title, description, date and time go into the form through its setters (ReceiverDispatcher 25-28).
            EventCreateScreen.LabeledTextField(form.title, viewModel.formInput("onTitleChange", 25), appString(R.string.story_field_title), null, 1, b1.k0_2.of(currentComposer), 0, 24)
            val onDate = viewModel.formInput("onDateChange", 27)
            OutlinedTextField(
                dateText,
                { text ->
                    dateText = text
                    onDate(text)
                },
                Modifier.fillMaxWidth(),
                label = { Text(appString(R.string.event_form_date)) },
                isError = dateText.isNotEmpty() && form.dateMillis == null,
            )
            val onTime = viewModel.formInput("onTimeChange", 28)
            OutlinedTextField(
                timeText,
                { text ->
                    timeText = text
                    onTime(text)
                },
                Modifier.fillMaxWidth(),
                label = { Text(appString(R.string.event_form_time)) },
            )
            EventCreateScreen.LabeledTextField(form.location, { text: String -> viewModel.editForm { it.copy(location = text) } }, appString(R.string.event_form_location), FamilyScreens.locationIcon(), 1, b1.k0_2.of(currentComposer), 0, 16)
            EventCreateScreen.LabeledTextField(form.description, viewModel.formInput("onDescriptionChange", 26), appString(R.string.story_field_description), null, 3, b1.k0_2.of(currentComposer), 0, 8)
            // The event's type: one option row per type (UiActionFunction kind 24's items: ListItemContentRenderer kind 2,
            // ListItemRow.EventTypeOption), a tap setting it (ClickActionRunner 8).
            Text(appString(R.string.event_form_type), style = MaterialTheme.typography.titleSmall)
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 400.dp)) {
                UiActionFunction(24, viewModel, formState)(d0.j_2(this))
            }
            form.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = { user?.let { viewModel.createEvent(it) { onCreated() } } },
                enabled = user != null && form.title.isNotBlank() && form.dateMillis != null && !form.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The button's content is the first commit's FamilyEditContent 6: a spinner while saving, else the icon and label.
                val postState = remember(form) { mutableStateOf<Any?>(form) }
                FamilyEditContent(postState, 6).invoke(this, b1.k0_2.of(currentComposer), 0)
            }
        }
    }
}

/** EventFormScreen as the event/create route calls it (ComposableRoute kind 10): EventCreateScreen.CreateEventRoute's restart group. */
fun EventFormScreen(user: AppUser?, onBack: () -> Unit, onCreated: () -> Any?, viewModel: Nothing?, composer: Composer, changed: Int) =
    EventCreateScreen.CreateEventRoute(
        user, object : callbacks.ActionCallback { override fun invoke() = onBack() },
        object : callbacks.ActionCallback { override fun invoke() { onCreated() } }, null, runtime.ComposerHandle(composer), changed,
    )
