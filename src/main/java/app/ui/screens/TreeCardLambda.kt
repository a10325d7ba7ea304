/*
 * Renders one of four composable contents chosen by kind, each driven by the single integer value.
 * Kind 1 shows value as a number followed by a plural label. Kind 2 shows a generation title. Kind
 * 0 uses value as an index into a list of tab positions. Any other kind builds a row with an icon
 * and a plural label. Kinds 1, 2 and the default call composer.Q with a bit test of arg3 and draw
 * only when it returns true; otherwise they call composer.T(). Strings come from the resources of
 * AppContextHolder.application.
 */
package app.ui.screens

import android.content.Context
import app.theme.AppColors
import app.context.AppContextHolder
import y0.i
import y0.k
import y0.m
import y0.o
import com.valtetro.app.R

/** Composable content of the tree and home screens; [kind] selects the content, [value] is the number it shows. */
class TreeCardLambda(val value: Int, val kind: Int) : ge.f_2 {
    override fun b(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
    ): Any? {
        // Each branch casts arg1 to a different type, so pairing a kind with the wrong caller
        // arguments fails with ClassCastException.
        when (this.kind) {
            1 -> {
                arg1 as b0.y_2
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int

                // The second argument is true unless bits 0 and 4 of changed are exactly 0x10. For
                // changed 16, 16 and 0x11 is 16, which gives false. For changed 17 or 0 it gives
                // true.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // [value] = childCount
                    val typographyLocal = y0.sb_2.a
                    val countStyle = (composer.j(typographyLocal) as androidx.compose.material3.Typography).i
                    y0.ha_2.b(
                        this.value.toString(),
                        null,
                        AppColors.Highlight,
                        0L,
                        g3.j_2.f,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        countStyle,
                        composer,
                        1572864,
                        0,
                        131002,
                    )

                    val context: Context = AppContextHolder.application

                    // value is passed twice, as the quantity that picks the plural form and as the
                    // format argument, so value 1 and value 3 can select different forms of
                    // home_children_count.
                    val label = context.resources.getQuantityString(
                        R.plurals.home_children_count,
                        this.value,
                        this.value,
                    )

                    val labelStyle = (composer.j(typographyLocal) as androidx.compose.material3.Typography).o
                    y0.ha_2.b(
                        label,
                        null,
                        AppColors.Muted,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        labelStyle,
                        composer,
                        0,
                        0,
                        131066,
                    )
                } else {
                    composer.T()
                }

                return Unit
            }
            2 -> {
                arg1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int

                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // [value] is the generation number; the first three have their own titles.
                    val text = when (this.value) {
                        // Values 1 to 3 use fixed strings. Every other value, including 0,
                        // negatives and 4 and up, falls to tree_generation formatted with the
                        // number; value 5, for example, gives that string with 5 substituted.
                        1 -> AppContextHolder.application.getString(R.string.home_root_ancestors)
                        2 -> AppContextHolder.application.getString(R.string.tree_children_generation)
                        3 -> AppContextHolder.application.getString(R.string.tree_grandchildren_generation)
                        else -> AppContextHolder.application.getString(R.string.tree_generation, this.value)
                    }

                    val style = (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).m
                    y0.ha_2.b(
                        text,
                        null,
                        AppColors.Primary,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        0,
                        0,
                        131066,
                    )
                } else {
                    composer.T()
                }

                return Unit
            }
            0 -> {
                // Here arg1 is a list of TabPosition entries and the changed flags are not tested,
                // so tabDefaults.a runs on every call.
                val positions = arg1 as List<*>
                val composer = arg2 as b1.k0_2
                arg3 as Int

                val tabDefaults = y0.q9_2.a
                // value must lie in 0 until positions.size, or List.get throws
                // IndexOutOfBoundsException; with three tabs, value 2 takes the last position.
                val position = positions[this.value] as androidx.compose.material3.TabPosition
                val indicatorOffset = o0.l_2(position, 4)
                tabDefaults.a(r1.l_2(indicatorOffset), 0.0f, AppColors.Primary, composer, 0, 2)

                return Unit
            }
            else -> {
                arg1 as b0.y_2
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int

                // On false only composer.T() runs, so c0() and the closing p(true) are skipped
                // together.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = r1.o_2.b
                    val rowModifier = b0.d_2.r(modifier, 12)
                    val verticalAlignment = r1.b_2.o
                    val measurePolicy = b0.j1_2.a(b0.i.a, verticalAlignment, composer, 48)
                    val keyHash = composer.T
                    // Folds the 64-bit key into an Int by xoring its high and low halves;
                    // 0x1_0000_0002 gives 1 xor 2 = 3.
                    val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materializedModifier = r1.a_2.c(composer, rowModifier)
                    val nodeFactory = r2.e_2.b

                    // Emit the row's layout node.
                    composer.c0()
                    // Exactly one of k(nodeFactory) or m0() runs, chosen by composer.S, before the
                    // same five b1.s_2 calls.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, r2.e_2.e, measurePolicy)
                    b1.s_2.E(composer, r2.e_2.d, localMap)
                    b1.s_2.E(composer, r2.e_2.f, compoundKey)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, materializedModifier)

                    val icon = v0.b_2.y()
                    // The icon tint and the label color in the style below use the same literal,
                    // so changing only one makes them differ.
                    val iconTint = y1.y_2.d(4290386458L)
                    y0.i5_2.b(icon, null, b0.o1_2.k(modifier, 22), iconTint, composer, 3504, 0)

                    b0.d_2.e(composer, b0.o1_2.o(modifier, 10))

                    val context: Context = AppContextHolder.application
                    // Works like the kind 1 lookup: value picks the form of safety_welfare_check
                    // and is also its format argument.
                    val label = context.resources.getQuantityString(
                        R.plurals.safety_welfare_check,
                        this.value,
                        this.value,
                    )

                    y0.ha_2.b(
                        label,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        c3.o0_2.a(
                            (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).k,
                            y1.y_2.d(4290386458L),
                            0L,
                            g3.j_2.d,
                            null,
                            null,
                            0L,
                            0L,
                            null,
                            16777210,
                        ),
                        composer,
                        0,
                        0,
                        131070,
                    )

                    // This is the last call of the branch and runs only on the path that called
                    // c0() above.
                    composer.p(true)
                } else {
                    composer.T()
                }

                return Unit
            }
        }
        return Unit
    }
}
