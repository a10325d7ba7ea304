package app.ui.screens

import app.core.AppContextHolder
import app.theme.AppColors
import app.ui.widgets.CommonCards
import app.ui.widgets.HomeCards
import app.ui.widgets.ListComponents
import app.ui.widgets.ProfileComponents
import com.valtetro.app.R


// HomeContentLambda's kinds other than 6 (the profile tab's admin tools entry, in the build): 0-2 the admin
// list's action cards, 3 icon button, 4 promo card, 5 root ancestors with the view-tree link, 7 the search clear
// button, 8 the recent-searches header, else the min-height measure; split off when kind 6 joined the build
// (kind 9, the digest tip, has since joined it too).
fun HomeContentLambda.renderOther(first: Any?, second: Any?, third: Any?): Any {
        val modifier = r1.o_2.b
        val unit = rd.a0_2.a
        when (id) {
            0 -> {
                // The first argument is cast only to check its type. A mismatched scope throws
                // here even though the value is not used.
                first as d0.d_2
                val composer = second as b1.k0_2
                // Only bits 0 and 4 of changed matter to the check below. For example, 0x10 masks
                // to 16 and passes false, while 0x11 masks to 17 and passes true.
                val changed = third as Int
                // Runs the content only when the group cannot be skipped.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    HomeCards.CallToActionCard(callback, composer, 0)
                } else {
                    composer.T()
                }
                return unit
            }

            1 -> {
                first as d0.d_2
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
                first as d0.d_2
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
                first as s.a0_2
                val composer = second as b1.k0_2
                // Unlike the other composable branches, this one and branch 7 read no changed
                // flags and have no skip path, so the button is emitted on every call.
                third as Int
                val iconModifier = b0.o1_2.k(modifier, 40f)
                val content = HomeComposableSingletons.iconButtonContent
                y0.d7.h(callback, iconModifier, false, null, null, content, composer, 1572912, 60)
                return unit
            }

            4 -> {
                first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    ListComponents.PromoCard(callback, composer, 0)
                } else {
                    composer.T()
                }
                return unit
            }

            5 -> {
                first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = b0.d_2.t(b0.o1_2.d(modifier, 1.0f), 16f, 0.0f, 2)
                    val measurePolicy = b0.j1_2.a(b0.i.g, r1.b_2.o, composer, 54)
                    val hash = composer.T
                    // Folds the 64-bit value into an Int by XOR-ing the high half onto the low
                    // half. For example, 0x1_00000002 becomes 3.
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = r1.a_2.c(composer, rowModifier)
                    val factory = r2.e_2.b
                    // Emits the row's layout node.
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    // These setters run between c0 and p(true) in the same order in branches 5, 6
                    // and 8. Any new setter belongs inside that span.
                    b1.s_2.E(composer, r2.e_2.e, measurePolicy)
                    b1.s_2.E(composer, r2.e_2.d, localMap)
                    b1.s_2.E(composer, r2.e_2.f, keyHash)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, materialized)
                    val title = AppContextHolder.string(R.string.home_root_ancestors)
                    val titleStyle = (composer.j(y0.sb_2.a) as y0.rb_2).h
                    val titleWeight = g3.j_2.f
                    y0.ha_2.b(
                        title, null, AppColors.headingText, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 1572864, 0, 131002
                    )
                    val linkText = AppContextHolder.string(R.string.home_view_tree)
                    val linkColor = AppColors.linkText
                    val linkWeight = g3.j_2.e
                    y0.ha_2.b(
                        linkText, v.n_2.i(modifier, false, null, callback, 15), linkColor, 0L, linkWeight, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262072
                    )
                    // Pairs with the c0 call above. Both sit in the non-skipped path, so they
                    // always run together and never on a skip.
                    composer.p(true)
                } else {
                    composer.T()
                }
                return unit
            }

            7 -> {
                first as s.a0_2
                val composer = second as b1.k0_2
                third as Int
                val content = SearchComposableSingletons.iconButtonContent
                y0.d7.h(callback, null, false, null, null, content, composer, 1572864, 62)
                return unit
            }

            8 -> {
                first as d0.d_2
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = b0.o1_2.d(modifier, 1.0f)
                    val measurePolicy = b0.j1_2.a(b0.i.g, r1.b_2.o, composer, 54)
                    val hash = composer.T
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = r1.a_2.c(composer, rowModifier)
                    val factory = r2.e_2.b
                    // Emits the row's layout node.
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    b1.s_2.E(composer, r2.e_2.e, measurePolicy)
                    b1.s_2.E(composer, r2.e_2.d, localMap)
                    b1.s_2.E(composer, r2.e_2.f, keyHash)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, materialized)
                    val string = AppContextHolder.application.getString(R.string.search_recent)
                    ListComponents.SectionHeader(string, composer, 0)
                    val label = SearchComposableSingletons.textButtonContent
                    y0.d7.t(callback, null, false, null, null, null, label, composer, 805306368, 510)
                    composer.p(true)
                } else {
                    composer.T()
                }
                return unit
            }

            else -> {
                // Measures the child with a minimum height taken from the callback's Dp value.
                val scope = first as p2.s0_2
                // Any id outside 0 to 9 lands here, so an unknown id given composable arguments
                // throws at these casts.
                val measurable = second as p2.p0_2
                val constraints = third as o3.a_2
                // callback is invoked on every measure pass, so a changed height takes effect the
                // next time this block measures.
                val height = (callback.invoke() as o3.f_2).a
                val packed = constraints.a
                // A height equal to NaN skips conversion and uses 0. Any other height goes through
                // scope.J before it is combined with the packed constraints.
                val minHeight = o3.b_2.f(if (!o3.f_2.b(height, Float.NaN)) scope.J(height) else 0, packed)
                val placeable = measurable.e(o3.a_2.a(constraints.a, 0, 0, minHeight, 0, 11))
                val width = placeable.a
                val measuredHeight = placeable.b
                val placement = b0.k_2(placeable, 17)
                return scope.I(width, measuredHeight, sd.t_2.a, placement)
            }
        }
        return unit
}
