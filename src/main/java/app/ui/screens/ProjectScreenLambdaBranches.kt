package app.ui.screens

import app.context.AppContextHolder
import app.safety.AppColors
import app.ui.dispatch.ScreenLambda
import com.valtetro.app.R

/**
 * ProjectScreenLambda's kind 0 (the spouse link card), split off when kind 1 (the project tracker
 * body) joined the build: it waits on ProjectScreenSingletons, ContributionLambda and ScreenLambda(12)
 * (members).
 */
class ProjectScreenLambdaBranches : ge.f_2 {

    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    override fun b(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val text = first as String
                val onTextChange = second as ge.c_2
                val items = fourth as List<*>
                val onItemClick = third as ge.c_2
                val composer = o2 as b1.k0_2
                val changed = o3 as Int
                // (changed and 0x11) != 16 is false only when bit 16 is set and bit 0 is clear.
                // For example, 16 gives false and 17 gives true.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = r1.o_2.b
                    val paddedModifier = b0.d_2.r(modifier, 12f)
                    val columnPolicy = b0.v_2.a(b0.i.g(8f), r1.b_2.q, composer, 6)
                    val keyHash = composer.T
                    // This folds the 64-bit key into an Int by xoring its high half onto its low
                    // half. For example, 0x1_0000_0002 becomes 0x1_0000_0003, which truncates to
                    // 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.l()
                    val materialized = r1.a_2.c(composer, paddedModifier)
                    val nodeFactory = r2.e_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, r2.e_2.e, columnPolicy)
                    b1.s_2.E(composer, r2.e_2.d, locals)
                    b1.s_2.E(composer, r2.e_2.f, hash)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, materialized)
                    // The heading string is resolved through the application object on every pass
                    // where content is drawn.
                    val heading = AppContextHolder.application.getString(R.string.member_link_spouse)
                    y0.ha_2.b(heading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            c3.o0_2.a((composer.j(y0.sb_2.a) as y0.rb_2).k, AppColors.titleText, 0L, g3.j_2.e, null, null, 0L, 0L,
                            null, 16777210), composer, 0, 0, 131070)
                    val fieldModifier = b0.o1_2.d(modifier, 1.0f)
                    val label = ProjectScreenSingletons.linkFieldLabel
                    val leadingIcon = ProjectScreenSingletons.linkFieldIcon
                    // flag is used in kind 0 only here, passed to the trailing icon content.
                    val trailingIcon = l1.l_2.d(1624157090, ContributionLambda(this.flag, 1, 0.toByte()), composer)
                    val shape = i0.e_2.b(14f)
                    val container = AppColors.fieldContainer
                    val border = AppColors.fieldBorder
                    val fieldText = AppColors.fieldText
                    y0.t6_2.b(text, onTextChange, fieldModifier, false, false, null, label, null, leadingIcon, trailingIcon, null, false, null, null, null, false,
                            0, 0, shape, y0.k6_2.c(0L, 0L, fieldText, fieldText, 0L, container, border, 0L, 0L, composer, 2147477455), composer,
                            907542912, 0, 2096312)
                    // An empty items list passes false as the second argument to s.z_2.b, together
                    // with the list content built from the same items.
                    val hasItems = !items.isEmpty()
                    val listContent = l1.l_2.d(1901996675, ScreenLambda(12, items, onItemClick), composer)
                    s.z_2.b(b0.y_2.a, hasItems, null, null, null, null, listContent, composer, 1572870, 30)
                    composer.p(true)
                } else {
                    composer.T()
                }
                return rd.a0_2.a
            }
        }
        return rd.a0_2.a
    }

    /**
     * Fields are not filled in parameter order: third holds onItemClick and fourth holds items.
     * The kind 0 branch casts them back in that same mapping, so the two must stay in step.
     */
    constructor(text: String, onTextChange: ge.c_2, items: List<*>, flag: Boolean, onItemClick: ge.c_2) {
        kind = 0
        first = text
        second = onTextChange
        fourth = items
        this.flag = flag
        third = onItemClick
    }
}
