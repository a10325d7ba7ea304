/*
 * Draws one SectionContentRenderer item by its kind. renderOther reads the receiver's kind and
 * item, casts the item to the type that kind expects, and hands it to a Material 3 widget or a
 * card composable. A kind paired with the wrong item type fails with a ClassCastException at the
 * cast, so whoever builds the renderer must keep kind and item matched. Any kind without a
 * constant here falls to the last branch and is read as signup wizard state.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valtetro.app.R
import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.HeritageProfile
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.data.model.DocumentType
import com.valtetro.app.data.model.FamilyDocument
import com.valtetro.app.data.model.FamilyProject
import components.AncestryDetails
import components.HeritageSummary
import components.documentTypeLabel
import theme.BrandOnPrimary
import theme.BrandPrimary
import theme.BrandSurface
import theme.BrandText
import theme.LateStatusColor
import theme.OtherStatusColor
import theme.SuccessColor
import app.context.application
import app.family.MemberResult
import app.family.MemorialDetailUiState
import app.family.SignupWizardState

// SectionContentRenderer's kinds 0, 3, 4, 9, 12 and 13, split off when kinds 7 and 8 (the home tab's system notice and
// stats row) joined the build (1, 2, 5, 6, 10 and 11 joined since, compile-only); they wait on the events, tools, members, memorial and auth areas.
private const val KIND_TIME_PICKER = 0
private const val KIND_EVENT = 3
private const val KIND_ANCESTRY = 4
private const val KIND_UPLOAD_TYPE = 9
private const val KIND_STATUS_DOT = 12

internal object SectionContentRendererBranches {
    /**
     * TimePicker and TimePickerState are experimental Material 3 APIs, so this opt-in is needed.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SectionContentRenderer.renderOther() {
        when (kind) {
            KIND_TIME_PICKER -> {
                // The item must be a TimePickerState that the caller holds. The picker reads and
                // writes the chosen time through it, so this branch keeps no state of its own.
                val state = item as TimePickerState
                TimePicker(
                    state = state,
                    colors = TimePickerDefaults.colors(
                        clockDialColor = BrandSurface,
                        selectorColor = BrandPrimary,
                        clockDialSelectedContentColor = BrandOnPrimary,
                        clockDialUnselectedContentColor = BrandText,
                    ),
                )
            }
            KIND_EVENT -> EventCard(item as FamilyEvent)
            KIND_ANCESTRY -> AncestryDetails(item as FamilyAncestry)
            KIND_UPLOAD_TYPE -> {
                val state = item as MemorialDetailUiState
                // Only the exact string "SLIDE" picks the slide label. Any other value, including
                // lowercase "slide" or null, shows the photo label.
                val uploadTypeRes = if (state.uploadType == "SLIDE") R.string.memorial_upload_slide else R.string.memorial_upload_photo
                Text(application.getString(uploadTypeRes), color = UploadLabelColor)
            }
            KIND_STATUS_DOT -> {
                val status = (item as MemberResult).status
                // Status is matched case-sensitively: "LIVING" gives the success colour, "LATE"
                // the late colour, and anything else, null included, the other colour. For
                // example, "living" draws the other colour.
                val color = if (status == "LIVING") {
                    SuccessColor
                } else if (status == "LATE") {
                    LateStatusColor
                } else {
                    OtherStatusColor
                }
                // The box is sized, then clipped to a circle, then filled, so the fill stays
                // inside the 8 dp circle.
                Box(Modifier.size(8.dp).clip(CircleShape).background(color))
            }
            else -> {
                // Kind 13 and any other kind not listed above land here, and the item must be
                // SignupWizardState.
                val state = item as SignupWizardState
                // The checks run in order, so loading hides verified and error, and verified hides
                // error. If none is true, the slot draws nothing. For example, isLoading true with
                // an error set shows only the spinner.
                when {
                    state.isLoading -> CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = BrandPrimary,
                        strokeWidth = 2.dp,
                    )
                    state.isVerified -> Icon(
                        imageVector = Icons.Default.CheckCircle,
                        contentDescription = null,
                        tint = SuccessColor,
                    )
                    state.error != null -> Icon(
                        imageVector = Icons.Default.Error,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.error,
                    )
                }
            }
        }
    }
}
