/*
 * Lays out the admin scaffold body as a column: a header, an optional succession banner, and two
 * elements styled from AppColors. Below them comes either a no-permission message or content keyed
 * by the "admin-tabs" label, followed by the status dialogs. All visible state is read from
 * userState as an AdminUiState, so any other type fails the casts. pagerState.f() feeds both the
 * y0.d7.m element and the tab content, and the constructor callbacks pass straight into
 * AdminTabsContent.
 */
package app.ui.screens

import android.content.Context
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.SuccessionRequest
import app.ui.admin.AdminComponents
import platform.AppContext
import theme.AppColors
import app.family.AdminUiState
import app.family.FamilyMembersViewModel as AdminViewModel
import b0.b
import b1.f
import b1.getValue

internal class SuccessionPanelContent(
    val outerPadding: androidx.compose.foundation.layout.PaddingValues,
    val currentUser: AppUser,
    val userState: androidx.compose.runtime.State<*>,
    val viewModel: AdminViewModel,
    val pagerState: androidx.compose.runtime.MutableIntState,
    val context: Context,
    val onTabSelected: () -> Unit,
    val onSuccessionChanged: () -> Unit,
    val onDismiss: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scaffoldPadding1: Any?, content: Any?, changed1: Any?): Any? {
        val scaffoldPadding = scaffoldPadding1 as androidx.compose.foundation.layout.PaddingValues
        val composer = content as b1.k0_2
        var changed = changed1 as Int
        // Bit 2 or 4 is added only when the caller left the 6 bit group empty. Mask 0 with a false
        // composer.f check gives 2, and 2 and 0x13 is 2, not 18, so the second argument to
        // composer.Q is true. A caller mask of 18 stays 18 and makes it false.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(scaffoldPadding)) 4 else 2
        }
        if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
            val fillMaxSize = b0.o1_2.c
            val columnModifier = b0.d_2.u(
                b0.d_2.q(v.n_2.f(fillMaxSize, AppColors.background, y1.y_2.b), scaffoldPadding),
                0.0f,
                0.0f,
                0.0f,
                outerPadding.b(),
                7,
            )
            val columnPolicy = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
            val compoundKey = composer.T
            // Folds the 64-bit key into an Int by XORing its high half into its low half:
            // 0x0000000100000002 becomes 3.
            val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
            val localMap = composer.l()
            val materializedModifier = r1.a_2.c(composer, columnModifier)
            val constructor = r2.e_2.b
            // This c0() is paired with the p(true) that follows the isAdmin branch, and the inner
            // box repeats the same c0/k-or-m0/setter sequence with its own p(true).
            composer.c0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = r2.e_2.e
            b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = r2.e_2.d
            b1.s_2.E(composer, setLocalMap, localMap)
            val setKeyHash = r2.e_2.f
            b1.s_2.E(composer, setKeyHash, keyHash)
            val applyKeyHash = r2.e_2.g
            b1.s_2.A(composer, applyKeyHash)
            val setModifier = r2.e_2.c
            b1.s_2.E(composer, setModifier, materializedModifier)
            AdminComponents.adminHeader(0, composer)
            // Both branches make the same Z-then-p(false) pair with different constants, so
            // whether a banner is shown never changes how the calls balance.
            val pending: SuccessionRequest? = (userState.getValue() as AdminUiState).pendingSuccession
            val emptyMarker = b1.m_2.a
            if (pending == null) {
                composer.Z(-1582182857)
                composer.p(false)
            } else {
                composer.Z(-1582182856)
                val updating = (userState.getValue() as AdminUiState).isSuccessionUpdating
                val viewModelChanged = composer.h(viewModel)
                var cancelSuccession = composer.N()
                // The bound reference to cancelSuperAdminSuccession is stored through composer.j0.
                // It is rebuilt only when composer.h(viewModel) is true or composer.N() returns
                // the b1.m_2.a marker.
                if (viewModelChanged || cancelSuccession == emptyMarker) {
                    cancelSuccession = viewModel::cancelSuperAdminSuccession
                    composer.j0(cancelSuccession)
                }
                AdminComponents.successionRequestBanner(
                    pending,
                    currentUser,
                    updating,
                    cancelSuccession as () -> Unit,
                    composer,
                    AppUser.`$stable` shl 3,
                )
                composer.p(false)
            }
            y0.d7.m(
                pagerState.f(),
                null,
                AppColors.surface,
                AppColors.primary,
                0,
                null,
                null,
                l1.l_2.d(-1092222094, b1.m0_2(22, pagerState, userState), composer),
                composer,
                12607488,
            )
            y0.d7.g(null, 0.5f, AppColors.outline, composer, 48, 1)
            // Non-admins get only the no-permission text, placed in its own box whose modifier
            // comes from fillMaxSize and 24; the tab content is never built for them.
            if (!currentUser.isAdmin) {
                composer.Z(-1581019860)
                val boxModifier = b0.d_2.r(fillMaxSize, 24)
                val boxPolicy = b0.q_2.d(r1.b_2.e, false)
                val boxCompoundKey = composer.T
                val boxKeyHash = (boxCompoundKey xor (boxCompoundKey ushr 32)).toInt()
                val boxLocalMap = composer.l()
                val boxMaterializedModifier = r1.a_2.c(composer, boxModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.m0()
                }
                b1.s_2.E(composer, setMeasurePolicy, boxPolicy)
                b1.s_2.E(composer, setLocalMap, boxLocalMap)
                // The key-hash set and apply steps, which the column makes as two separate calls,
                // are passed together to wb.a_2.l here, reusing the same setter references.
                wb.a_2.l(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                b1.s_2.E(composer, setModifier, boxMaterializedModifier)
                val message = AppContext.application.getString(R.string.admin_no_permission)
                y0.ha_2.b(
                    message,
                    null,
                    AppColors.textSecondary,
                    0L,
                    null,
                    0L,
                    n3.k_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    261114,
                )
                composer.p(true)
                composer.p(false)
            } else {
                composer.Z(-1580644140)
                val selectedTab = pagerState.f()
                // The weight must be greater than zero, and the constant 1.0f always passes this
                // check.
                if (!(1.0f > 0.0)) {
                    c0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = b0.v0_2(1.0f, true)
                var transitionSpec = composer.N()
                // Unlike the cancel action, the transition spec has no dependency check.
                // MemberSelectorFunction(13) captures nothing, so it is built only when
                // composer.N() returns the marker.
                if (transitionSpec == emptyMarker) {
                    transitionSpec = MemberSelectorFunction(13)
                    composer.j0(transitionSpec)
                }
                s.k_2.a(
                    selectedTab,
                    weight,
                    transitionSpec as (Any?) -> Any?,
                    null,
                    "admin-tabs",
                    null,
                    l1.l_2.d(
                        -1074507484,
                        AdminTabsContent(context, viewModel, currentUser, onTabSelected, onSuccessionChanged, onDismiss, userState, pagerState),
                        composer,
                    ),
                    composer,
                    1597824,
                    40,
                )
                composer.p(false)
            }
            composer.p(true)
            // Called after the column's closing p(true), with a fresh read of userState.
            AdminComponents.adminStatusDialogs(userState.getValue() as AdminUiState, composer, 0)
        } else {
            composer.T()
        }
        return Unit
    }
}
