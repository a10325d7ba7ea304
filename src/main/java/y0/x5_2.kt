/*
 * Turns seven packed colour longs into NavigationBarItemColors, in constructor order, and reads
 * them back through the getters a to g in the same order. Because each long is reinterpreted with
 * toULong and returned with toLong, x5_2(a, …).a gives back the a that was passed. i0 reads and
 * writes the scheme's cached item colours through i1_2.
 */
package y0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color

/** NavigationBarItemColors(selectedIcon, selectedText, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText), packed. */
fun x5_2(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long): NavigationBarItemColors =
    NavigationBarItemColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()),
        Color(e.toULong()), Color(f.toULong()), Color(g.toULong()),
    )

/**
 * Each getter converts the colour's ULong value back to the packed long form that x5_2 accepts.
 */
val NavigationBarItemColors.a: Long get() = selectedIconColor.value.toLong()
val NavigationBarItemColors.b: Long get() = selectedTextColor.value.toLong()
val NavigationBarItemColors.c: Long get() = selectedIndicatorColor.value.toLong()
val NavigationBarItemColors.d: Long get() = unselectedIconColor.value.toLong()
val NavigationBarItemColors.e: Long get() = unselectedTextColor.value.toLong()
val NavigationBarItemColors.f: Long get() = disabledIconColor.value.toLong()
val NavigationBarItemColors.g: Long get() = disabledTextColor.value.toLong()

/** ColorScheme's cached default navigation bar item colours (material3 keeps them on the scheme). */
var ColorScheme.i0: NavigationBarItemColors?
    get() = i1_2.navigationBarItemColors(this)
    set(value) { i1_2.setNavigationBarItemColors(this, value) }
