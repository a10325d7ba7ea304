package app.family

import androidx.lifecycle.ViewModel
import app.family2.MemberRepository as FamilyRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.valtetro.app.core.model.Member

/**
 * Holds the relation path screen state plus two small display helpers
 * ([firstWord], [possessive]).
 */
class MemberNameViewModel(
) : ViewModel() {

    companion object {
        /** A display-safe first name. Blank input → "This member". */
        fun firstWord(value: String): String {
            // Trim first so leading spaces don't yield an empty first token; "  Ann Lee" gives
            // "Ann".
            val cleanValue = value.trim().split(Regex("\\s+")).firstOrNull().orEmpty()
            return cleanValue.ifBlank { "This member" }
        }

        /** Produces an English possessive: "Joseph's", "Thomas'". */
        fun possessive(name: String): String {
            // Case-insensitive, so "THOMAS" becomes "THOMAS'".
            val apostrophe = if (name.endsWith("s", ignoreCase = true)) "'" else "'s"
            return "$name$apostrophe"
        }

        /** The name a relationship explanation uses: the first name ([firstWord]). */
        fun displayName(name: String): String = firstWord(name)
    }

    /**
     * Must be assigned before first read, or access throws.
     */
    lateinit var currentUserId: String

    private val repository: FamilyRepository = FamilyRepository()

    private val _uiState = MutableStateFlow(RelationshipPathUiState())
    val uiState: StateFlow<RelationshipPathUiState> = _uiState.asStateFlow()

    /** The state under the name the relationship search (RelationTask) writes it by. */
    val _state: MutableStateFlow<RelationshipPathUiState> get() = _uiState

    /** The state under the name the members' collector (CombinedFlowCollector case 6) writes it by. */
    val state: MutableStateFlow<RelationshipPathUiState> get() = _uiState

    private var loadedFamilyId: String? = null
    private var membersJob: Job? = null

    /** Follows the family's members, in name order (CombinedFlowCollector case 6); loading the same family again is ignored. */
    fun loadMembers(familyId: String) {
        if (familyId.isBlank() || loadedFamilyId == familyId) return
        loadedFamilyId = familyId
        membersJob?.cancel()
        membersJob = viewModelScope.launch {
            repository.observeMembers(familyId).collect(CombinedFlowCollector(6, this@MemberNameViewModel))
        }
    }

    /** Chooses the pair to relate; a new pair clears the last result and error. */
    fun selectPair(first: Member?, second: Member?) {
        _uiState.update { it.copy(first = first, second = second, result = null, error = null) }
    }
}
