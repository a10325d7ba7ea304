package app.ui.screens

import android.content.Context
import app.theme.AppColors
import app.context.AppContextHolder
import y0.i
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
        // Kind 1 draws a child count, 2 a generation title; 0 (a tab indicator) and any other value
        // (a welfare-check row) wait in TreeCardLambdaBranches.kt.
        when (this.kind) {
            1 -> {
                arg1 as b0.y_2
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int

                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // [value] = childCount
                    val typographyLocal = y0.sb_2.a
                    val countStyle = (composer.j(typographyLocal) as y0.rb_2).i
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

                    // The application context is used because none is passed in here, so the
                    // strings follow the application's configuration.
                    val context: Context = AppContextHolder.application

                    // [value] is passed twice: once to choose the plural form and once as the
                    // format argument, so a count of 1 gets the singular wording and shows the
                    // number.
                    val label = context.resources.getQuantityString(
                        R.plurals.home_children_count,
                        this.value,
                        this.value,
                    )

                    val labelStyle = (composer.j(typographyLocal) as y0.rb_2).o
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
                arg1 as d0.d_2
                val composer = arg2 as b1.k0_2
                val changed = arg3 as Int

                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // [value] is the generation number; the first three have their own titles.
                    val text = when (this.value) {
                        1 -> AppContextHolder.application.getString(R.string.home_root_ancestors)
                        2 -> AppContextHolder.application.getString(R.string.tree_children_generation)
                        // Any other value, including zero and negatives, falls through to the
                        // numbered generation title below.
                        3 -> AppContextHolder.application.getString(R.string.tree_grandchildren_generation)
                        else -> AppContextHolder.application.getString(R.string.tree_generation, this.value)
                    }

                    val style = (composer.j(y0.sb_2.a) as y0.rb_2).m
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
            else -> return Unit
        }
    }
}
