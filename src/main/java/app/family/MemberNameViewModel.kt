package app.family

import androidx.lifecycle.ViewModel
import app.family2.MemberRepository as FamilyRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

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
    }

    /**
     * Must be assigned before first read, or access throws.
     */
    lateinit var currentUserId: String

    private val repository: FamilyRepository = FamilyRepository()

    private val _uiState = MutableStateFlow(RelationshipPathUiState())
    val uiState: StateFlow<RelationshipPathUiState> = _uiState.asStateFlow()
}
