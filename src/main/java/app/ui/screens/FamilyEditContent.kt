package app.ui.screens

import app.context.AppContextHolder
import app.family.MemberDetailUiState
import app.heritage.SectionHeaders
import com.valtetro.app.R

/** Composable content lambdas of the family, member and form screens, selected by [stableKey]. */
@Suppress("UNCHECKED_CAST")
class FamilyEditContent(
    @JvmField val state: b1.h1_2<Any?>,
    @JvmField val stableKey: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kinds 14 to 16 (the member profile's parents, spouses and children headers) draw here; the
     * other kinds wait in FamilyEditContentBranches.kt and draw nothing until they join the build.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (stableKey) {
            14 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    val title = AppContextHolder.application.getString(R.string.member_parents)
                    // The count is the size of the parents list, so an empty list shows 0.
                    SectionHeaders.countHeader(title, (state.value as MemberDetailUiState).parents.size, composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            15 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    val title = AppContextHolder.application.getString(R.string.member_spouses)
                    // The count is the size of the spouses list, so an empty list shows 0.
                    SectionHeaders.countHeader(title, (state.value as MemberDetailUiState).spouses.size, composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            16 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    val title = AppContextHolder.application.getString(R.string.member_children)
                    // The count is the size of the children list, so an empty list shows 0.
                    SectionHeaders.countHeader(title, (state.value as MemberDetailUiState).children.size, composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            else -> Unit
        }
    }
}
