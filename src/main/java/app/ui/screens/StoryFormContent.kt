/*
 * Renders the story-composing form as one column driven wholly by constructor values. Every edit
 * goes out through a callback and nothing is stored here, so the caller must pass updated values
 * back for the screen to change. From top to bottom it shows the posting-limit summary unless
 * unlimited, the type selector and title, then a body chosen by storyType, then a sharing switch
 * or an admin note, and last an optional notice. The locked flag disables the record button, the
 * photo chooser and the sharing switch, but never the text fields.
 */
package app.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.StoryType
import app.context.AppContextHolder
import app.family.PostingLimitState
import app.ui2.AppColorScheme

class StoryFormContent(
    private val uploadState: PostingLimitState,
    private val storyType: StoryType,
    private val onTypeSelected: (StoryType) -> Unit,
    private val title: String,
    private val onTitleChange: (String) -> Unit,
    private val locked: Boolean,
    private val onClick: () -> Unit,
    private val audioReady: Boolean,
    private val audioProcessing: Boolean,
    private val caption: String,
    private val onCaptionChange: (String) -> Unit,
    private val label: String,
    private val onLabelChange: (String) -> Unit,
    private val photoPicker: ManagedActivityResultLauncher<String, Uri?>,
    private val photo: Any?,
    private val user: AppUser,
    private val notice: String?,
    private val shared: Boolean,
    private val onSharedChange: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The limit line appears only when a limit applies. Its text and color both come from
            // uploadState.
            if (!uploadState.isUnlimited) {
                Text(
                    uploadState.summaryText(),
                    color = uploadLimitColor(uploadState),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The selector only reports a choice, and the body below switches once the caller
            // supplies the new storyType.
            StoryTypeSelector(storyType, onTypeSelected)
            OutlinedTextField(
                value = title,
                onValueChange = onTitleChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Title") },
                singleLine = true,
            )
            when (storyType) {
                StoryType.AUDIO -> {
                    // The button takes no action of its own. The caller's onClick drives
                    // recording, and the button's content is chosen from audioProcessing and
                    // audioReady.
                    Button(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !locked,
                    ) {
                        // The first commit's record button content: stop while recording, else record (again).
                        RecordButtonContent(audioProcessing, audioReady)(this, app.cel.functions.Composer(currentComposer), 0)
                    }
                    // Both checks are needed. Audio that is ready but still processing shows no
                    // confirmation, so the message appears only after processing ends.
                    if (audioReady && !audioProcessing) {
                        Text(
                            AppContextHolder.application.getString(R.string.story_audio_ready),
                            color = AppColorScheme.muted,
                        )
                    }
                    OutlinedTextField(
                        value = caption,
                        onValueChange = onCaptionChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Caption") },
                    )
                }
                StoryType.TEXT -> {
                    // Text stories write to label through onLabelChange, not to caption. The box
                    // has a fixed 150 dp height and shows at most 8 lines.
                    OutlinedTextField(
                        value = label,
                        onValueChange = onLabelChange,
                        modifier = Modifier.fillMaxWidth().height(150.dp),
                        label = { Text("Story") },
                        maxLines = 8,
                    )
                }
                StoryType.PHOTO -> {
                    // The picker is limited to image MIME types. Its result is handled by whoever
                    // owns the launcher and returns here as photo.
                    Button(
                        onClick = { photoPicker.launch("image/*") },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !locked,
                    ) {
                        // The button wording tracks whether a photo value is already present.
                        Text(if (photo != null) "Change photo" else "Choose photo")
                    }
                    if (photo != null) {
                        // The preview is cropped to fill a fixed 150 dp box with rounded corners,
                        // whatever the image's aspect ratio.
                        AsyncImage(
                            model = photo,
                            contentDescription = AppContextHolder.application.getString(R.string.story_selected_photo),
                            modifier = Modifier.fillMaxWidth().height(150.dp).clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // Audio and photo bodies share the same caption value and callback, so text
                    // typed under one type is still there after switching to the other.
                    OutlinedTextField(
                        value = caption,
                        onValueChange = onCaptionChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Caption") },
                    )
                }
            }
            // Only non-admins choose whether the story is shared with the family.
            if (!user.isAdmin()) {
                // The weighted text column absorbs spare width so the switch stays pinned to the
                // row's end.
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            AppContextHolder.string(R.string.story_share_family),
                            fontWeight = FontWeight.Medium,
                        )
                        // The description follows the current shared value, switching between the
                        // shared and private texts as the toggle changes.
                        Text(
                            if (shared) AppContextHolder.string(R.string.story_shared_description)
                            else AppContextHolder.string(R.string.story_private_description),
                            color = AppColorScheme.muted,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Switch(
                        checked = shared,
                        onCheckedChange = onSharedChange,
                        enabled = !locked,
                    )
                }
            } else {
                // Admins get a fixed visibility note instead of the switch, so shared is neither
                // shown nor changed for them.
                Text(
                    AppContextHolder.application.getString(R.string.story_admin_visible),
                    color = AppColorScheme.muted,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // A null or blank notice draws nothing. The null check also lets notice pass to Text
            // as a non-null String, drawn in a fixed color rather than a theme color.
            if (!notice.isNullOrBlank()) {
                Text(
                    notice,
                    color = Color(0xFFB3261E),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
