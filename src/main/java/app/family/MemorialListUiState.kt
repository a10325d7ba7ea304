package app.family

import com.valtetro.app.core.model.Member

data class MemorialListUiState(
    val departedMembers: List<Member> = emptyList(),
    val query: String = "",
    val isLoading: Boolean = true,
    val error: String? = null
) {
    val filteredMembers: List<Member>
        get() {
            if (query.isBlank()) return departedMembers
            // The query is trimmed and matched as a case-insensitive name prefix. A blank query
            // returns every departed member.
            return departedMembers.filter { it.fullName.startsWith(query.trim(), ignoreCase = true) }
        }

    /** The filtered members under the call UiActionFunction's else kind (the memorial list's rows) makes. */
    fun filteredMembers(): List<Member> = filteredMembers

    /** The family's departed members, whom the memorial list's header counts (FamilyEditContent 17). */
    fun remembrances(): List<Member> = departedMembers
}
