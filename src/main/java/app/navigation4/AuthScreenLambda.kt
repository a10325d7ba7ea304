/*
 * Renders one of three composable bodies picked by kind, casting first, second and the composer
 * argument to the types that body needs. Kind 0 shows PendingApprovalScreen with the status text
 * of an AuthUiState held in a MutableState, kind 1 shows EmailVerificationScreen for the signed-in
 * user's email, and any other kind draws one clickable option row from a list.
 */
package app.navigation4

import app.family.AuthUiState
import app.family.AuthViewModel
import app.ui.screens.EmailVerificationScreen
import app.ui.screens.OptionLabel
import app.heritage.PendingApprovalScreen
import com.google.firebase.auth.FirebaseAuth

class AuthScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?, Any?, Any?) -> Any {
    /**
     * Fixes kind 1 and puts the view model in first and the navigator in second, the slots the
     * kind-1 branch casts.
     */
    constructor(navigator: l5.z_2, target: AuthViewModel) : this(1, target, navigator)

    override fun invoke(
        scope: Any?,
        value: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val target = first as AuthViewModel
                val uiState = second as androidx.compose.runtime.MutableState<*>
                val composer = composerArg as b1.k0_2
                val statusText = (uiState.value as AuthUiState).statusText
                val targetChanged = composer.h(target)
                var onLogout = composer.N()
                if (targetChanged || onLogout === b1.m_2.a) {
                    // The logout callback is built from the target, the AuthViewModel class and
                    // the logout name and signature, and is rebuilt only when the target changes.
                    onLogout = PopBackStackReference(
                        0,
                        target,
                        AuthViewModel::class.java,
                        "logout",
                        "logout()V",
                        0,
                        8
                    )
                    composer.j0(onLogout)
                }
                PendingApprovalScreen(
                    statusText,
                    onLogout as () -> Unit,
                    composer,
                    0
                )
            }

            1 -> {
                val navigator = second as l5.z_2
                val target = first as AuthViewModel
                val composer = composerArg as b1.k0_2
                // With no signed-in user, or a user without an email, the screen gets an empty
                // string.
                val email = FirebaseAuth.getInstance().currentUser?.email ?: ""
                val empty = b1.m_2.a
                val navigatorChanged = composer.h(navigator)
                var navAction = composer.N()
                if (navigatorChanged || navAction === empty) {
                    navAction = l5.l_2(navigator, 22)
                    composer.j0(navAction)
                }
                // The non-short-circuit or runs both h calls on every pass, so target and
                // navigator are always both checked.
                val bothChanged = composer.h(target) or composer.h(navigator)
                var targetAction = composer.N()
                if (bothChanged || targetAction === empty) {
                    targetAction = b1.j1_2(22, target, navigator)
                    composer.j0(targetAction)
                }
                EmailVerificationScreen(
                    email,
                    navAction as () -> Unit,
                    targetAction as () -> Unit,
                    composer,
                    0
                )
            }

            else -> {
                val onSelect = first as (Any?) -> Unit
                val options = second as List<*>
                val index = value as Int
                val composer = composerArg as b1.k0_2
                var dirty = changedArg as Int
                // When neither bit of 0x30 is set, d(index) fills them in: 32 if it returns true,
                // else 16, so changedArg 0 becomes 32 or 16.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                // The second argument is false only when the 0x91 bits equal 144 exactly: dirty
                // 144 gives false, dirty 16 or 32 gives true; when Q returns false, T() runs
                // instead.
                if (composer.Q(dirty and 1, (dirty and 0x91) != 144)) {
                    // The click callback is rebuilt when f reports a new onSelect or the index
                    // bits hold 32; with dirty 16 a stored callback can be reused.
                    val changed = composer.f(onSelect) or ((dirty and 0x70) == 32)
                    var onClick = composer.N()
                    if (changed || onClick === b1.m_2.a) {
                        onClick = y0.g3_2(index, 1, onSelect)
                        composer.j0(onClick)
                    }
                    y0.y0_2.b(
                        onClick as () -> Unit,
                        l1.l_2.d(1566999406, OptionLabel(options, index), composer),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        48,
                        2044
                    )
                } else {
                    composer.T()
                }
            }
        }
        return Unit
    }
}
