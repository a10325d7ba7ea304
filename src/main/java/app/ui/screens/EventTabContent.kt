package app.ui.screens

import androidx.compose.runtime.State
import app.bridge.cast

/**
 * The events tab's page (EventScreenContent kind 1's animated content) under the name it builds: the first
 * commit's AnimatedItemsContent, with the event's id handed to onSelect and the delete question's state.
 */
internal fun EventTabContent(user: com.valtetro.app.core.model.AppUser?, onSelect: (Int) -> Unit, state: State<*>, scrollState: State<*>) =
    AnimatedItemsContent(user, cast(onSelect), cast(state), cast(scrollState))
