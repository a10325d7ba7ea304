package app.ui.screens

import app.family.AnnouncementResult
import app.family.EventResult
import app.family.MemberResult

/**
 * A search result row's click (BloodGroupItemContent 3-5): hands the result's id to its section's handler
 * (RecentSearchContent's IdActionHandler). Kinds 17 announcement, 18 event, 19 member, as the rows build it;
 * ClickActionRunner's kinds 17-19 are the memorial's font, colour and frame pickers.
 */
internal class SearchResultClick(
    private val kind: Int,
    private val onSelect: ge.c_2,
    private val result: Any,
) : ge.a_2 {
    override fun invoke(): Any? = onSelect(
        when (kind) {
            17 -> (result as AnnouncementResult).id
            18 -> (result as EventResult).id
            else -> (result as MemberResult).id
        },
    )
}
