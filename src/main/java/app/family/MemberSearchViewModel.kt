package app.family

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.family2.MemberRepository
import app.functions.SwitchLambda
import app.mapping.EntityMapper
import app.ui.screens.IdActionHandler
import app.ui.screens.RecentSearchState
import app.ui.screens.RelationTask
import app.ui.screens.StateUpdateRef
import com.valtetro.app.core.model.Announcement
import com.valtetro.app.core.model.FamilyEvent
import com.valtetro.app.core.model.Member
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The family-wide search: the family's members, events and announcements are kept current, and
 * each settled query (debounced by TaskCoroutine case 2) is matched against all three.
 */
class MemberSearchViewModel : ViewModel() {
    val repository = MemberRepository()

    val _state = MutableStateFlow(SearchUiState())
    val state: StateFlow<SearchUiState> = _state.asStateFlow()

    /** The state as Compose snapshot state, so a composition reading getRecentSearchState() follows it. */
    private val observedState = mutableStateOf(SearchUiState())

    /** The query as typed; the search runs on it once it settles. */
    @JvmField val queryFlow = MutableStateFlow("")

    /** The query flow under the name the search's clear (RelationTask 10) uses. */
    val _query: MutableStateFlow<String> get() = queryFlow

    /** The state under the name the recent search's removal (StateUpdateRef's last mode) uses. */
    val membersState: MutableStateFlow<SearchUiState> get() = _state

    // The three lists the search runs over, set by FilterCollector kinds 0 to 2.
    @JvmField var members: List<Member> = emptyList()
    @JvmField var secondaryMembers: List<FamilyEvent> = emptyList()
    @JvmField var tertiaryMembers: List<Announcement> = emptyList()

    /** Queries searched, newest first. */
    val recentSearches = mutableListOf<String>()

    var familyId: String? = null

    /** The jobs keeping the current family's lists current. */
    private val familyJobs = mutableListOf<Job>()

    /** The signed-in user's member id (the route's user), whom the member results' relationships are told from. */
    @JvmField var viewerMemberId: String? = null

    init {
        viewModelScope.launch { TaskCoroutine(this@MemberSearchViewModel, 2).run() }
        viewModelScope.launch { _state.collect { observedState.value = it } }
    }

    /** Starts keeping the family's lists current; the same family again starts nothing. */
    fun loadFamily(familyId: String) {
        if (this.familyId == familyId) return
        this.familyId = familyId
        familyJobs.forEach { it.cancel() }
        familyJobs.clear()
        familyJobs += viewModelScope.launch { MemberPageCoroutine(this@MemberSearchViewModel, familyId, 0).run() }
        familyJobs += viewModelScope.launch { MemberPageCoroutine(this@MemberSearchViewModel, familyId, 1).run() }
        familyJobs += viewModelScope.launch { MemberPageCoroutine(this@MemberSearchViewModel, familyId, 2).run() }
    }

    fun updateQuery(query: String) {
        queryFlow.value = query
        _state.update { it.copy(query = query, isSearching = query.isNotBlank()) }
    }

    /**
     * Matches [query] against the three lists. A new query (not a rerun after a list changed) that
     * is not blank goes to the front of the recent searches.
     */
    fun search(query: String, isNewQuery: Boolean) {
        val clean = query.trim()
        if (isNewQuery && clean.isNotEmpty()) {
            recentSearches.remove(clean)
            recentSearches.add(0, clean)
        }
        if (clean.isEmpty()) {
            _state.update {
                it.copy(isSearching = false, memberResults = emptyList(), eventResults = emptyList(),
                    announcementResults = emptyList(), recentSearches = recentSearches.toList(), hasSearched = false)
            }
            return
        }
        // The filters are ModelUpdater's kinds 2 (members), 3 (events) and 4 (announcements).
        val memberHit = ModelUpdater(this, clean, 2)
        val eventHit = ModelUpdater(this, clean, 3)
        val announcementHit = ModelUpdater(this, clean, 4)
        val viewer = members.firstOrNull { it.memberId == viewerMemberId }
        _state.update {
            it.copy(
                isSearching = false,
                // The rows' items: SwitchLambda 9 (a member with its relationship to the viewer), EntityMapper 13, 14.
                memberResults = members.filter { m -> memberHit(m) == true }.map { m -> toResult(m, viewer) },
                eventResults = secondaryMembers.filter { e -> eventHit(e) == true }.map { e -> EntityMapper(13)(e)!! },
                announcementResults = tertiaryMembers.filter { a -> announcementHit(a) == true }.map { a -> EntityMapper(14)(a)!! },
                recentSearches = recentSearches.toList(),
                hasSearched = true,
            )
        }
    }

    private fun toResult(member: Member, viewer: Member?): Any = SwitchLambda(9, this, viewer)(member)!!

    /** What the search body shows: the recent searches with no query, then loading until the query settles, then its results. */
    fun getRecentSearchState(): RecentSearchState {
        val s = observedState.value
        return when {
            s.query.isBlank() -> RecentSearchState.NoQueryRecentSearches
            s.isSearching || !s.hasSearched -> RecentSearchState.Loading
            s.memberResults.isEmpty() && s.eventResults.isEmpty() && s.announcementResults.isEmpty() -> RecentSearchState.NoResults
            else -> RecentSearchState.HasResults
        }
    }

    /** A recent search tapped: searched again. */
    fun onQueryChange(query: String) = updateQuery(query)

    /** A recent search's Remove (StateUpdateRef's last mode). */
    fun removeRecentSearch(query: String) {
        StateUpdateRef(1, this, MemberSearchViewModel::class.java, "removeRecentSearch", "removeRecentSearch(Ljava/lang/String;)V", 0, 29)(query)
    }

    /** Clear all (RelationTask 11). */
    fun clearRecentSearches() = RelationTask(11, this)()

    /** A result picked: the query and results are cleared, back to the recent searches (RelationTask 10). */
    fun clearSearch() = RelationTask(10, this)()

    /** The handler of a picked result: clears the search, then [onSelected] with the result's id. */
    fun getIdActionHandler(onSelected: (String) -> Unit): IdActionHandler =
        IdActionHandler(null, this, object : ge.c_2 {
            override fun invoke(p1: Any?): Any? = onSelected(p1 as String)
        }, 0)

    // Kinship helpers of the member results' relationship labels (app.functions.SwitchLambda id 9).
    companion object {
        /** True when [value] holds [query], ignoring case; a missing value holds nothing (ModelUpdater's search filters). */
        @JvmStatic
        fun containsIgnoreCase(value: String?, query: String): Boolean = value != null && value.contains(query, ignoreCase = true)

        /** [male], [female] or [neutral] by the member's gender, matched ignoring case. */
        @JvmStatic
        fun genderedLabel(male: String, female: String, neutral: String, member: Member): String = when {
            member.gender.equals("Male", ignoreCase = true) -> male
            member.gender.equals("Female", ignoreCase = true) -> female
            else -> neutral
        }

        /** Two different members with at least one parent in common (half-siblings count). */
        @JvmStatic
        fun areSiblings(a: Member, b: Member): Boolean =
            a.memberId != b.memberId && a.parentIds.any { it in b.parentIds }

        /** The member's parents among [members]; parent ids without a record are left out. */
        @JvmStatic
        fun parentsOf(member: Member, members: List<Member>): List<Member> =
            members.filter { it.memberId in member.parentIds }

        /** The names along a path of member ids, e.g. "A -> P -> B"; ids without a record are left out. */
        @JvmStatic
        fun describePath(path: List<String>, members: List<Member>): String {
            val byId = members.associateBy { it.memberId }
            return path.mapNotNull { byId[it]?.fullName }.joinToString(" -> ")
        }

        /** A relationship label followed by the path it was found along, when there is one. */
        @JvmStatic
        fun labelWithPath(label: String, path: List<String>, members: List<Member>): String =
            if (path.isEmpty()) label else "$label (${describePath(path, members)})"
    }
}
