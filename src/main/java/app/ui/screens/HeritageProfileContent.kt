/*
 * Draws a heritage profile section in one of two modes, fixed by which constructor was used. Kind
 * 0 reads HeritageProfilesUiState directly. While `profileEditing` is set, it shows the editor on
 * `profileDraft` plus an ActionRow; otherwise it shows either an empty hint or the summary, each
 * followed by a button wired to onEmptyAction. Kind 1 forwards the state and all four callbacks to
 * HeritageViews.showHeritageProfileSection. The two constructors take onEdit and onEmptyAction in
 * opposite orders, so callers must match the order of the constructor they call.
 */
package app.ui.screens

import app.safety.SafetyStyles
import app.family.HeritageProfilesUiState as HeritageProfileUiState
import com.valtetro.app.R
import app.heritage.HeritageViews
import app.context.AppContextHolder

/** Heritage profile section: the editor while editing, otherwise the summary or the empty hint. */
class HeritageProfileContent : (Any?, Any?) -> Any? {
    /**
     * This is 0 from the five-argument constructor and 1 from the six-argument one. invoke
     * branches on it.
     */
    @JvmField val kind: Int
    @JvmField val state: HeritageProfileUiState
    @JvmField val onEdit: (Any?) -> Unit
    @JvmField val onAdd: () -> Unit
    @JvmField val onRemove: () -> Unit
    @JvmField val onEmptyAction: () -> Unit

    /**
     * In this constructor onEmptyAction comes before onEdit.
     */
    constructor(
        state: HeritageProfileUiState,
        onAdd: () -> Unit,
        onRemove: () -> Unit,
        onEmptyAction: () -> Unit,
        onEdit: (Any?) -> Unit,
    ) {
        kind = 0
        this.state = state
        this.onEdit = onEdit
        this.onAdd = onAdd
        this.onRemove = onRemove
        this.onEmptyAction = onEmptyAction
    }

    // The trailing parameter only tells this constructor apart from the one above
    constructor(
        state: HeritageProfileUiState,
        onAdd: () -> Unit,
        onRemove: () -> Unit,
        onEdit: (Any?) -> Unit,
        onEmptyAction: () -> Unit,
        overload: Int,
    ) {
        // The `overload` value is never stored. Note that onEdit here precedes onEmptyAction.
        kind = 1
        this.state = state
        this.onAdd = onAdd
        this.onRemove = onRemove
        this.onEdit = onEdit
        this.onEmptyAction = onEmptyAction
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as b1.k0_2
                val changed = p2 as Int
                // Q gets the low bit and whether `changed and 3` differs from 2. For example,
                // changed = 2 passes false and changed = 3 passes true. When Q returns false, only
                // T is called.
                if (composer.Q(1 and changed, (changed and 3) != 2)) {
                    val editing = state.profileEditing
                    val profile = state.profile
                    if (editing) {
                        composer.Z(-1660843473)
                        // The editor shows `profileDraft`, not `profile`. Its changes are reported
                        // through onEdit.
                        HeritageViews.HeritageDetails(state.profileDraft, onEdit, composer, 0)
                        val saving = state.savingProfile
                        // ActionRow takes onAdd and onRemove as its two actions and
                        // `savingProfile` as its last argument.
                        HeritageViews.ActionRow(0, composer, onAdd, onRemove, saving)
                        composer.p(false)
                    } else {
                        val noOrigins = profile.origins().isEmpty()
                        val modifier = r1.o_2.b
                        // The empty hint is shown only when every field is unset: no origins,
                        // ethnicity, languages or haplogroups; a blank blood group, estimate and
                        // notes; and dnaTested false. For example, a profile whose only set field
                        // is dnaTested = true gets the summary.
                        if (noOrigins && profile.ethnicity.isEmpty() && profile.languages.isEmpty()
                            && profile.bloodGroup.isBlank() && !profile.dnaTested && profile.haplogroups().isEmpty()
                            && profile.ethnicityEstimate.isBlank() && profile.notes.isBlank()
                        ) {
                            composer.Z(-1660636393)
                            val emptyText = AppContextHolder.application.getString(R.string.heritage_profile_empty)
                            y0.ha_2.b(
                                emptyText, null, SafetyStyles.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262138,
                            )
                            b0.d_2.e(composer, b0.o1_2.e(modifier, 10))
                            val colors = y0.a0_2.a(SafetyStyles.accent, 0L, 0L, 0L, composer, 14)
                            // The empty-state button uses accent colours and the keyTwo content.
                            // The summary's button below uses keyThree, but both invoke
                            // onEmptyAction.
                            y0.d7.b(
                                onEmptyAction, null, false, null, colors, null, null, null, ComposeKeys.keyTwo,
                                composer, 805306368, 494,
                            )
                            composer.p(false)
                        } else {
                            composer.Z(-1660287519)
                            HeritageViews.HeritageSummary(profile, composer, 0)
                            b0.d_2.e(composer, b0.o1_2.e(modifier, 10))
                            y0.d7.k(
                                onEmptyAction, null, false, null, null, null, null, ComposeKeys.keyThree,
                                composer, 805306368, 510,
                            )
                            composer.p(false)
                        }
                    }
                } else {
                    composer.T()
                }
                return Unit
            }
            else -> {
                val composer = p1 as b1.k0_2
                p2 as Int
                // The flags forwarded are `b1.s_2.G(1)`; the incoming p2 is only cast, and its
                // value is not passed on.
                val changedFlags = b1.s_2.G(1)
                HeritageViews.showHeritageProfileSection(
                    state, onAdd, onRemove, onEdit, onEmptyAction, composer, changedFlags,
                )
                return Unit
            }
        }
    }
}
