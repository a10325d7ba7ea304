package app.navigation4

import app.functions.j1_2
import app.functions.m1_2
import app.functions.o1_2
import app.functions.v0_2
import app.cel.functions.k0_2
import app.family.n4_2
import com.valtetro.app.R
import core.AppContextHolder
import p2.p0_2
import p2.s0_2
import safety.SafetyColors
import app.upgrade.UpgradeDialogs
import app.ui2.d7
import app.ui2.h1_2
import app.ui2.ha_2
import app.ui2.i1_2
import app.ui2.i5_2
import app.ui2.rb_2
import app.ui2.sb_2
import y1.o0_2

// AdminButtonContent's kinds 1, 2, 5-7, 14, 15, 19, 20, 25 and 28, split off when its last kind (the delete-member
// button's icon and label) joined the build (kinds 0, 3, 4, 8-13, 16-18, 21-24, 26 and 27, labels, have joined it
// since).
fun AdminButtonContent.renderOther(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val shape = y1.y_2.b
        val modifier = r1.o_2.b
        when (index) {
            1 -> {
                val scope2 = arg1 as d0.d_2
                val composer = arg2 as k0_2
                val changed2 = arg3 as Int
                if (composer.Q(changed2 and 1, (changed2 and 17) != 16)) {
                    d7.d(o1_2.d(modifier, 1.0f), null, null, null, null, ScreenComposables.bottomBarLambda, composer, 196614, 30)
                } else {
                    composer.T()
                }
            }
            2 -> {
                val state = arg1 as w.c_2
                val composer = arg2 as k0_2
                var changed3 = arg3 as Int
                // Bits 2 and 4 are filled in only when the caller left both clear. A caller that
                // already set either of them keeps its own value, and composer.f(state) is not
                // called.
                if ((changed3 and 6) == 0) {
                    changed3 = changed3 or (if (composer.f(state)) 4 else 2)
                }
                // The mask is 19 rather than 17 because bit 2 is now part of the test. Example:
                // changed3 = 16 with composer.f false becomes 18, and 18 and 19 is 18, so the
                // argument is false. With composer.f true it becomes 20, and 20 and 19 is 16, so
                // the argument is true.
                if (composer.Q(changed3 and 1, (changed3 and 19) != 18)) {
                    // state.c is read on every pass through this branch, so the value used is
                    // whatever state holds at that moment.
                    b0.q_2.a(v.n_2.f(o1_2.e(o1_2.d(b0.d_2.t(modifier, 0.0f, w.e_2.l, 1), 1.0f), w.e_2.k), state.c, shape), composer, 0)
                } else {
                    composer.T()
                }
            }
            5 -> {
                val measureScope = arg1 as s0_2
                // Here arg2 must be a p0_2 and arg3 an o3.a_2 rather than an Int. This is the only
                // branch that never touches a composer.
                val placeable = (arg2 as p0_2).e((arg3 as o3.a_2).a)
                // This is the only branch that returns its own result. Every other branch falls
                // through to rd.a0_2.a.
                return measureScope.y(placeable.a, placeable.b, sd.t_2.a, v.m1_2(10), b0.k_2(placeable, 13))
            }
            6 -> {
                val scope = arg1 as d0.d_2
                val composer = arg2 as k0_2
                val changed6 = arg3 as Int
                if (composer.Q(1 and changed6, (changed6 and 17) != 16)) {
                    b0.d_2.e(composer, o1_2.e(modifier, 8))
                } else {
                    composer.T()
                }
            }
            7 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed7 = arg3 as Int
                if (composer.Q(1 and changed7, (changed7 and 17) != 16)) {
                    // Build the rounded content-copy icon once and cache it
                    var copyIcon = v0.g_2.d
                    // The cache lives in the static field v0.g_2.d, so it outlives this instance
                    // and is shared by every AdminButtonContent. The builder runs only while that
                    // field is null.
                    if (copyIcon == null) {
                        val builder = e2.e_2("Rounded.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = o0_2(y1.r_2.b)
                        val path = n4_2(2)
                        path.i(15.0f, 20.0f)
                        path.d(5.0f)
                        path.m(7.0f)
                        path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.e(0.0f)
                        path.b(3.45f, 6.0f, 3.0f, 6.45f, 3.0f, 7.0f)
                        path.n(13.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.e(10.0f)
                        path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.n(0.0f)
                        path.b(16.0f, 20.45f, 15.55f, 20.0f, 15.0f, 20.0f)
                        path.a()
                        path.i(20.0f, 16.0f)
                        path.m(4.0f)
                        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.d(9.0f)
                        path.b(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f)
                        path.n(12.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.e(9.0f)
                        path.b(19.1f, 18.0f, 20.0f, 17.1f, 20.0f, 16.0f)
                        path.a()
                        path.i(18.0f, 16.0f)
                        path.d(9.0f)
                        path.m(4.0f)
                        path.e(9.0f)
                        path.m(16.0f)
                        path.a()
                        e2.e_2.a(builder, path.b, 0, fill)
                        copyIcon = builder.b()
                        // The field is written only after builder.b() returns. If building throws,
                        // the field stays null and the next pass through this branch builds again.
                        v0.g_2.d = copyIcon
                    }
                    i5_2.b(copyIcon, null, o1_2.k(modifier, 17), 0L, composer, 432, 8)
                    b0.d_2.e(composer, o1_2.o(modifier, 8))
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_copy_invite), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
            14 -> {
                val cardScope = arg1 as b0.y_2
                val composer = arg2 as k0_2
                val changed14 = arg3 as Int
                if (composer.Q(changed14 and 1, (changed14 and 17) != 16)) {
                    // Row node: icon badge, text column and trailing icon
                    val rowModifier = b0.d_2.r(modifier, 14)
                    val rowLayout = j1_2.a(b0.i.a, r1.b_2.o, composer, 48)
                    val rowHash = composer.T
                    // The high 32 bits of the 64-bit value are folded into the low ones before
                    // truncating, so the high half still affects the Int key. The box and the
                    // column repeat the same fold.
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocals = composer.l()
                    val materialized = r1.a_2.c(composer, rowModifier)
                    val factory = r2.e_2.b
                    // This c0, and the ones later opened for the box and the column, are each
                    // matched by one composer.p(true), innermost first: the badge box, then the
                    // column, then the row. Adding or removing a child node must keep these pairs
                    // balanced, or the nodes after it end up under the wrong parent.
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = r2.e_2.e
                    b1.s_2.E(composer, setMeasurePolicy, rowLayout)
                    val setLocals = r2.e_2.d
                    b1.s_2.E(composer, setLocals, rowLocals)
                    val setKeyHash = r2.e_2.f
                    b1.s_2.E(composer, setKeyHash, rowKeyHash)
                    val setKeyHashFlag = r2.e_2.g
                    b1.s_2.A(composer, setKeyHashFlag)
                    val setModifier = r2.e_2.c
                    b1.s_2.E(composer, setModifier, materialized)
                    // Round badge behind the leading icon
                    val backgroundModifier = v.n_2.f(v1.f_2.b(o1_2.k(modifier, 42), i0.e_2.a), y1.y_2.d(4293063908L), shape)
                    val boxLayout = b0.q_2.d(r1.b_2.e, false)
                    val boxHash = composer.T
                    val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
                    val boxLocals = composer.l()
                    val materialized2 = r1.a_2.c(composer, backgroundModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy, boxLayout)
                    b1.s_2.E(composer, setLocals, boxLocals)
                    // The same setKeyHash and setKeyHashFlag values that the row applied through
                    // separate E and A calls are passed here.
                    wb.a_2.l(boxKeyHash, composer, setKeyHash, composer, setKeyHashFlag)
                    b1.s_2.E(composer, setModifier, materialized2)
                    // The badge icon, the title text and the trailing icon in this card all use
                    // the same literal colour value, so change them together.
                    i5_2.b(v0.b_2.w(), null, null, y1.y_2.d(4281236786L), composer, 3120, 4)
                    composer.p(true)
                    b0.d_2.e(composer, o1_2.o(modifier, 12))
                    // The weight given to v0_2 must be greater than zero. With the literal 1.0
                    // this test is always false and the message never appears. A weight of 0, a
                    // negative value or NaN would reach it.
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = v0_2(1.0f, true)
                    val columnLayout = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val columnHash = composer.T
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = composer.l()
                    val materialized3 = r1.a_2.c(composer, weightModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy, columnLayout)
                    b1.s_2.E(composer, setLocals, columnLocals)
                    wb.a_2.l(columnKeyHash, composer, setKeyHash, composer, setKeyHashFlag)
                    b1.s_2.E(composer, setModifier, materialized3)
                    val typographyLocal = sb_2.a
                    // The title uses field j and the description field l of the value read through
                    // sb_2.a. That value is cast to rb_2, which throws ClassCastException if
                    // something of another type is provided there.
                    ha_2.b(AppContextHolder.getString(R.string.admin_health_check), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c3.o0_2.a((composer.j(typographyLocal) as rb_2).j, y1.y_2.d(4281236786L), 0L, g3.j_2.f, null, null, 0L, 0L, null, 16777210), composer, 0, 0, 131070)
                    ha_2.b(AppContextHolder.getString(R.string.admin_health_check_description), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c3.o0_2.a((composer.j(typographyLocal) as rb_2).l, SafetyColors.textSecondary, 0L, null, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070)
                    composer.p(true)
                    i5_2.b(v0.b_2.w(), null, o1_2.k(modifier, 18), y1.y_2.d(4281236786L), composer, 3504, 0)
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            15 -> {
                val cardScope2 = arg1 as b0.y_2
                val composer = arg2 as k0_2
                val changed15 = arg3 as Int
                if (composer.Q(changed15 and 1, (changed15 and 17) != 16)) {
                    // Row node: icon badge, text column and trailing icon
                    val rowModifier2 = b0.d_2.r(modifier, 14)
                    val rowLayout2 = j1_2.a(b0.i.a, r1.b_2.o, composer, 48)
                    val rowHash2 = composer.T
                    val rowKeyHash2 = (rowHash2 xor (rowHash2 ushr 32)).toInt()
                    val rowLocals2 = composer.l()
                    val materialized4 = r1.a_2.c(composer, rowModifier2)
                    val factory2 = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory2)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy2 = r2.e_2.e
                    b1.s_2.E(composer, setMeasurePolicy2, rowLayout2)
                    val setLocals2 = r2.e_2.d
                    b1.s_2.E(composer, setLocals2, rowLocals2)
                    val setKeyHash2 = r2.e_2.f
                    b1.s_2.E(composer, setKeyHash2, rowKeyHash2)
                    val setKeyHashFlag2 = r2.e_2.g
                    b1.s_2.A(composer, setKeyHashFlag2)
                    val setModifier2 = r2.e_2.c
                    b1.s_2.E(composer, setModifier2, materialized4)
                    // Round badge behind the leading icon
                    val backgroundModifier2 = v.n_2.f(v1.f_2.b(o1_2.k(modifier, 42), i0.e_2.a), SafetyColors.accentContainer, shape)
                    val boxLayout2 = b0.q_2.d(r1.b_2.e, false)
                    val boxHash2 = composer.T
                    val boxKeyHash2 = (boxHash2 xor (boxHash2 ushr 32)).toInt()
                    val boxLocals2 = composer.l()
                    val materialized5 = r1.a_2.c(composer, backgroundModifier2)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory2)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy2, boxLayout2)
                    b1.s_2.E(composer, setLocals2, boxLocals2)
                    wb.a_2.l(boxKeyHash2, composer, setKeyHash2, composer, setKeyHashFlag2)
                    b1.s_2.E(composer, setModifier2, materialized5)
                    i5_2.b(v0.b_2.z(), null, null, SafetyColors.accent, composer, 48, 4)
                    composer.p(true)
                    b0.d_2.e(composer, o1_2.o(modifier, 12))
                    // The same weight rule applies as on the health-check card: 1.0 always passes,
                    // and any value that is not greater than zero reaches the message.
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier2 = v0_2(1.0f, true)
                    val columnLayout2 = b0.v_2.a(b0.i.c, r1.b_2.q, composer, 0)
                    val columnHash2 = composer.T
                    val columnKeyHash2 = (columnHash2 xor (columnHash2 ushr 32)).toInt()
                    val columnLocals2 = composer.l()
                    val materialized6 = r1.a_2.c(composer, weightModifier2)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory2)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, setMeasurePolicy2, columnLayout2)
                    b1.s_2.E(composer, setLocals2, columnLocals2)
                    wb.a_2.l(columnKeyHash2, composer, setKeyHash2, composer, setKeyHashFlag2)
                    b1.s_2.E(composer, setModifier2, materialized6)
                    val typographyLocal2 = sb_2.a
                    ha_2.b(AppContextHolder.getString(R.string.admin_audit_log), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c3.o0_2.a((composer.j(typographyLocal2) as rb_2).j, SafetyColors.textPrimary, 0L, g3.j_2.f, null, null, 0L, 0L, null, 16777210), composer, 0, 0, 131070)
                    ha_2.b(AppContextHolder.getString(R.string.admin_audit_log_description), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c3.o0_2.a((composer.j(typographyLocal2) as rb_2).l, SafetyColors.textSecondary, 0L, null, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070)
                    composer.p(true)
                    // Unlike index 14, the trailing icon here gets a null modifier instead of a
                    // size of 18, and it passes 48 rather than 3504.
                    i5_2.b(v0.b_2.w(), null, null, SafetyColors.secondary, composer, 48, 4)
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            19 -> {
                val scope = arg1 as d0.d_2
                val composer = arg2 as k0_2
                val changed19 = arg3 as Int
                if (composer.Q(1 and changed19, (changed19 and 17) != 16)) {
                    // Indices 19, 20 and 25 emit the same single spacer built from
                    // b0.d_2.n(modifier). They differ only in the index callers pass.
                    b0.d_2.e(composer, b0.d_2.n(modifier))
                } else {
                    composer.T()
                }
            }
            20 -> {
                val scope = arg1 as d0.d_2
                val composer = arg2 as k0_2
                val changed20 = arg3 as Int
                if (composer.Q(1 and changed20, (changed20 and 17) != 16)) {
                    b0.d_2.e(composer, b0.d_2.n(modifier))
                } else {
                    composer.T()
                }
            }
            25 -> {
                val scope = arg1 as d0.d_2
                val composer = arg2 as k0_2
                val changed25 = arg3 as Int
                if (composer.Q(1 and changed25, (changed25 and 17) != 16)) {
                    b0.d_2.e(composer, b0.d_2.n(modifier))
                } else {
                    composer.T()
                }
            }
            28 -> {
                val scope = arg1 as m1_2
                val composer = arg2 as k0_2
                val changed28 = arg3 as Int
                if (composer.Q(changed28 and 1, (changed28 and 17) != 16)) {
                    // This uses the same icon, 8-unit spacer and text order as the copy-invite
                    // row, but with an icon size of 18 and no cached vector.
                    i5_2.b(v0.d_2.D(), null, o1_2.k(modifier, 18), 0L, composer, 432, 8)
                    b0.d_2.e(composer, o1_2.o(modifier, 8))
                    ha_2.b(AppContextHolder.application.getString(R.string.admin_move_member), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
        }
        return rd.a0_2.a
}
