package app.shared

import app.family.SignupWizardState

/**
 * The join wizard's parent search edits (ProfileScreenLambda kind 3 builds it as kind 27, the only kind any caller
 * builds): each query goes to [onQueryChange] (the wizard's state) and, with the wizard's invite code, to
 * [onSearch] (the parent lookup), as the wizard's search field did before.
 */
class QueryChangeLambda(
    @JvmField val onQueryChange: ge.c_2,
    @JvmField val onSearch: ge.e_2,
    @JvmField val state: SignupWizardState,
    @JvmField val kind: Int,
) : ge.c_2 {
    override fun invoke(p1: Any?): Any? {
        val query = p1 as String
        onQueryChange(query)
        onSearch(state.inviteCode, query)
        return Unit
    }
}
