package app.family

import com.valtetro.app.core.model.Member

/**
 * Starts with no members, no chosen pair, no result and no error.
 */
data class RelationshipPathUiState(
    val members: List<Member> = emptyList(),
    val first: Member? = null,
    val second: Member? = null,
    val result: RelationshipPathResult? = null,
    val error: String? = null
) {
    // The pair under the names the relationship search (RelationTask) reads.
    val firstSelection: Member? get() = first
    val secondSelection: Member? get() = second
}
