/*
 * Renders one of several home and search pieces picked by caseIndex, all fed from the same untyped
 * members list. Indexes 0 to 3 show the size of the list, 4 and 5 draw digest lines, and 6 and 7
 * wrap those lines in a DigestSection by building a new instance with index 4 or 5 over the same
 * list. Any other index draws the parent summary row. The instance can also be called as a
 * three-argument function, and that path uses only the composer argument.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cake
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.context.AppContextHolder
import com.valtetro.app.R
import com.valtetro.app.core.model.Member
import components.ResultCountLabel
import components.StatCard
import theme.AccentColor

/** Search result headers, digest sections and lines, and the parent summary card. */
class HomeDigestContent(private val members: List<*>, private val caseIndex: Int) : (Any?, Any?, Any?) -> Any? {
    /** As list item content built by `l1.g_2` (LazyListContent2's header): (LazyItemScope, composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.bridge.composable(composer as androidx.compose.runtime.Composer) { invoke() }

    @Composable
    operator fun invoke() {
        // The element type members must hold depends on the branch: Member for 4, 6 and the
        // summary row, and String for 5 and 7. A wrong type fails at the cast.
        when (caseIndex) {
            0 -> ResultCountLabel(members.size)
            1 -> StatCard(Icons.Default.People, AppContextHolder.application.getString(R.string.search_members), members.size)
            2 -> StatCard(Icons.Default.Event, AppContextHolder.application.getString(R.string.search_events), members.size)
            3 -> StatCard(Icons.Default.Campaign, AppContextHolder.application.getString(R.string.search_announcements), members.size)
            4 -> {
                // Lists at most eight members. For example, a list of 12 shows the first 8 lines,
                // while the header from branch 6 still reports 12.
                for (member in members.take(8)) {
                    DigestLine(
                        AppContextHolder.application.getString(
                            R.string.digest_joined_tree,
                            (member as Member).fullName,
                        ),
                    )
                }
            }
            5 -> {
                for (summary in members) {
                    DigestLine(
                        AppContextHolder.application.getString(
                            R.string.digest_birthday_this_week,
                            summary as String,
                        ),
                    )
                }
            }
            // The header count is the full list size, and the content is a fresh instance with
            // index 4 over the same list.
            6 -> DigestSection(
                AppContextHolder.application.getString(
                    R.string.digest_new_members,
                    members.size,
                ),
                Icons.Default.PersonAdd,
            ) { HomeDigestContent(members, 4)() }
            // Unlike branch 6, this header carries no count. Its lines come from index 5, so
            // members must already be formatted strings.
            7 -> DigestSection(
                AppContextHolder.application.getString(R.string.digest_birthdays_coming),
                Icons.Default.Cake,
            ) { HomeDigestContent(members, 5)() }
            else -> {
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // contentDescription is null, so accessibility services treat the icon as
                    // decoration.
                    Icon(
                        Icons.Default.Info,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AccentColor,
                    )
                    Spacer(Modifier.width(8.dp))
                    // Names are joined with a localized joiner, so two members give the first
                    // name, the joiner, then the second name. An empty list yields an empty name
                    // part.
                    val separator = stringResource(R.string.common_and_joiner)
                    Text(
                        stringResource(
                            R.string.signup_parent_summary,
                            members.joinToString(separator) { (it as Member).fullName },
                        ),
                        style = MaterialTheme.typography.bodySmall.copy(color = AccentColor),
                    )
                }
            }
        }
    }
}
