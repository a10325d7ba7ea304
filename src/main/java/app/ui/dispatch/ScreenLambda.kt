@file:Suppress("UNCHECKED_CAST")

package app.ui.dispatch

import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import app.heritage.ProfileComposables
import composables.MemberActionLambda
import composables.MemberCards
import app.family.MemberDetailUiState

/** The State kinds 13 and 14 read (b1.d3_2), cast without a type argument. */
private typealias d3_2 = androidx.compose.runtime.State<*>

/**
 * Several composable and text lambdas merged into one class; [kind] picks the body that runs,
 * [captured1] and [captured2] hold the values the lambda captured.
 */
class ScreenLambda(
    val kind: Int,
    val captured1: Any?,
    val captured2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Renders the selected member's card inside a padded column (16 horizontal, 10 spacing); draws
     * nothing inside the column while the member is null.
     */
    private fun renderSelectedMember(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val detailState = captured1 as d3_2
        val onMemberClick = captured2 as (Member) -> Unit
        val composer = arg2 as b1.k0_2
        val changed = arg3 as Int
        // Bit 0 of changed goes to Q together with whether the 0x11 bits differ from 16. For
        // changed = 16 the test is false; for 17 or 0 it is true. When Q returns false, only T
        // runs and nothing inside is emitted.
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val padded = b0.d_2.t(r1.o_2.b, 16f, 0.0f, 2)
            val columnPolicy = b0.v_2.a(b0.i.g(10f), r1.b_2.q, composer, 6)
            val keyHash = composer.T
            // Folds the 64-bit T into an Int by xoring its high half into its low half. For T =
            // 0x1_00000002 the result is 0x1_00000003, and toInt keeps 3.
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.l()
            val columnModifier = r1.a_2.c(composer, padded)
            val nodeFactory = r2.e_2.b
            // c0 opens the node. k or m0 runs depending on S, then the five E/A calls follow in
            // this fixed order. The p(true) on 100 closes this node, so any node added inside must
            // be closed before it.
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, r2.e_2.e, columnPolicy)
            b1.s_2.E(composer, r2.e_2.d, localMap)
            b1.s_2.E(composer, r2.e_2.f, compositeKey)
            b1.s_2.A(composer, r2.e_2.g)
            b1.s_2.E(composer, r2.e_2.c, columnModifier)
            // Reads the state value on every pass. A value that is not MemberDetailUiState throws
            // ClassCastException here.
            val member = (detailState.value as MemberDetailUiState).member
            // Each branch opens with its own Z value and closes with p(false), so the p(true)
            // below always matches the c0 above.
            if (member == null) {
                composer.Z(1516985143)
                composer.p(false)
            } else {
                composer.Z(1516985144)
                // The click lambda is rebuilt only when onMemberClick or member changes, or when N
                // returned b1.m_2.a. Otherwise the instance N returned is reused.
                val keysChanged = composer.f(onMemberClick) or composer.h(member)
                var onClick = composer.N()
                if (keysChanged || onClick === b1.m_2.a) {
                    onClick = MemberActionLambda(onMemberClick, member, 4)
                    composer.j0(onClick)
                }
                MemberCards.MemberCard(member, onClick as () -> Unit, composer, Member.`$stable`)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Kinds 13 (the profile tab's user header) and 14 (its selected member's card) draw here; the other
     * kinds wait in ScreenLambdaBranches.kt and draw nothing until they join the build.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return when (kind) {
            13 -> {
                val user = captured1 as AppUser
                val detailState = captured2 as d3_2
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Member's bits are shifted by 3 to sit in the second argument's slot, after
                    // AppUser's.
                    ProfileComposables.UserProfileHeader(user, (detailState.value as MemberDetailUiState).member, composer,
                        AppUser.`$stable` or (Member.`$stable` shl 3))
                } else {
                    composer.T()
                }
                Unit
            }
            14 -> renderSelectedMember(arg1, arg2, arg3)
            else -> Unit
        }
    }
}
