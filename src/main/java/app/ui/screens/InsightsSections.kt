/*
 * Adds the insights screen's rows to a lazy list as a fixed sequence of items, reading every
 * figure from one FamilyInsights value. Stat grids and breakdown cards alternate with numbered
 * SectionItemRenderer items, and several rows appear only when their data is present. StatItem is
 * an import alias for InsightMetric, so each tile is a value string paired with a localized label.
 * Labels come from AppContextHolder, and the rows show up in the list in the order they are added
 * here.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.valtetro.app.R
import com.valtetro.app.core.model.FamilyInsights
import components.BreakdownCard
import components.StatGrid
import app.context.AppContextHolder
import app.ui.screens.InsightMetric as StatItem

/**
 * Called from inside a LazyColumn-style builder. Each item or if-guarded item call appends one
 * row, so a skipped condition removes that row rather than leaving a blank slot.
 */
internal fun LazyListScope.insightsSections(insights: FamilyInsights) {
    item { SectionHeader(AppContextHolder.getString(R.string.insights_at_a_glance)) }
    item {
        // Total and active members always appear. Memorial, generation, branch and country tiles
        // are built only for counts above zero, and listOfNotNull drops the rest. For example,
        // with zero branches and three countries, the grid holds five tiles.
        StatGrid(
            listOfNotNull(
                StatItem(insights.totalMembers.toString(), AppContextHolder.getString(R.string.insights_total)),
                StatItem(insights.activeMembers.toString(), AppContextHolder.getString(R.string.insights_active_members)),
                insights.memorialMembers.takeIf { it > 0 }
                    ?.let { StatItem(it.toString(), AppContextHolder.getString(R.string.insights_in_loving_memory)) },
                insights.generationCount.takeIf { it > 0 }
                    ?.let { StatItem(it.toString(), AppContextHolder.getString(R.string.insights_generations)) },
                insights.branchCount.takeIf { it > 0 }
                    ?.let { StatItem(it.toString(), AppContextHolder.getString(R.string.insights_branches)) },
                insights.countriesCount.takeIf { it > 0 }
                    ?.let { StatItem(it.toString(), AppContextHolder.getString(R.string.insights_countries)) },
            ),
        )
    }

    // The section titles and messages are the first commit's SectionItemRenderer 1 to 5.
    item(content = SectionItemRenderer(1))
    // Unlike the other grids, all three age-band tiles are always built, so a zero count shows as
    // "0".
    item {
        StatGrid(
            listOf(
                StatItem(insights.childrenCount.toString(), AppContextHolder.getString(R.string.insights_children)),
                StatItem(insights.adultsCount.toString(), AppContextHolder.getString(R.string.insights_adults)),
                StatItem(insights.eldersCount.toString(), AppContextHolder.getString(R.string.insights_elders)),
            ),
        )
    }

    item(content = SectionItemRenderer(2))
    // Without the family's ancestry, the prompt to set it up.
    if (!insights.hasFamilyAncestry) item(content = SectionItemRenderer(3))
    // The country breakdown row is added only when the map has entries. Its map pairs are
    // converted to a list and ordered by DescendingIdComparator before being shown.
    if (insights.membersByCountry.isNotEmpty()) {
        item {
            BreakdownCard(
                title = AppContextHolder.application.getString(R.string.insights_countries),
                entries = insights.membersByCountry.toList()
                    .sortedWith(DescendingIdComparator()),
            )
        }
    }
    // Generation keys are shifted by one for display: key 0 is formatted through
    // insights_generation with argument 1. The pairs are ordered with IndexComparator before that
    // mapping.
    if (insights.membersByGeneration.isNotEmpty()) {
        item {
            BreakdownCard(
                title = AppContextHolder.application.getString(R.string.insights_generations),
                entries = insights.membersByGeneration.toList()
                    .sortedWith(IndexComparator())
                    .map { (g, n) -> AppContextHolder.application.getString(R.string.insights_generation, g + 1) to n },
            )
        }
    }
    // With no heritage number to show, the message says so in place of an empty grid.
    if (insights.ethnicOriginsCount == 0 && insights.mostCommonBloodGroup == null && insights.dnaTestedCount == 0 &&
        insights.languagesCount == 0) item(content = SectionItemRenderer(5))
    else item {
        // This branch runs when at least one of the four heritage values is present, and each tile
        // is again kept only if its own value is nonzero or non-null. The blood-group tile shows
        // the group's label as its value. agg.count is used both to choose the plural form and as
        // the number formatted into the text.
        StatGrid(
            listOfNotNull(
                insights.ethnicOriginsCount.takeIf { it > 0 }?.let {
                    StatItem(it.toString(), AppContextHolder.application.getString(R.string.insights_ethnic_origins))
                },
                insights.mostCommonBloodGroup?.let { agg ->
                    StatItem(
                        agg.label,
                        AppContextHolder.application.resources
                            .getQuantityString(R.plurals.insights_most_common_blood_group, agg.count, agg.count),
                    )
                },
                insights.dnaTestedCount.takeIf { it > 0 }
                    ?.let { StatItem(it.toString(), AppContextHolder.application.getString(R.string.insights_dna_tested)) },
                insights.languagesCount.takeIf { it > 0 }
                    ?.let { StatItem(it.toString(), AppContextHolder.application.getString(R.string.insights_languages)) },
            ),
        )
    }
    // The names and occupations cards are added on every call, whether or not their lists have
    // entries.
    item {
        BreakdownCard(AppContextHolder.application.getString(R.string.insights_common_names), insights.mostCommonNames)
    }
    item {
        BreakdownCard(AppContextHolder.application.getString(R.string.insights_occupations), insights.mostCommonOccupations)
    }

    item(content = SectionItemRenderer(4))
    // When both upcoming counts are zero, this grid still gets its own row but receives an empty
    // list.
    item {
        StatGrid(
            listOfNotNull(
                insights.upcomingBirthdaysCount.takeIf { it > 0 }
                    ?.let { StatItem(it.toString(), AppContextHolder.application.getString(R.string.insights_birthdays_soon)) },
                insights.upcomingRemembrancesCount.takeIf { it > 0 }
                    ?.let { StatItem(it.toString(), AppContextHolder.application.getString(R.string.insights_remembrances_soon)) },
            ),
        )
    }
}
