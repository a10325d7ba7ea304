/*
 * Builds a filter label that puts a caption for value and the count into the doc_filter_type
 * string. caseIndex 0 treats value as an AnnouncementPriority and maps it to its priority text;
 * any other index treats it as a DocumentType labelled through documentTypeLabel.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.context.AppContextHolder
import com.valtetro.app.R
import com.valtetro.app.data.model.DocumentType
import components.documentTypeLabel

class DocFilterLabel(private val value: Enum<*>, private val count: Int, private val caseIndex: Int) {
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> {
                // The cast throws if value is not an AnnouncementPriority. The when has no else,
                // so it must list every constant, and a new constant needs a branch here.
                val label = when (value as AnnouncementPriority) {
                    AnnouncementPriority.ALL -> AppContextHolder.application.getString(R.string.story_filter_all)
                    AnnouncementPriority.URGENT -> AppContextHolder.application.getString(R.string.news_priority_urgent)
                    AnnouncementPriority.IMPORTANT -> AppContextHolder.application.getString(R.string.news_priority_important)
                    AnnouncementPriority.NORMAL -> AppContextHolder.application.getString(R.string.news_priority_normal)
                }
                Text(AppContextHolder.application.getString(R.string.doc_filter_type, label, count))
            }
            else -> {
                // Uses the same format string as branch 0, so only the caption differs between the
                // two kinds of label.
                Text(
                    AppContextHolder.application.getString(
                        R.string.doc_filter_type,
                        documentTypeLabel(value as DocumentType),
                        count,
                    ),
                )
            }
        }
    }
}
