/*
 * Draws one piece of the home screen chosen by id, always handing the captured callback to what it
 * draws. Kinds 0 to 2 and 4 are lazy list items whose card is drawn unless the composer reports
 * the group can be skipped, in which case composer.T skips it. Kind 3 runs inside an animated
 * visibility scope and draws its icon button on every call, with no skip check. Any other id acts
 * as a layout measure, taking a scope, a measurable and constraints instead of a composer.
 */
package app.ui.screens

import app.core.AppContextHolder
import app.ui.widgets.CommonCards
import app.ui.widgets.HomeCards
import app.ui.widgets.ListComponents
import app.ui.widgets.ProfileComponents
import com.valtetro.app.R


// HomeContentLambda's kinds other than 5-9 (in the build): 0-2 the admin list's action cards, 3 icon button,
// 4 promo card, else the min-height measure; split off when kind 6 (the profile tab's admin tools entry) joined
// the build (kinds 9, the digest tip, and 5, 7, 8 have since joined it too).
fun HomeContentLambda.renderOther(first: Any?, second: Any?, third: Any?): Any {
        val modifier = r1.o_2.b
        val unit = rd.a0_2.a
        when (id) {
            0 -> {
                // The cast only checks the scope type; passing any other scope for a list kind
                // throws ClassCastException before anything is drawn.
                first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                // Runs the content only when the group cannot be skipped.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    HomeCards.CallToActionCard(callback, composer, 0)
                } else {
                    composer.T()
                }
                return unit
            }

            // Same shape as kind 0; only the card differs, and it receives the same callback.
            1 -> {
                first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    CommonCards.ActionCard(callback, composer, 0)
                } else {
                    composer.T()
                }
                return unit
            }

            2 -> {
                first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    HomeCards.EmptyStateCard(callback, composer, 0)
                } else {
                    composer.T()
                }
                return unit
            }

            3 -> {
                first as androidx.compose.animation.AnimatedVisibilityScope
                val composer = second as b1.k0_2
                // The changed flags are read but never tested, so this button is not skipped on
                // its own and redraws whenever its caller does.
                third as Int
                val iconModifier = b0.o1_2.k(modifier, 40f)
                val content = HomeComposableSingletons.iconButtonContent
                y0.d7.h(callback, iconModifier, false, null, null, content, composer, 1572912, 60)
                return unit
            }

            4 -> {
                first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    ListComponents.PromoCard(callback, composer, 0)
                } else {
                    composer.T()
                }
                return unit
            }

            else -> {
                // Measures the child with a minimum height taken from the callback's Dp value.
                val scope = first as p2.s0_2
                val measurable = second as p2.p0_2
                val constraints = third as o3.a_2
                // Here the callback must return an o3.f_2 whose field a is read as the height; any
                // other return type throws.
                val height = (callback.invoke() as o3.f_2).a
                val packed = constraints.a
                // A NaN height becomes 0 pixels, so only the constraints' own minimum applies;
                // otherwise scope.J converts the Dp to pixels before o3.b_2.f combines it with the
                // packed constraints.
                val minHeight = o3.b_2.f(if (!o3.f_2.b(height, Float.NaN)) scope.J(height) else 0, packed)
                val placeable = measurable.e(o3.a_2.a(constraints.a, 0, 0, minHeight, 0, 11))
                val width = placeable.a
                val measuredHeight = placeable.b
                val placement = b0.k_2(placeable, 17)
                // The layout reports the child's own measured width and height, then places it
                // through the b0.k_2 placement.
                return scope.I(width, measuredHeight, sd.t_2.a, placement)
            }
        }
        return unit
}
