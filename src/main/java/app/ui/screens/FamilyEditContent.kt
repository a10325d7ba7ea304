package app.ui.screens

import app.context.AppContextHolder
import app.family.MemberDetailUiState
import app.heritage.FormFields
import app.heritage.PendingUi
import app.heritage.SectionHeaders
import app.heritage.StatusUi
import app.ui.theme.AppColors
import com.valtetro.app.R

/** Composable content lambdas of the family, member and form screens, selected by [stableKey]. */
@Suppress("UNCHECKED_CAST")
class FamilyEditContent(
    @JvmField val state: b1.h1_2<Any?>,
    @JvmField val stableKey: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kinds 8 (the member edit form's save button), 14 to 16 (the member profile's parents, spouses and children
     * headers), 23, 26 (the add-child form's name and parent search fields), 11 (a branch's empty message) and every
     * key not listed (the notes field) draw here; kinds 0-7, 9, 10, 12, 13, 17-22, 24, 25 and 27 wait in
     * FamilyEditContentBranches.kt and draw nothing until they join the build.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = r1.o_2.b
        return when (stableKey) {
            // The member edit form's save button: a spinner while saving, else the icon and "Save profile".
            8 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    // Same arm pairing as key 5, driven by isSaving.
                    if ((state.value as MemberDetailUiState).isSaving) {
                        composer.Z(2130897033)
                        y0.b7_2.a(b0.o1_2.k(modifier, 20f), AppColors.buttonContent, 2f, 0L, 0, 0.0f, composer, 390, 56)
                        composer.p(false)
                    } else {
                        composer.Z(2131046360)
                        y0.i5_2.b(PendingUi.actionIcon(), null, b0.o1_2.k(modifier, 18f), 0L, composer, 432, 8)
                        b0.d_2.e(composer, b0.o1_2.k(modifier, 8f))
                        val text = AppContextHolder.application.getString(R.string.edit_save_profile)
                        y0.ha_2.b(
                            text, null, AppColors.buttonContent, 0L, g3.j_2.e, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1572864, 0, 262074,
                        )
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
                Unit
            }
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
            // The add-child form's child name and parent search fields.
            23 -> createChildSelectionSearchDropdown(scope, composerArg, changedArg)
            26 -> renderParentSearchField(scope, composerArg, changedArg)
            // A branch's empty message.
            11 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    val isLocalSelectByLetter = state.value as List<*>
                    // An empty list shows branch_empty. Any non-empty list shows
                    // tree_no_children_for_branch instead.
                    val composeText = if (isLocalSelectByLetter.isEmpty()) {
                        AppContextHolder.application.getString(R.string.branch_empty)
                    } else {
                        AppContextHolder.application.getString(R.string.tree_no_children_for_branch)
                    }
                    StatusUi.emptyMessage(composeText, composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 12, 13, 17, 18, 19, 20, 21, 22, 24, 25, 27 -> Unit
            // Any other key (28, negatives, anything above 28) is the notes field.
            else -> renderTextField(scope, composerArg, changedArg)
        }
    }
}

private fun FamilyEditContent.createChildSelectionSearchDropdown(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as b1.k0_2
        val changed = changedArg as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            // state must hold a non-null String, because the cast throws on null.
            val isLocalSelectedChild = state.value as String
            var onValueChange = composer.N()
            // The setter is built only when the value read back from N() is the b1.m_2.a sentinel,
            // and it is then passed to j0. On later calls the object read back is cast and used
            // instead.
            if (onValueChange === b1.m_2.a) {
                onValueChange = StateSetter(state, 13)
                composer.j0(onValueChange)
            }
            FormFields.textInput(
                isLocalSelectedChild, onValueChange as (String) -> Unit, "Child full name", null, 0, false, composer, 432, 120,
            )
        } else {
            composer.T()
        }
        return Unit
    }

private fun FamilyEditContent.renderParentSearchField(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as b1.k0_2
        val changed = changedArg as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            // state must hold a non-null String here.
            val localSearchQuery = state.value as String
            var onValueChange = composer.N()
            if (onValueChange === b1.m_2.a) {
                onValueChange = StateSetter(state, 11)
                composer.j0(onValueChange)
            }
            FormFields.textInput(
                localSearchQuery, onValueChange as (String) -> Unit, "Search second or additional parent", null, 0, false,
                composer, 432, 120,
            )
        } else {
            composer.T()
        }
        return Unit
    }

private fun FamilyEditContent.renderTextField(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as b1.k0_2
        val changed = changedArg as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            // state must hold a non-null String here.
            val currentNotesLocal = state.value as String
            var onValueChange = composer.N()
            if (onValueChange === b1.m_2.a) {
                onValueChange = StateSetter(state, 12)
                composer.j0(onValueChange)
            }
            FormFields.textInput(
                currentNotesLocal, onValueChange as (String) -> Unit, "Notes", null, 0, false, composer, 1573296, 56,
            )
        } else {
            composer.T()
        }
        return Unit
    }
