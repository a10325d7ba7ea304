package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.family.PostingLimitState
import com.valtetro.app.core.model.OralHistoryEntry

/** A story's id under the name the stories list reads. */
val OralHistoryEntry.id: String get() = entryId

/** Who posted the story (its author, or whoever recorded it). */
val OralHistoryEntry.createdBy: String get() = displayAuthorId

/** The story form's allowance colour: the same warning tones as the screen's status line. */
@Composable
fun uploadLimitColor(state: PostingLimitState): Color = postingLimitColor(state)
