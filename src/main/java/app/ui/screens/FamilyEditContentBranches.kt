package app.ui.screens

import android.net.Uri
import app.family.BloodFinderUiState
import app.family.CreateProjectUiState
import app.family.DocumentVaultUiState
import app.family.MemberDetailUiState
import app.family.RelationshipCertificateUiState
import app.heritage.EditFormUi
import app.heritage.PendingUi
import app.heritage.SectionHeaders
import app.heritage.StatusUi
import app.state.AppContextHolder
import app.ui.lambdas.StateActions
import app.ui.theme.AppColors
import com.valtetro.app.R

// FamilyEditContent's kinds 0, 2-4, 18 and 25 and their helper, split off when the profile's section headers (14-16)
// joined the build; out for good for what their compile-set.tsv line names.

private fun FamilyEditContent.renderValueField(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as b1.k0_2
        val changed = changedArg as Int
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            // state must hold a non-null String here.
            val currentValue = state.value as String
            var onValueChange = composer.N()
            if (onValueChange === b1.m_2.a) {
                onValueChange = StateSetter(state, 10)
                composer.j0(onValueChange)
            }
            EditFormUi.valueField(currentValue, onValueChange as (String) -> Unit, composer, 432)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Selects the content by stableKey. Keys 0 to 21 are handled inline and keys 22 to 27 go to
     * the private helpers. Every other value, including negatives and anything above 27, is the
     * notes field (in FamilyEditContent.kt). Each key casts state.value to its own type, so the state paired
     * with a key must hold that type. A mismatch throws ClassCastException, and a null read
     * through a non-null cast such as "as Boolean" or "as String" throws as well.
     */
internal fun FamilyEditContent.waitingBody(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val empty = b1.m_2.a
        val modifier = r1.o_2.b
        return when (stableKey) {
            0 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                // The second argument to Q is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, changed = 16 gives false, while 17 or 0 gives true. Whenever
                // Q returns false, the branch calls only T().
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    BloodFinderComposables.bloodGroupHeader((state.value as BloodFinderUiState).bloodGroup, composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            // 1 (the blood finder's compatible donors count) is in FamilyEditContent.kt.
            2 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    BloodFinderComposables.donorList((state.value as BloodFinderUiState).donors, composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }
            3 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val buttonModifier = b0.o1_2.e(b0.o1_2.d(modifier, 1.0f), 52f)
                    val colors = y0.a0_2.a(BloodFinderComposables.buttonColor, 0L, 0L, 0L, composer, 14)
                    val shape = i0.e_2.b(28f)
                    // StateActions(state, 27) is created once under the sentinel check and then
                    // reused.
                    var onClickAntigen = composer.N()
                    if (onClickAntigen === empty) {
                        onClickAntigen = StateActions(state, 27)
                        composer.j0(onClickAntigen)
                    }
                    y0.d7.b(
                        onClickAntigen as () -> Unit, buttonModifier, false, shape, colors, null, null, null,
                        BloodFinderSingletons.searchButtonContent, composer, 805306422, 484,
                    )
                } else {
                    composer.T()
                }
                Unit
            }
            4 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // state holds a PendingChip here.
                    val pendingLabel = PendingUi.pendingLabel(state.value as PendingChip)
                    val paddedModifier = b0.d_2.r(modifier, 12f)
                    val labelStyle = (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).l
                    y0.ha_2.b(
                        pendingLabel, paddedModifier, AppColors.pendingText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 48, 0, 131064,
                    )
                } else {
                    composer.T()
                }
                Unit
            }
            // 8 (the member edit form's save button) is in FamilyEditContent.kt.
            // 11 (the branch's empty message) is in FamilyEditContent.kt.
            18 -> {
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                if (composer.Q(1 and changed, (changed and 0x11) != 16)) {
                    // Same arm pairing as key 5. Both arms use NotificationSettingsColors.accent.
                    if (state.value as Boolean) {
                        composer.Z(1730576089)
                        y0.b7_2.a(
                            b0.o1_2.k(modifier, 18f), NotificationSettingsColors.accent, 2f, 0L, 0, 0.0f, composer, 438, 56,
                        )
                        composer.p(false)
                    } else {
                        composer.Z(1730708831)
                        val text = AppContextHolder.application.getString(R.string.notifications_save_preferences)
                        y0.ha_2.b(
                            text, null, NotificationSettingsColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 262138,
                        )
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
                Unit
            }
            // 20 (a confirm button's spinner or label) is in FamilyEditContent.kt.
            // Keys 22 to 27 delegate to the helpers above. Any key not matched (the notes field, 28 and
            // any other) is in FamilyEditContent.kt.
            // 22 (the photo button) is in FamilyEditContent.kt.
            // 23 and 26 (the add-child form's name and parent search fields) are in FamilyEditContent.kt.
            // 24 (a gender dropdown) is in FamilyEditContent.kt.
            25 -> renderValueField(scope, composerArg, changedArg)
            // 27 (the add-child form's additional parents) is in FamilyEditContent.kt.
            else -> Unit
        }
    }
