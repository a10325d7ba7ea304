/*
 * Draws one of many small pieces of form and screen UI, chosen once per instance by stableKey,
 * from a single MutableState whose value each branch casts to its own type: a Boolean busy flag, a
 * screen's ui state, a String, a List, a List<Member> or a nullable Uri. Most branches share one
 * shape. A bit check on the changed flags decides between drawing and calling T, and a busy flag
 * then picks a spinner group or an icon-and-label group, each opened by Z and closed by p(false).
 * The text-field and dropdown helpers read the state as a String and pass edits to a StateSetter
 * built over that same state, creating the setter only when the composer's N returns the b1.m_2.a
 * sentinel. The photo button builds its vector icon once and caches it in EditFormUi, and the
 * additional-parents helper lays out a column with one row per member, each row holding a chip and
 * a Remove button.
 */
package app.ui.screens

import app.context.AppContextHolder
import android.net.Uri
import app.common.SimpleCallbacks
import app.family.BloodFinderUiState
import app.family.HomeUiState
import app.family.CreateEventUiState
import app.family.MemberDetailUiState
import app.family.MemorialListUiState
import app.family.CreateProjectUiState
import app.family.DocumentVaultUiState
import app.family.RelationshipCertificateUiState
import app.heritage.EditFormUi
import app.heritage.FormFields
import app.heritage.PendingUi
import app.heritage.PlanTierUi
import app.heritage.SectionHeaders
import app.heritage.StatusUi
import app.ui.family.FamilyEditSingletons
import app.ui.theme.AppColors
import com.valtetro.app.R
import com.valtetro.app.core.model.Family
import com.valtetro.app.core.model.Member
import e2.a
import e2.b
import e2.c
import e2.e
import e2.f
import e2.g
import e2.i
import e2.l
import e2.n
import y0.n
import y0.s

/** Composable content lambdas of the family, member and form screens, selected by [stableKey]. */
@Suppress("UNCHECKED_CAST")
class FamilyEditContent(
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val stableKey: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kinds 5 and 6 (the news and event forms' post buttons), 8 (the member edit form's save button), 14 to 16 (the member profile's parents, spouses and children
     * headers), 23, 26, 27 (the add-child form's name, parent search and additional parents), 11 (a branch's empty
     * message), 22 (a photo button), 24 (a gender dropdown), 13 (the home's plan tier), 17 (the memorial list's count),
     * 5 and 6 (the announcement and event forms' buttons), 7, 12, 19 and 21 (the load-more, feedback submit, create
     * project and generate-PDF button labels, which nothing builds) and every key not listed (the notes field) draw
     * here, and 1 (the blood finder's compatible donors count); kinds 0, 2-4, 18 and 25 wait in FamilyEditContentBranches.kt and
     * draw nothing until they join the build (9
     * and 10, the email verification's button labels, compile here; nothing builds them; 20, the re-authentication dialog's
     * Confirm content, a spinner while the check runs, draws here).
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Base modifier that every size and spacing call below builds on. Spinner sizes differ by
        // key: 20 for keys 5, 6 and 8; 18 for keys 7, 9, 12, 19 and 21; 16 for key 20.
        val modifier = r1.o_2.b
        // Each branch casts composerArg, changedArg and then state.value for itself, so a key
        // paired with a state of another type fails with a cast exception when it draws, not when
        // the instance is built.
        return when (stableKey) {
            5 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                // The second argument is false only when bit 4 is set and bit 0 is clear: changed
                // 16 gives 16 and 0x11 = 16, so false; changed 17 or 0 gives true. Together with
                // bit 0 this goes to Q, and when Q is false the branch draws nothing and calls T
                // instead. The same check opens every branch below.
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    // The busy flag picks one of two groups, each opened by a Z with its own
                    // number and closed by p(false), so the spinner and the icon-plus-label never
                    // share a group.
                    if (state.value as Boolean) {
                        composer.Z(731609714)
                        // Spinner: 20 units square, stroke 2f, drawn in AppColors.buttonContent.
                        y0.b7_2.a(b0.o1_2.k(modifier, 20f), AppColors.buttonContent, 2f, 0L, 0, 0.0f, composer, 390, 56)
                        composer.p(false)
                    } else {
                        composer.Z(731748842)
                        // Idle content: an 18-unit action icon, an 8-unit gap, then the localized
                        // post label, read from the application context on every pass.
                        y0.i5_2.b(PendingUi.actionIcon(), null, b0.o1_2.k(modifier, 18f), 0L, composer, 432, 8)
                        b0.d_2.e(composer, b0.o1_2.o(modifier, 8f))
                        val text = AppContextHolder.application.getString(R.string.news_post)
                        y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
                Unit
            }
            6 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    // Same layout as key 5, but the flag is isPosting inside a CreateEventUiState
                    // rather than a bare Boolean.
                    if ((state.value as CreateEventUiState).isPosting) {
                        composer.Z(-177477326)
                        y0.b7_2.a(b0.o1_2.k(modifier, 20f), AppColors.buttonContent, 2f, 0L, 0, 0.0f, composer, 390, 56)
                        composer.p(false)
                    } else {
                        composer.Z(-177338167)
                        y0.i5_2.b(PendingUi.actionIcon(), null, b0.o1_2.k(modifier, 18f), 0L, composer, 432, 8)
                        b0.d_2.e(composer, b0.o1_2.o(modifier, 8f))
                        val text = AppContextHolder.application.getString(R.string.event_post)
                        y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
                Unit
            }
            // The member edit form's save button: a spinner while saving, else the icon and "Save profile".
            8 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    // isSaving picks the spinner or the save label. Unlike keys 5 and 6, the label
                    // also passes AppColors.buttonContent and g3.j_2.e, so its trailing flag
                    // arguments differ from the plain label calls.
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
            // The email verification check button's spinner or label (9) and its resend label (10); nothing builds them:
            // the verification route's first-commit screen (EmailVerificationScreen) draws its own buttons.
            9 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    // Here the state is a bare Boolean. True shows an 18-unit spinner and false
                    // shows the confirm string, both drawn in y1.r_2.c.
                    if (state.value as Boolean) {
                        composer.Z(709960908)
                        y0.b7_2.a(b0.o1_2.k(modifier, 18f), y1.r_2.c, 2f, 0L, 0, 0.0f, composer, 438, 56)
                        composer.p(false)
                    } else {
                        composer.Z(710093526)
                        val text = AppContextHolder.application.getString(R.string.email_verification_confirm)
                        y0.ha_2.b(
                            text, null, y1.r_2.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138,
                        )
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
                Unit
            }
            10 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Only the text follows the flag: true gives the sending string and false the
                    // resend string. No spinner is drawn in either case.
                    val buttonText = if (state.value as Boolean) {
                        AppContextHolder.application.getString(R.string.email_verification_sending)
                    } else {
                        AppContextHolder.application.getString(R.string.email_verification_resend)
                    }
                    y0.ha_2.b(
                        buttonText, null, EmailVerificationColors.link, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 384, 0, 262138,
                    )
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
                    // countHeader receives the title and the size of the matching list: two
                    // parents give 2, and an empty list gives 0.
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
                    // Only the list's emptiness is read here, never its items.
                    val isLocalSelectByLetter = state.value as List<*>
                    // An empty list picks branch_empty; a list with any items picks
                    // tree_no_children_for_branch.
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
            // A photo button's icon and label.
            22 -> drawPhotoButton(scope, composerArg, changedArg)
            // The add-child form's additional parents, each with Remove.
            27 -> renderAdditionalParents(scope, composerArg, changedArg)
            // A gender dropdown ("Male", "Female"; nothing builds it: the add-child save takes no gender).
            24 -> createGenderSelectionDropdown(scope, composerArg, changedArg)
            // The home state's plan tier (the profile tab's plan card, FamilyContentLambda 12).
            13 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    // family is nullable; a null family passes a null tier to planTierSection
                    // through the safe call rather than failing.
                    val family: Family? = (state.value as HomeUiState).family
                    PlanTierUi.planTierSection(family?.planTier, composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            7 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    // isLoadingMore swaps the load-more label for an 18-unit spinner, with no icon
                    // in either group.
                    if ((state.value as DocumentVaultUiState).isLoadingMore) {
                        composer.Z(1859133989)
                        y0.b7_2.a(b0.o1_2.k(modifier, 18f), AppColors.buttonContent, 2f, 0L, 0, 0.0f, composer, 390, 56)
                        composer.p(false)
                    } else {
                        composer.Z(1859300180)
                        val text = AppContextHolder.application.getString(R.string.doc_load_more)
                        y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
                Unit
            }
            // The memorial list's header: how many are remembered.
            17 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Android's getQuantityString uses the count twice. rememberedCount picks the
                    // plural form and formatArgs fills the placeholder: three remembrances pick
                    // the English "other" form with 3 inserted, and one picks "one". Both values
                    // come from separate remembrances() calls on the same state.
                    val rememberedCount = (state.value as MemorialListUiState).remembrances().size
                    val formatArgs = arrayOf<Any?>((state.value as MemorialListUiState).remembrances().size)
                    val context = AppContextHolder.application
                    val quantityText = context.resources
                        .getQuantityString(R.plurals.memorial_remembered, rememberedCount, *formatArgs)
                    // The style is built by c3.o0_2.a from the theme typography's n entry,
                    // MemorialColors.muted and a.a_2.u(1); it is the only styled label in this
                    // method.
                    y0.ha_2.b(
                        quantityText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        c3.o0_2.a(
                            (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).n, MemorialColors.muted, 0L, null, null, null,
                            a.a_2.u(1), 0L, null, 16777086,
                        ),
                        composer, 0, 0, 131070,
                    )
                } else {
                    composer.T()
                }
                Unit
            }
            12 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    // State is a bare Boolean: true gives an 18-unit spinner, false the feedback
                    // submit text, both in y1.r_2.c.
                    if (state.value as Boolean) {
                        composer.Z(-109131856)
                        y0.b7_2.a(b0.o1_2.k(modifier, 18f), y1.r_2.c, 2f, 0L, 0, 0.0f, composer, 438, 56)
                        composer.p(false)
                    } else {
                        composer.Z(-108991643)
                        val text = AppContextHolder.application.getString(R.string.feedback_submit)
                        y0.ha_2.b(
                            text, null, y1.r_2.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138,
                        )
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
                Unit
            }
            19 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    // Both groups here share a single p(false) after the if, which closes
                    // whichever Z group was opened.
                    if ((state.value as CreateProjectUiState).isCreating) {
                        composer.Z(-2083680987)
                        y0.b7_2.a(b0.o1_2.k(modifier, 18f), AppColors.buttonContent, 2f, 0L, 0, 0.0f, composer, 390, 56)
                    } else {
                        composer.Z(-2083677929)
                        val text = AppContextHolder.application.getString(R.string.project_create)
                        y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    }
                    composer.p(false)
                } else {
                    composer.T()
                }
                Unit
            }
            21 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    // isGenerating shows the spinner; otherwise the document icon, an 8-unit gap
                    // and the PDF label are drawn.
                    if ((state.value as RelationshipCertificateUiState).isGenerating) {
                        composer.Z(770042273)
                        y0.b7_2.a(b0.o1_2.k(modifier, 18f), AppColors.buttonContent, 2f, 0L, 0, 0.0f, composer, 390, 56)
                        composer.p(false)
                    } else {
                        composer.Z(770198420)
                        y0.i5_2.b(StatusUi.documentIcon(), null, b0.o1_2.k(modifier, 18f), 0L, composer, 432, 8)
                        b0.d_2.e(composer, b0.o1_2.k(modifier, 8f))
                        val text = AppContextHolder.application.getString(R.string.certificate_generate_pdf)
                        y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
                Unit
            }
            20 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    // Same Boolean pattern as key 12, with a smaller 16-unit spinner and the
                    // common confirm string.
                    if (state.value as Boolean) {
                        composer.Z(1031079930)
                        y0.b7_2.a(b0.o1_2.k(modifier, 16f), y1.r_2.c, 2f, 0L, 0, 0.0f, composer, 438, 56)
                        composer.p(false)
                    } else {
                        composer.Z(1031256382)
                        val text = AppContextHolder.application.getString(R.string.common_confirm)
                        y0.ha_2.b(
                            text, null, y1.r_2.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138,
                        )
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
                Unit
            }
            1 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Argument order matters: donor count first, blood group second, matching the
                    // string's placeholder order. Four donors and group "O+" are substituted in
                    // that order.
                    val component = arrayOf<Any?>(
                        (state.value as BloodFinderUiState).donors.size,
                        (state.value as BloodFinderUiState).bloodGroup,
                    )
                    val context = AppContextHolder.application
                    val composeText = context.getString(R.string.blood_compatible_donors, *component)
                    BloodFinderComposables.donorCountLabel(composeText, composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            // These keys return Unit without casting the arguments or touching the composer.
            0, 2, 3, 4, 18, 25 -> Unit
            // Any other key (28, negatives, anything above 28) is the notes field.
            else -> renderTextField(scope, composerArg, changedArg)
        }
    }
}

/**
 * Child-name field: state holds a String. A StateSetter(state, 13) is made only when N returns the
 * b1.m_2.a sentinel and is then handed to j0; on any other pass, the value N returns is cast and
 * used as the change callback.
 */
private fun FamilyEditContent.createChildSelectionSearchDropdown(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as b1.k0_2
        val changed = changedArg as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val isLocalSelectedChild = state.value as String
            var onValueChange = composer.N()
            if (onValueChange === b1.m_2.a) {
                onValueChange = StateSetter(state, 13)
                composer.j0(onValueChange)
            }
            // The field shows the current string, and its edits go to the setter built over this
            // same state.
            FormFields.textInput(
                isLocalSelectedChild, onValueChange as (String) -> Unit, "Child full name", null, 0, false, composer, 432, 120,
            )
        } else {
            composer.T()
        }
        return Unit
    }

/**
 * Parent search field: same pattern as the child-name field, with StateSetter(state, 11) and its
 * own label.
 */
private fun FamilyEditContent.renderParentSearchField(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as b1.k0_2
        val changed = changedArg as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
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

/**
 * Notes field, and the target of every unlisted key, so any such key needs state to hold a String.
 * The setter here is StateSetter(state, 12), cached through the same sentinel check.
 */
private fun FamilyEditContent.renderTextField(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as b1.k0_2
        val changed = changedArg as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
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

/**
 * Photo button: a camera icon followed by a label that depends on whether an avatar Uri is set.
 */
private fun FamilyEditContent.drawPhotoButton(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as b1.k0_2
        val changed = changedArg as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            // The icon is read from EditFormUi.photoCameraIcon and built only while that field is
            // null. The result is stored back, so later passes skip the path building.
            var icon: androidx.compose.ui.graphics.vector.ImageVector? = EditFormUi.photoCameraIcon
            if (icon == null) {
                // Builds and caches the rounded photo camera icon
                val builder = e2.e_2("Rounded.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val black = y1.r_2.b
                val lensFill = y1.o0_2(black)
                // Lens path: MoveTo(12, 12), then a relative move of -3 to (9, 12). Two arcs of
                // radius 3 sweep +6 to (15, 12) and -6 back to (9, 12), giving a full circle of
                // radius 3 centred in the 24 by 24 viewport.
                val lensNodes = ArrayList<Any>(32)
                lensNodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0f, 12.0f))
                lensNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-3.0f, 0.0f))
                lensNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f))
                lensNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f))
                e2.e_2.a(builder, lensNodes as List<Nothing>, 0, lensFill)
                val bodyFill = y1.o0_2(black)
                // The body points are added in order through cd.n4_2. Its second run starts at
                // (12, 17), five units below the lens centre, and the body is added to the builder
                // after the lens path.
                val body = cd.n4_2(2)
                body.i(20.0f, 4.0f)
                body.e(-3.17f)
                body.g(-1.24f, -1.35f)
                body.c(-0.37f, -0.41f, -0.91f, -0.65f, -1.47f, -0.65f)
                body.f(9.88f, 2.0f)
                body.c(-0.56f, 0.0f, -1.1f, 0.24f, -1.48f, 0.65f)
                body.f(7.17f, 4.0f)
                body.f(4.0f, 4.0f)
                body.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                body.n(12.0f)
                body.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                body.e(16.0f)
                body.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                body.f(22.0f, 6.0f)
                body.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                body.a()
                body.i(12.0f, 17.0f)
                body.c(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                body.l(2.24f, -5.0f, 5.0f, -5.0f)
                body.l(5.0f, 2.24f, 5.0f, 5.0f)
                body.l(-2.24f, 5.0f, -5.0f, 5.0f)
                body.a()
                e2.e_2.a(builder, body.b, 0, bodyFill)
                // Storing the built icon in EditFormUi means this block runs at most while that
                // field stays null.
                icon = builder.b()
                EditFormUi.photoCameraIcon = icon
            }
            // The icon is drawn without a content description.
            y0.i5_2.b(icon, null, null, 0L, composer, 48, 12)
            // state holds a nullable Uri here: null gives "Choose photo" and any Uri gives "Change
            // photo".
            val currentSelectedAvatarUri = state.value as Uri?
            val label = if (currentSelectedAvatarUri == null) "Choose photo" else "Change photo"
            val startPadding = 8f
            // The 8-unit start padding separates the label from the icon.
            y0.ha_2.b(
                label, b0.d_2.u(r1.o_2.b, startPadding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 48, 0, 262140,
            )
        } else {
            composer.T()
        }
        return Unit
    }

/**
 * Additional parents: a column holding a title, then one row per member with a chip and a Remove
 * button.
 */
private fun FamilyEditContent.renderAdditionalParents(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as b1.k0_2
        val changed = changedArg as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            // The column uses 6-unit spacing between its children.
            val columnPolicy = b0.v_2.a(b0.i.g(6f), r1.b_2.q, composer, 6)
            val columnHash = composer.T
            // Folds the hash into an Int by xoring it with itself shifted right by 32:
            // 0x0000000100000002 becomes 0x0000000100000003, which keeps 3.
            val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
            val columnLocals = composer.l()
            val modifier = r1.o_2.b
            val columnModifier = r1.a_2.c(composer, modifier)
            val columnFactory = r2.e_2.b
            // c0 opens the column node, and the final p(true) closes it. Before that, p(false)
            // closes the Z group opened for the loop.
            composer.c0()
            if (composer.S) {
                composer.k(columnFactory)
            } else {
                composer.m0()
            }
            // The five E/A calls hand over policy, locals, key hash and modifier in a fixed order;
            // each row repeats the same sequence.
            b1.s_2.E(composer, r2.e_2.e, columnPolicy)
            b1.s_2.E(composer, r2.e_2.d, columnLocals)
            b1.s_2.E(composer, r2.e_2.f, columnKeyHash)
            b1.s_2.A(composer, r2.e_2.g)
            b1.s_2.E(composer, r2.e_2.c, columnModifier)
            val titleStyle = (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).n
            // The title takes its colour and style from the current colour scheme and typography
            // lookups rather than fixed values.
            y0.ha_2.b(
                "Additional parents", null, (composer.j(y0.i1_2.a) as androidx.compose.material3.ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0,
                0, titleStyle, composer, 6, 0, 131066,
            )
            composer.Z(1041489236)
            // The same state is read as a List<Member>. An empty list draws only the title, and a
            // value of another type fails at the cast.
            val parents: androidx.compose.runtime.State<Any?> = state
            // Each member gets its own row node, opened by c0 and closed by the p(true) at the end
            // of the loop body.
            for (member in parents.value as List<Member>) {
                val rowSpacing = b0.i.g(8f)
                val rowModifier = b0.o1_2.d(modifier, 1.0f)
                val rowPolicy = b0.j1_2.a(rowSpacing, r1.b_2.n, composer, 6)
                val rowHash = composer.T
                val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.l()
                val materializedRowModifier = r1.a_2.c(composer, rowModifier)
                val rowFactory = r2.e_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(rowFactory)
                } else {
                    composer.m0()
                }
                b1.s_2.E(composer, r2.e_2.e, rowPolicy)
                b1.s_2.E(composer, r2.e_2.d, rowLocals)
                b1.s_2.E(composer, r2.e_2.f, rowKeyHash)
                b1.s_2.A(composer, r2.e_2.g)
                b1.s_2.E(composer, r2.e_2.c, materializedRowModifier)
                // The chip callback depends on nothing per member, so it is built once via the
                // sentinel and the same instance serves every row.
                var onChipClick = composer.N()
                val empty = b1.m_2.a
                if (onChipClick === empty) {
                    onChipClick = SimpleCallbacks(4)
                    composer.j0(onChipClick)
                }
                y0.y0_2.b(
                    onChipClick as () -> Unit, l1.l_2.d(-826410799, AuthRepository(member, 5, 0.toByte()), composer),
                    null, false, null, null, null, null, composer, 54, 2044,
                )
                val memberChanged = composer.h(member)
                var removeParentIndication = composer.N()
                // Unlike the chip callback, the remove callback is rebuilt whenever h(member) is
                // true, as well as when N returns the sentinel. It captures the parents state and
                // this row's member.
                if (memberChanged || removeParentIndication === empty) {
                    removeParentIndication = ViewModelActionDispatcher(13, parents, member)
                    composer.j0(removeParentIndication)
                }
                // The Remove button takes the rebuilt callback, with
                // FamilyEditSingletons.removeParentLabel as its content.
                y0.d7.k(
                    removeParentIndication as () -> Unit, null, false, null, null, null, null,
                    FamilyEditSingletons.removeParentLabel, composer, 805306368, 510,
                )
                composer.p(true)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.T()
        }
        return Unit
    }

/**
 * Gender dropdown: state holds the selected String, and both the label mapper and the selection
 * setter are cached through the sentinel check.
 */
private fun FamilyEditContent.createGenderSelectionDropdown(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as b1.k0_2
        val changed = changedArg as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            // The options list is rebuilt on each pass; the current value is passed as-is, even
            // when it is not one of the two options.
            val localGenderOptions = listOf("Male", "Female")
            val isLocalGender = state.value as String
            var optionLabel = composer.N()
            if (optionLabel === b1.m_2.a) {
                // OptionMapper(18) turns each option into its displayed label.
                optionLabel = OptionMapper(18)
                composer.j0(optionLabel)
            }
            var onOptionSelected = composer.N()
            if (onOptionSelected === b1.m_2.a) {
                // Selections go to StateSetter(state, 14), which is built over the same state that
                // supplies the current value.
                onOptionSelected = StateSetter(state, 14)
                composer.j0(onOptionSelected)
            }
            FormFields.dropdown(
                "Gender", localGenderOptions, isLocalGender, optionLabel as (String) -> String,
                onOptionSelected as (String) -> Unit, null, false, "Not set", composer, 12610614,
            )
        } else {
            composer.T()
        }
        return Unit
    }
