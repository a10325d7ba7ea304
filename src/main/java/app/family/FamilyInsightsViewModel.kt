/*
 * Turns a family's member list and heritage profiles into one FamilyInsights snapshot, published
 * through a state flow. Callers first assign the public input fields: members, profiles, ancestry,
 * load flags, errors, and privacy and name settings. They then call the static refreshInsights,
 * which rebuilds the whole UI state from those fields in one pass. buildInsights derives counts of
 * living and memorial members, age groups, places, names, occupations and heritage tags.
 * estimateDepth gives each member a generation number from parent links, and small heritage groups
 * are suppressed by a minimum count of three.
 */
package app.family

import androidx.lifecycle.ViewModel
import app.dates.now
import app.dates.parseCalendar
import app.dates.startOfDay
import app.family2.MemberRepository as FamilyRepository
import app.family2.FamilyAncestryCollector as HeritageRepository
import app.ui.screens.MemberRankComparator
import com.valtetro.app.core.model.FamilyAncestry
import com.valtetro.app.core.model.FamilyInsights
import com.valtetro.app.core.model.HeritageProfile
import com.valtetro.app.core.model.Member
import com.valtetro.app.core.model.SensitiveAggregate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import java.util.Calendar
import java.util.Locale

class FamilyInsightsViewModel : ViewModel() {

    private val memberRepository: FamilyRepository = FamilyRepository()
    private val heritageRepository: HeritageRepository = HeritageRepository()

    // The loads' sources (MemberLoadCoroutine): the family's members, heritage profiles and ancestry.
    internal val memberSource: FamilyRepository get() = memberRepository
    internal val heritageSource: HeritageRepository get() = heritageRepository

    /**
     * Mutable source of the screen state; insightsFlow is its read-only view, and each refresh
     * replaces the value whole rather than editing it.
     */
    @JvmField val insightsState = MutableStateFlow(SmartInsightsUiState())
    val insightsFlow: StateFlow<SmartInsightsUiState> = insightsState.asStateFlow()

    private var job: Job? = null
    /**
     * These inputs are only read by refreshInsights, so changing them has no visible effect until
     * the next refresh call.
     */
    @JvmField var members: List<Member> = emptyList()
    @JvmField var heritageProfiles: List<HeritageProfile> = emptyList()
    var focusMemberId: String? = null
    @JvmField var ancestry: FamilyAncestry? = null
    var hideSensitive: Boolean = false
    var preferredName: String? = null
    private var fallbackName: String? = null

    // Set by the loads' collector (DataCollector): whether members have arrived, and the last read
    // error of the heritage profiles and of the ancestry.
    @JvmField var membersLoaded: Boolean = false
    @JvmField var profilesError: String? = null
    @JvmField var ancestryError: String? = null

    // The family whose insights are loaded, and the job of its loads.
    var familyId: String? = null
    var insightsJob: Job? = null

    /**
     * Rebuilds the state from the current fields: loading lasts until membersLoaded is set, a
     * heritage profile error takes precedence over an ancestry error, and the preferred name wins
     * over the fallback name.
     */
    private fun refreshInsights() {
        val hydratedAncestry = ancestry
        val state = SmartInsightsUiState(
            insights = buildInsights(
                members = members,
                heritageProfiles = heritageProfiles,
                hasAncestry = hydratedAncestry != null
            ),
            isLoading = !membersLoaded,
            readError = profilesError ?: ancestryError,
            privacyAllowed = !hideSensitive,
            memberName = preferredName ?: fallbackName
        )
        insightsState.value = state
    }

    private fun buildInsights(
        members: List<Member>,
        heritageProfiles: List<HeritageProfile>,
        hasAncestry: Boolean
    ): FamilyInsights {
        val depthMap = estimateDepth(members)
        // A member counts as living only if not flagged deceased and not of status "LATE"; the
        // memorial count below uses the exact complement of this test.
        val livingMembers = members.filter { !it.isDeceased && it.status != "LATE" }
        // Keys each member by the text after the last comma, so "Lyon, France" counts under
        // "France"; a location with no comma counts whole, and blank tails are dropped.
        val locationCounts = livingMembers
            .mapNotNull { it.currentLocation?.split(",")?.lastOrNull()?.trim()?.takeIf(String::isNotBlank) }
            .groupingBy { it }
            .eachCount()
        // Takes the first whitespace-separated word of the trimmed full name, so "Ana Maria Silva"
        // counts under "Ana".
        val surnameCounts = livingMembers
            .mapNotNull { member ->
                member.fullName
                    .trim()
                    .split(Regex("\\s+"))
                    .firstOrNull()
                    ?.takeIf { it.isNotBlank() }
            }
            .groupingBy { it }
            .eachCount()
        val topSurnames = surnameCounts
            .toList()
            .sortedWith(MemberRankComparator())
            .take(8)
        val occupationCounts = livingMembers
            .mapNotNull { it.occupation?.takeIf(String::isNotBlank) }
            .groupingBy { it }
            .eachCount()
            .toList()
            .sortedWith(MemberRankComparator())
            .take(8)

        // Keys are trimmed and made distinct within each profile before counting, so one profile
        // adds a tag at most once; only tags reaching three profiles count toward
        // ethnicOriginsCount.
        val ethnicityTagCounts = heritageProfiles
            .flatMap { profile ->
                profile.ethnicity.keys
                    .map { it.trim() }
                    .filter { it.isNotBlank() }
                    .distinct()
            }
            .groupingBy { it }
            .eachCount()

        // Groups are normalised to uppercase, and any group held by fewer than three profiles is
        // removed, so a blood group seen twice never reaches the result.
        val bloodGroupCounts = heritageProfiles
            .map { it.bloodGroup.trim().uppercase(Locale.ROOT) }
            .filter { it.isNotBlank() }
            .groupingBy { it }
            .eachCount()
            .filterValues { it >= 3 }

        // Languages are lowercased and deduplicated per profile, so "English" and "english" on one
        // profile count once.
        val languageCounts = heritageProfiles
            .flatMap { profile ->
                profile.languages
                    .map { it.trim() }
                    .filter { it.isNotBlank() }
                    .map { it.lowercase(Locale.ROOT) }
                    .distinct()
            }
            .groupingBy { it }
            .eachCount()

        val ageGroups = livingMembers.mapNotNull { member ->
            val birthCalendar = member.birthDate.parseCalendar()
            // Example: for someone born in June thirty calendar years ago and checked in March,
            // the year difference is 30, but this year's birthday is still ahead, so the age
            // becomes 29.
            val ageYears = birthCalendar?.let {
                val today = now()
                var years = today.get(Calendar.YEAR) - it.get(Calendar.YEAR)
                val birthdayThisYear = it.clone() as Calendar
                birthdayThisYear.set(Calendar.YEAR, today.get(Calendar.YEAR))
                if (birthdayThisYear.after(today)) years--
                years
            }
            when {
                // Missing or unparsable birth dates and negative ages give no group, so the three
                // age counts can add up to less than activeMembers.
                ageYears == null -> null
                ageYears < 0 -> null
                ageYears < 18 -> AgeGroup.CHILD
                ageYears < 65 -> AgeGroup.ADULT
                else -> AgeGroup.ELDER
            }
        }

        val birthdaysNext30 = livingMembers.count { member ->
            val birthCalendar = member.birthDate.parseCalendar() ?: return@count false
            val now = now()
            val nextBirthday = birthCalendar.startOfDay()
            // Counts whole days by stepping a copy of the current time forward one day at a time
            // until it is no longer before the target date.
            val diffDays = run {
                val today = now.clone() as Calendar
                var counter = 0
                while (today.before(nextBirthday)) {
                    today.add(Calendar.DAY_OF_YEAR, 1)
                    counter++
                }
                counter
            }
            diffDays in 0..30
        }

        val anniversariesNext30 = members.count { member ->
            if (!member.isDeceased && member.status != "LATE") return@count false
            val passing = member.passingDate.parseCalendar() ?: return@count false
            val anniversary = passing.startOfDay()
            anniversary.get(Calendar.YEAR) - passing.get(Calendar.YEAR) >= 1 &&
                (now().clone() as Calendar).let { current ->
                    var counter = 0
                    while (current.before(anniversary)) {
                        current.add(Calendar.DAY_OF_YEAR, 1)
                        counter++
                    }
                    counter
                } in 0..30
        }

        // generationCount is the deepest depth plus one, so depths 0, 1 and 2 give 3; with no
        // members it falls back to 1.
        return FamilyInsights(
            totalMembers = members.size,
            activeMembers = livingMembers.size,
            memorialMembers = members.count { it.isDeceased || it.status == "LATE" },
            branchCount = members.count { it.parentIds.isEmpty() },
            childrenCount = ageGroups.count { it == AgeGroup.CHILD },
            adultsCount = ageGroups.count { it == AgeGroup.ADULT },
            eldersCount = ageGroups.count { it == AgeGroup.ELDER },
            mostCommonNames = topSurnames,
            mostCommonOccupations = occupationCounts,
            membersByCountry = locationCounts,
            membersByGeneration = depthMap.values.groupingBy { it }.eachCount(),
            generationCount = depthMap.values.maxOrNull()?.plus(1) ?: 1,
            countriesCount = locationCounts.size,
            ethnicOriginsCount = ethnicityTagCounts.count { it.value >= 3 },
            mostCommonBloodGroup = bloodGroupCounts.entries
                .maxWithOrNull(compareBy<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
                ?.let { SensitiveAggregate(it.key, it.value) },
            // Counts below three are reported as zero
            dnaTestedCount = heritageProfiles.count { it.dnaTested }.takeIf { it >= 3 } ?: 0,
            languagesCount = languageCounts.count { it.value >= 3 },
            hasFamilyAncestry = hasAncestry,
            upcomingBirthdaysCount = birthdaysNext30,
            upcomingRemembrancesCount = anniversariesNext30
        )
    }

    companion object {
        // DataCollector calls it as a static.
        @JvmStatic
        fun refreshInsights(viewModel: FamilyInsightsViewModel) = viewModel.refreshInsights()
    }

    /**
     * Members without parents start at depth 0, and each pass gives any unassigned member one more
     * than its shallowest already-assigned parent. One pass per member lets even a single chain
     * through every member settle. Example: with A as a root, B a child of A and C a child of B,
     * listed in that order, the first pass gives A 0, B 1 and C 2.
     */
    private fun estimateDepth(members: List<Member>): Map<String, Int> {
        val depthMap = mutableMapOf<String, Int>()
        val roots = members.filter { it.parentIds.isEmpty() }
        roots.forEach { depthMap[it.memberId] = 0 }
        var iterations = members.size.coerceAtLeast(1)
        repeat(iterations) {
            members.forEach { member ->
                if (member.memberId in depthMap) return@forEach
                val parentDepth = member.parentIds.mapNotNull { depthMap[it] }.minOrNull()
                if (parentDepth != null) {
                    depthMap[member.memberId] = parentDepth + 1
                }
            }
        }
        // Members never reached from a root, such as those whose parents are absent from the list,
        // default to depth 0 and so count as first generation.
        members.forEach { member ->
            depthMap.putIfAbsent(member.memberId, 0)
        }
        return depthMap
    }
}
