package app.family

import com.valtetro.app.core.model.Member

/**
 * With every default, TreeUiState() is an empty tree with no selection and no error.
 */
data class TreeUiState(
  val members: List<Member> = emptyList(),
  val selectedMember: Member? = null,
  val error: String? = null,
  // Loading lasts until the first member list arrives.
  val isLoading: Boolean = true,
  // Claimed members' names and photos, keyed by the claiming user's id.
  val claimedProfiles: Map<String, ClaimedProfile> = emptyMap(),
) {
  companion object {
    /** Kotlin's copy with a default mask, for the Java collectors: a clear bit takes the argument. */
    @JvmStatic
    fun copy(state: TreeUiState, members: List<Member>?, selectedMember: Member?, error: String?, mask: Int): TreeUiState =
      state.copy(
        members = if (mask and 1 == 0) members.orEmpty() else state.members,
        selectedMember = if (mask and 2 == 0) selectedMember else state.selectedMember,
        error = if (mask and 4 == 0) error else state.error,
      )
  }
}
