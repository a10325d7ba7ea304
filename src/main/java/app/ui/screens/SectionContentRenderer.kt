/*
 * Renders one small piece of section content from an untyped item, and the integer kind chooses
 * the composable. Each kind fixes the type that item is cast to, so the caller must pair them
 * correctly. A mismatch throws ClassCastException during composition, and a kind with no branch
 * draws nothing. Every branch except the tab row only displays its item. The tab row writes the
 * clicked index back into the MutableIntState it is given.
 */
package app.ui.screens

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.valtetro.app.R
import com.valtetro.app.core.model.HeritageProfile
import com.valtetro.app.core.model.StoryType
import com.valtetro.app.data.model.DocumentType
import com.valtetro.app.data.model.FamilyDocument
import com.valtetro.app.data.model.FamilyProject
import components.HeritageSummary
import components.documentTypeLabel
import app.context.application
import components.AnnouncementCard
import components.FamilyStatsRow
import app.family.SystemAnnouncement

private const val KIND_DOC_TYPE = 1
private const val KIND_DELETE_DESC = 2
private const val KIND_HERITAGE_PROFILE = 5
private const val KIND_HERITAGE_TABS = 6
private const val KIND_ANNOUNCEMENT = 7
private const val KIND_STATS = 8
private const val KIND_STORY_TYPE = 10
private const val KIND_PROJECT = 11

class SectionContentRenderer(
    val item: Any,
    val kind: Int,
) : @Composable () -> Unit {

    /** The second argument is ignored. */
    constructor(item: Any, ignored: Int, kind: Int) : this(item, kind)

    @Composable
    override fun invoke() {
        when (kind) {
            // Kinds 5, 6, 10 and 11 are compile-only: no route constructs them.
            KIND_DOC_TYPE -> Text(documentTypeLabel(item as DocumentType))
            // The document title is passed as the format argument of doc_delete_description, and
            // the text is read through application instead of stringResource.
            KIND_DELETE_DESC -> Text(
                application.getString(R.string.doc_delete_description, (item as FamilyDocument).title),
            )
            KIND_HERITAGE_PROFILE -> HeritageSummary(item as HeritageProfile)
            KIND_HERITAGE_TABS -> {
                val selectedTab = item as MutableIntState
                // List order sets each tab's index. With intValue 1, the family-ancestry tab shows
                // as selected, and a click on the comparison tab stores 2 for the caller's state.
                // remember(index) keeps one click lambda per tab across recompositions.
                listOf(
                    R.string.heritage_tab_my_profile,
                    R.string.heritage_tab_family_ancestry,
                    R.string.heritage_tab_comparison,
                ).forEachIndexed { index, labelRes ->
                    Tab(
                        selected = selectedTab.intValue == index,
                        onClick = remember(index) { { selectedTab.intValue = index } },
                        text = { Text(stringResource(labelRes)) },
                    )
                }
            }
            KIND_ANNOUNCEMENT -> AnnouncementCard(item as SystemAnnouncement)
            KIND_STATS -> FamilyStatsRow(item as FamilyStats)
            KIND_STORY_TYPE -> Text(storyTypeLabel(item as StoryType))
            KIND_PROJECT -> ProjectSummary(item as FamilyProject)
            // Kinds 0, 3, 4, 9, 12 and 13 wait in SectionContentRendererBranches.kt.
            else -> Unit
        }
    }
}
