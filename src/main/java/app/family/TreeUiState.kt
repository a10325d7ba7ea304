package app.family

import com.valtetro.app.core.model.Member

/**
 * With every default, TreeUiState() is an empty tree with no selection and no error.
 */
data class TreeUiState(
  val members: List<Member> = emptyList(),
  val selectedMember: Member? = null,
  val error: String? = null
)
