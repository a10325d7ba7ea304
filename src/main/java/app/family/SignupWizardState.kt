package app.family

import com.valtetro.app.core.model.Member

/**
 * The defaults describe a wizard that has just started: no code entered, and no parents searched
 * or selected.
 */
data class SignupWizardState(
    val inviteCode: String = "",
    val inviteCodeValid: Boolean = false,
    val inviteCodeChecking: Boolean = false,
    val inviteCodeError: String? = null,
    val resolvedFamilyId: String? = null,
    val parentSearchQuery: String = "",
    val parentSearchResults: List<Member> = emptyList(),
    val isSearchingParents: Boolean = false,
    val selectedParents: List<Member> = emptyList(),
)
