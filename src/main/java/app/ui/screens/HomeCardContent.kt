/*
 * Builds the body of a card inside a three-argument function object: the constructor fixes a user
 * and an index, and each invoke call casts its arguments to a scope, a composer and an Int flag
 * word, then emits the content of the branch the index selects. Index 2 and every index outside 0
 * to 4 hand the user to a section renderer. Indices 0, 1, 3 and 4 emit icons, text and a button
 * directly, and indices 1, 3 and 4 build their rows and columns by hand through the composer. Each
 * hand-built container opens with composer.c0() and closes with composer.p(true), so those calls
 * must stay paired in nesting order. Text comes from AppContextHolder and colors from AppColors or
 * literal color values.
 */
package app.ui.screens

import android.content.Context
import app.context.AppContextHolder
import app.heritage.HeritageScreens
import app.ui.components.UserDetailsSection
import app.ui.components.UserSummarySection
import app.ui.components.checkCircleIcon
import app.ui.components.travelNoteIcon
import app.ui.layout.NodeSetup as LayoutNodeHelpers
import app.ui.theme.AppColors
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import y0.k
import y0.l
import y0.o

/**
 * Draws one of several card bodies picked by index: 0 selected user, 1 safety alert, 2 summary, 3
 * travel note, 4 profile, and any other index renders UserDetailsSection. The cast of p1 differs
 * by index (b0.m1_2, b0.y_2 or androidx.compose.foundation.lazy.LazyItemScope), so a mismatched index and scope throws ClassCastException.
 */
class HomeCardContent(@JvmField val user: AppUser, @JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns Unit for every index. A p2 that is not a b1.k0_2, or a p3 that is not an Int, fails
     * its cast with ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The value r1.o_2.b is the starting point that branches 0, 1, 3 and 4 extend with size,
        // padding or weight calls, so those branches all start from the same value.
        val modifier = r1.o_2.b
        val current = user
        when (index) {
            0 -> {
                // Selected card: check icon, full name and role badge
                val scope = p1 as b0.m1_2
                val composer = p2 as b1.k0_2
                var changed = p3 as Int
                // Only this branch rewrites the flag word. When bits 1 and 2 are both clear, it
                // sets 4 if composer.f(scope) returns true and 2 otherwise. For example, changed =
                // 0 with f true gives 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                // The second argument is false only when the bits under mask 0x13 equal exactly
                // 18. Changed = 4 gives 0, so true is passed. Changed = 18 gives 18, so false is
                // passed, and the else branch calls composer.T() instead.
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    val icon = checkCircleIcon
                    val tint = AppColors.accent
                    y0.i5_2.b(icon, null, b0.o1_2.k(modifier, 16), tint, composer, 432, 0)
                    b0.d_2.e(composer, b0.o1_2.o(modifier, 8))
                    val fullName = current.fullName
                    val nameColor = AppColors.textPrimary
                    val fontWeight = g3.j_2.e
                    y0.ha_2.b(fullName, a2.e_2.A(scope, modifier, 1.0f), nameColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1572864, 0, 262072)
                    HeritageScreens.showRoleBadge(current.role, composer, 0)
                } else {
                    composer.T()
                }
            }
            1 -> {
                // Safety alert card: title, trigger days and action button
                val scope = p1 as b0.y_2
                val composer = p2 as b1.k0_2
                val changed = p3 as Int
                // Here the mask is 0x11 and the blocking value is 16. Changed = 16 gives false,
                // and changed = 17 gives 17, so true is passed.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = b0.d_2.r(modifier, 14)
                    val verticalAlignment = r1.b_2.o
                    // The row policy combines b0.i.a with the vertical alignment r1.b_2.o. The row
                    // itself is built from the base value with 14 passed to b0.d_2.r, while index
                    // 3 passes 10 and index 4 passes 16.
                    val rowPolicy = b0.j1_2.a(b0.i.a, verticalAlignment, composer, 48)
                    val rowKey = composer.T
                    // Folds the 64-bit key into an Int by XORing its high half onto its low half
                    // and keeping the low 32 bits. For example, 0x1_0000_0002 becomes
                    // 0x1_0000_0003, and toInt gives 3.
                    val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composer.l()
                    val rowMaterialized = r1.a_2.c(composer, rowModifier)
                    val constructor = r2.e_2.b
                    // composer.S decides between composer.k(constructor) and composer.m0() for
                    // this container. The setters below then run on it in a fixed order: measure
                    // policy, locals, key hash followed by its apply step, and modifier.
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = r2.e_2.e
                    b1.s_2.E(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = r2.e_2.d
                    b1.s_2.E(composer, setLocals, rowLocals)
                    val setKeyHash = r2.e_2.f
                    b1.s_2.E(composer, setKeyHash, rowKeyHash)
                    val applyKeyHash = r2.e_2.g
                    b1.s_2.A(composer, applyKeyHash)
                    val setModifier = r2.e_2.c
                    b1.s_2.E(composer, setModifier, rowMaterialized)
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = b0.v0_2(1.0f, true)
                    val columnPolicy = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val columnKey = composer.T
                    val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composer.l()
                    // The column is built from the weight value instead of the base value, so it
                    // claims the row space left over beside the button that follows.
                    val columnMaterialized = r1.a_2.c(composer, weight)
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
                    b1.s_2.E(composer, setLocals, columnLocals)
                    // Performs the key-hash set and the apply step in one helper call, matching
                    // the two separate calls made for the row above.
                    LayoutNodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    b1.s_2.E(composer, setModifier, columnMaterialized)
                    val title = AppContextHolder.string(R.string.home_safety_alert_active)
                    val typography = y0.sb_2.a
                    y0.ha_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            c3.o0_2.a((composer.j(typography) as androidx.compose.material3.Typography).k, y1.y_2.d(4281236786L), 0L, g3.j_2.e, null, null, 0L,
                                    0L, null, 16777210), composer, 0, 0, 131070)
                    val alertDays = current.customAlertDays.coerceIn(1, 7)
                    y0.ha_2.b(AppContextHolder.quantityString(arrayOf<Any>(current.customAlertDays.coerceIn(1, 7)),
                            R.plurals.home_safety_alert_trigger, alertDays), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0,
                            c3.o0_2.a((composer.j(typography) as androidx.compose.material3.Typography).l, AppColors.textSecondary, 0L, null, null, null, 0L, 0L, null,
                                    16777214), composer, 0, 0, 131070)
                    // Closes the column, so the button below is emitted in the row beside the
                    // column rather than inside it.
                    composer.p(true)
                    // The click handler is read back from the composer and compared by identity
                    // with b1.m_2.a. Only on a match is a new y0.z2_2(12) built and passed to
                    // composer.j0, so later calls reuse the stored object.
                    var onClick = composer.N()
                    if (onClick === b1.m_2.a) {
                        onClick = y0.z2_2(12)
                        composer.j0(onClick)
                    }
                    val shape = i0.e_2.b(28)
                    val buttonColors = y0.a0_2.a(y1.y_2.d(4281236786L), 0L, 0L, 0L, composer, 14)
                    // The handler is held as Any, so the cast to () -> Unit is unchecked here and
                    // would only fail when invoked.
                    @Suppress("UNCHECKED_CAST")
                    y0.d7.b(onClick as () -> Unit, null, false, shape, buttonColors, null, null, null, HomeCardLambdas.alertButtonContent,
                            composer, 805306374, 486)
                    // Closes the row opened by this branch. This is the second p(true), matching
                    // the two c0() calls.
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as b1.k0_2
                val changed = p3 as Int
                // The scope cast is kept only for its type check. Drawing is left entirely to
                // UserSummarySection.render with the user and AppUser.`$stable`.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    UserSummarySection.render(current, composer, AppUser.`$stable`)
                } else {
                    composer.T()
                }
            }
            3 -> {
                // Travel note card: icon, label and the user's note
                val scope = p1 as b0.y_2
                val composer = p2 as b1.k0_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = b0.d_2.r(modifier, 10)
                    val verticalAlignment = r1.b_2.o
                    val rowPolicy = b0.j1_2.a(b0.i.a, verticalAlignment, composer, 48)
                    val rowKey = composer.T
                    val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composer.l()
                    val rowMaterialized = r1.a_2.c(composer, rowModifier)
                    val constructor = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = r2.e_2.e
                    b1.s_2.E(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = r2.e_2.d
                    b1.s_2.E(composer, setLocals, rowLocals)
                    val setKeyHash = r2.e_2.f
                    b1.s_2.E(composer, setKeyHash, rowKeyHash)
                    val applyKeyHash = r2.e_2.g
                    b1.s_2.A(composer, applyKeyHash)
                    val setModifier = r2.e_2.c
                    b1.s_2.E(composer, setModifier, rowMaterialized)
                    val icon = travelNoteIcon
                    val tint = y1.y_2.d(4291066394L)
                    y0.i5_2.b(icon, null, b0.o1_2.k(modifier, 16), tint, composer, 3504, 0)
                    b0.d_2.e(composer, b0.o1_2.o(modifier, 8))
                    val columnPolicy = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val columnKey = composer.T
                    val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composer.l()
                    // Unlike indices 1 and 4, this column is built from the plain base value with
                    // no weight.
                    val columnMaterialized = r1.a_2.c(composer, modifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
                    b1.s_2.E(composer, setLocals, columnLocals)
                    LayoutNodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    b1.s_2.E(composer, setModifier, columnMaterialized)
                    // The label is read through the application Context rather than
                    // AppContextHolder.string, which the other branches use.
                    val context: Context = AppContextHolder.application
                    val label = context.getString(R.string.safety_travel_note)
                    val typography = y0.sb_2.a
                    y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            c3.o0_2.a((composer.j(typography) as androidx.compose.material3.Typography).o, y1.y_2.d(4291066394L), 0L, null, null, null, 0L, 0L,
                                    null, 16777214), composer, 0, 0, 131070)
                    // The travel note is passed straight into the text call, with no blank check,
                    // unlike the family id in index 4.
                    y0.ha_2.b(current.travelNote, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            c3.o0_2.a((composer.j(typography) as androidx.compose.material3.Typography).l, AppColors.textPrimary, 0L, null, null, null, 0L, 0L, null,
                                    16777214), composer, 0, 0, 131070)
                    // The first p(true) closes the column holding both texts, and the second
                    // closes the row around the icon and the column.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            4 -> {
                // Profile card: family id and member-since date
                val scope = p1 as b0.y_2
                val composer = p2 as b1.k0_2
                val changed = p3 as Int
                // Stores the low bit of changed once and passes it as the first argument to
                // composer.Q, unlike the other branches.
                val skipBit = changed and 1
                if (composer.Q(skipBit, (changed and 0x11) != 16)) {
                    val rowModifier = b0.d_2.r(modifier, 16)
                    val verticalAlignment = r1.b_2.o
                    val rowPolicy = b0.j1_2.a(b0.i.a, verticalAlignment, composer, 48)
                    val rowKey = composer.T
                    val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composer.l()
                    val rowMaterialized = r1.a_2.c(composer, rowModifier)
                    val constructor = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = r2.e_2.e
                    b1.s_2.E(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = r2.e_2.d
                    b1.s_2.E(composer, setLocals, rowLocals)
                    val setKeyHash = r2.e_2.f
                    b1.s_2.E(composer, setKeyHash, rowKeyHash)
                    val applyKeyHash = r2.e_2.g
                    b1.s_2.A(composer, applyKeyHash)
                    val setModifier = r2.e_2.c
                    b1.s_2.E(composer, setModifier, rowMaterialized)
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = b0.v0_2(1.0f, true)
                    val columnPolicy = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val columnKey = composer.T
                    val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composer.l()
                    val columnMaterialized = r1.a_2.c(composer, weight)
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy, columnPolicy)
                    b1.s_2.E(composer, setLocals, columnLocals)
                    LayoutNodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    b1.s_2.E(composer, setModifier, columnMaterialized)
                    val label = AppContextHolder.string(R.string.profile_family_id)
                    val typography = y0.sb_2.a
                    val labelStyle = (composer.j(typography) as androidx.compose.material3.Typography).o
                    val secondaryColor = AppColors.textSecondary
                    y0.ha_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            c3.o0_2.a(labelStyle, secondaryColor, 0L, null, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070)
                    // When the value returned by oe.g_2.J0 is blank, including empty or
                    // whitespace-only, the next call shows "-" instead.
                    val familyId = oe.g_2.J0(18, current.familyId)
                    y0.ha_2.b(if (familyId.isBlank()) "-" else familyId, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            c3.o0_2.a((composer.j(typography) as androidx.compose.material3.Typography).k, AppColors.textPrimary, 0L, g3.j_2.e, null, null, 0L, 0L, null,
                                    16777210), composer, 0, 0, 131070)
                    // Closes the column after the family id, so the member-since text below lands
                    // in the row next to it.
                    composer.p(true)
                    val createdAt = current.createdAt
                    // createdAt is taken as milliseconds since the epoch by java.util.Date and
                    // formatted as an abbreviated month plus a four-digit year in the default
                    // locale. A new formatter is created on every call.
                    val since = SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(Date(createdAt))
                    // The formatted month and year are passed as the format argument of the
                    // member-since string resource.
                    val memberSince = AppContextHolder.string(R.string.profile_member_since, since)
                    val memberSinceStyle = c3.o0_2.a((composer.j(typography) as androidx.compose.material3.Typography).o, secondaryColor, 0L, null, null, null, 0L, 0L, null,
                            16777214)
                    y0.ha_2.b(memberSince, null, 0L, 0L, null, 0L, n3.k_2(6), 0L, 0, false, 0, 0, memberSinceStyle, composer, 0, 0, 130046)
                    // Closes the row opened at the start of this branch.
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            else -> {
                // Any index other than 0 to 4 reaches this branch, including negative ones. It
                // needs a LazyItemScope as p1 and draws UserDetailsSection for the user.
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as b1.k0_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    UserDetailsSection.render(current, composer, AppUser.`$stable`)
                } else {
                    composer.T()
                }
            }
        }
        return Unit
    }
}
