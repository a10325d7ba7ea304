package app.ui.screens

import androidx.compose.runtime.Composable
import components.AnnouncementCard
import components.FamilyStatsRow
import app.family.SystemAnnouncement

/**
 * Each kind fixes the type that item must have. A mismatched pair fails its cast with
 * ClassCastException during composition.
 */
private const val KIND_ANNOUNCEMENT = 7
private const val KIND_STATS = 8

class SectionContentRenderer(
    val item: Any,
    val kind: Int,
) : @Composable () -> Unit {

    /** The second argument is ignored. */
    constructor(item: Any, ignored: Int, kind: Int) : this(item, kind)

    @Composable
    override fun invoke() {
        when (kind) {
            KIND_ANNOUNCEMENT -> AnnouncementCard(item as SystemAnnouncement)
            KIND_STATS -> FamilyStatsRow(item as FamilyStats)
            // Kinds 0-6 and 9-13 wait in SectionContentRendererBranches.kt.
            else -> Unit
        }
    }
}
