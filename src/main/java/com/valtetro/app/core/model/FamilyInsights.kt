/*
 * Holds aggregate family statistics: member counts by status and age band, name and occupation
 * tallies as value-count pairs, and breakdowns by country and generation.
 */
package com.valtetro.app.core.model

import androidx.annotation.Keep

/**
 * Every property has a default, so a no-argument constructor exists and an empty instance reports
 * zeros, empty collections and no blood-group aggregate.
 */
@Keep
data class FamilyInsights(
    val totalMembers: Int = 0,
    val activeMembers: Int = 0,
    val memorialMembers: Int = 0,
    val branchCount: Int = 0,
    val childrenCount: Int = 0,
    val adultsCount: Int = 0,
    val eldersCount: Int = 0,
    val mostCommonNames: List<Pair<String, Int>> = emptyList(),
    val mostCommonOccupations: List<Pair<String, Int>> = emptyList(),
    val membersByCountry: Map<String, Int> = emptyMap(),
    val membersByGeneration: Map<Int, Int> = emptyMap(),
    val generationCount: Int = 0,
    val countriesCount: Int = 0,
    val ethnicOriginsCount: Int = 0,
    val mostCommonBloodGroup: SensitiveAggregate? = null,
    val dnaTestedCount: Int = 0,
    val languagesCount: Int = 0,
    val hasFamilyAncestry: Boolean = false,
    val upcomingBirthdaysCount: Int = 0,
    val upcomingRemembrancesCount: Int = 0
)
