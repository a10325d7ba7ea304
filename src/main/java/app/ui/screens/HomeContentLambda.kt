/*
 * Each call to b casts its three arguments to a scope, a b1.k0_2 composer and an Int of changed
 * flags, then emits the content for id. Branches 5, 6 and 8 share one sequence: build a modifier
 * and measure policy, fold the composer's hash into keyHash, emit a node, write policy, locals,
 * keyHash and modifier to it through b1.s_2, emit the children, and end with composer.p(true).
 * Branches 6 and 9 build their vector icons once and keep them in static slots on v0 classes, and
 * every shown branch passes callback on to the widget it draws.
 */
package app.ui.screens

import app.core.AppContextHolder
import app.theme.AppColors
import app.ui.widgets.ListComponents
import app.ui.widgets.ProfileComponents
import com.valtetro.app.R
import e2.a
import e2.b
import e2.c
import e2.d
import e2.e
import e2.g
import e2.i
import e2.j
import e2.l
import e2.m
import e2.n
import y0.h

/**
 * Composable content for home, profile, search and digest screens, selected by [id].
 */
class HomeContentLambda(@JvmField val callback: ge.a_2, @JvmField val id: Int) : ge.f_2 {
    /**
     * The casts happen inside each branch, so a wrong argument type throws ClassCastException only
     * for the id that expects it; branch 7 expects an AnimatedVisibilityScope, while 5, 6, 8 and 9
     * expect a LazyItemScope.
     */
    override fun b(first: Any?, second: Any?, third: Any?): Any {
        val modifier = r1.o_2.b
        val unit = rd.a0_2.a
        when (id) {
            6 -> {
                first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                // composer.Q gets bit 0 of changed and whether bits 0 and 4 together differ from
                // 16; when it returns false the branch calls composer.T() and emits nothing. For
                // changed = 16 the mask gives 16, so both arguments are false or 0; for changed =
                // 17 the mask gives 17 and bit 0 is 1.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val columnModifier = b0.d_2.t(modifier, 16f, 0.0f, 2)
                    val measurePolicy = b0.v_2.a(b0.i.g(10f), r1.b_2.q, composer, 6)
                    val hash = composer.T
                    // composer.T is a Long folded into an Int by xoring its high half into its low
                    // half: hash = 0x0000000100000002 becomes 0x0000000100000003, whose low 32
                    // bits give keyHash = 3.
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = r1.a_2.c(composer, columnModifier)
                    val factory = r2.e_2.b
                    // Emits the column's layout node.
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    // Measure policy, locals, keyHash and the materialized modifier are written in
                    // this fixed order after the node is emitted and before any child, the same
                    // order branches 5 and 8 use.
                    b1.s_2.E(composer, r2.e_2.e, measurePolicy)
                    b1.s_2.E(composer, r2.e_2.d, localMap)
                    b1.s_2.E(composer, r2.e_2.f, keyHash)
                    b1.s_2.A(composer, r2.e_2.g)
                    b1.s_2.E(composer, r2.e_2.c, materialized)
                    ProfileComponents.SectionTitle(AppContextHolder.string(R.string.profile_section_admin_tools), composer, 0)
                    // v0.g_2.b is a static slot shared by every instance, so the path below is
                    // built once and later compositions reuse the cached icon.
                    var adminIcon = v0.g_2.b
                    // Builds and caches the rounded admin-panel icon on first use.
                    if (adminIcon == null) {
                        // Width, height and viewport are all 24, so one path unit below equals one
                        // unit of the icon's size.
                        val builder = e2.e_2(
                            "Rounded.AdminPanelSettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            false, 96
                        )
                        val fillType = e2.h0_2.a
                        val black = y1.r_2.b
                        val shieldFill = y1.o0_2(black)
                        // The shield path starts at (17, 11), and its last call before shield.a()
                        // ends at (17, 11) again, so the outline returns to its start.
                        val shield = r2.u_2.l(17.0f, 11.0f)
                        shield.c(0.34f, 0.0f, 0.67f, 0.04f, 1.0f, 0.09f)
                        shield.m(7.58f)
                        shield.c(0.0f, -0.8f, -0.47f, -1.52f, -1.2f, -1.83f)
                        shield.g(-5.5f, -2.4f)
                        shield.c(-0.51f, -0.22f, -1.09f, -0.22f, -1.6f, 0.0f)
                        shield.g(-5.5f, 2.4f)
                        shield.b(3.47f, 6.07f, 3.0f, 6.79f, 3.0f, 7.58f)
                        shield.n(3.6f)
                        shield.c(0.0f, 4.54f, 3.2f, 8.79f, 7.5f, 9.82f)
                        shield.c(0.55f, -0.13f, 1.08f, -0.32f, 1.6f, -0.55f)
                        shield.b(11.41f, 19.47f, 11.0f, 18.28f, 11.0f, 17.0f)
                        shield.b(11.0f, 13.69f, 13.69f, 11.0f, 17.0f, 11.0f)
                        shield.a()
                        e2.e_2.a(builder, shield.b, 0, shieldFill)
                        val badgeFill = y1.o0_2(black)
                        // The badge path holds three subpaths starting at (17, 13), (17, 14.38)
                        // and (17, 19.75), each followed by badge.a(); the first ends back at (17,
                        // 13).
                        val badge = r2.u_2.l(17.0f, 13.0f)
                        badge.c(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                        badge.c(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
                        badge.l(4.0f, -1.79f, 4.0f, -4.0f)
                        badge.b(21.0f, 14.79f, 19.21f, 13.0f, 17.0f, 13.0f)
                        badge.a()
                        badge.i(17.0f, 14.38f)
                        badge.c(0.62f, 0.0f, 1.12f, 0.51f, 1.12f, 1.12f)
                        badge.l(-0.51f, 1.12f, -1.12f, 1.12f)
                        badge.l(-1.12f, -0.51f, -1.12f, -1.12f)
                        badge.j(16.38f, 14.38f, 17.0f, 14.38f)
                        badge.a()
                        badge.i(17.0f, 19.75f)
                        badge.c(-0.93f, 0.0f, -1.74f, -0.46f, -2.24f, -1.17f)
                        badge.c(0.05f, -0.72f, 1.51f, -1.08f, 2.24f, -1.08f)
                        badge.l(2.19f, 0.36f, 2.24f, 1.08f)
                        badge.b(18.74f, 19.29f, 17.93f, 19.75f, 17.0f, 19.75f)
                        badge.a()
                        e2.e_2.a(builder, badge.b, 0, badgeFill)
                        // This runs once, after both paths are handed to builder, and storing the
                        // result in the static slot makes the next composition skip the whole
                        // block.
                        adminIcon = builder.b()
                        v0.g_2.b = adminIcon
                    }
                    ProfileComponents.SettingsItem(
                        adminIcon, AppContextHolder.string(R.string.profile_admin_dashboard),
                        AppContextHolder.string(R.string.profile_admin_dashboard_subtitle), ProfileItemKind.Admin,
                        callback, composer, 3072
                    )
                    // Pairs with the node emitted above; branches 7 and 9 emit no node of their
                    // own and have no such call.
                    composer.p(true)
                } else {
                    composer.T()
                }
                return unit
            }

            9 -> {
                first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val title = AppContextHolder.string(R.string.digest_tip_title)
                    var lightbulbIcon = v0.a_2.h
                    // Builds and caches the rounded lightbulb icon on first use.
                    if (lightbulbIcon == null) {
                        val builder = e2.e_2("Rounded.Lightbulb", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = e2.h0_2.a
                        val black = y1.r_2.b
                        val baseFill = y1.o0_2(black)
                        // Two of the three paths are plain PathNode lists with an initial capacity
                        // of 32, while the middle band uses a cd.n4_2 builder instead.
                        val baseNodes = ArrayList<androidx.compose.ui.graphics.vector.PathNode>(32)
                        baseNodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0f, 22.0f))
                        baseNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f))
                        baseNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(-4.0f))
                        // From (12, 22) the relative curve ends at (14, 20), the horizontal step
                        // of -4 reaches (10, 20), and this curve ends at (12, 22), back at the
                        // start.
                        baseNodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(10.0f, 21.1f, 10.9f, 22.0f, 12.0f, 22.0f))
                        val close = e2.j_2.c
                        baseNodes.add(close)
                        e2.e_2.a(builder, baseNodes, 0, baseFill)
                        val bandFill = y1.o0_2(black)
                        val band = cd.n4_2(2)
                        band.i(9.0f, 19.0f)
                        band.e(6.0f)
                        band.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        band.n(0.0f)
                        band.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        band.d(9.0f)
                        band.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        band.n(0.0f)
                        // The band ends at (9, 19), the same point passed to band.i, so its
                        // outline finishes where it began.
                        band.b(8.0f, 18.55f, 8.45f, 19.0f, 9.0f, 19.0f)
                        band.a()
                        e2.e_2.a(builder, band.b, 0, bandFill)
                        val bulbFill = y1.o0_2(black)
                        val bulbNodes = ArrayList<androidx.compose.ui.graphics.vector.PathNode>(32)
                        // The bulb runs from (12, 2) to (4.5, 9.5), relatively to (8.27, 16),
                        // across 7.46 to (15.73, 16), up to (19.5, 9.5) and back to (12, 2); its x
                        // values pair around 12, so the shape is symmetric.
                        bulbNodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0f, 2.0f))
                        bulbNodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(7.86f, 2.0f, 4.5f, 5.36f, 4.5f, 9.5f))
                        bulbNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(0.0f, 3.82f, 2.66f, 5.86f, 3.77f, 6.5f))
                        bulbNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(7.46f))
                        bulbNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(1.11f, -0.64f, 3.77f, -2.68f, 3.77f, -6.5f))
                        bulbNodes.add(androidx.compose.ui.graphics.vector.PathNode.CurveTo(19.5f, 5.36f, 16.14f, 2.0f, 12.0f, 2.0f))
                        bulbNodes.add(close)
                        e2.e_2.a(builder, bulbNodes, 0, bulbFill)
                        lightbulbIcon = builder.b()
                        v0.a_2.h = lightbulbIcon
                    }
                    val actionText = AppContextHolder.string(R.string.digest_explore_tree)
                    val content = DigestComposableSingletons.tipContent
                    // No layout node is emitted here, so unlike branches 5, 6 and 8 there is no c0
                    // and p(true) pair, and TipCard draws everything.
                    DigestComponents.TipCard(title, lightbulbIcon, actionText, callback, content, composer, 24576, 0)
                } else {
                    composer.T()
                }
                return unit
            }

            5 -> {
                first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as b1.k0_2
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike branch 8, the b0.o1_2.d(modifier, 1.0f) result is wrapped again by
                    // b0.d_2.t with 16f, the same call branch 6 applies to its column.
                    val rowModifier = b0.d_2.t(b0.o1_2.d(modifier, 1.0f), 16f, 0.0f, 2)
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
                    val title = AppContextHolder.string(R.string.home_root_ancestors)
                    val titleStyle = (composer.j(y0.sb_2.a) as androidx.compose.material3.Typography).h
                    val titleWeight = g3.j_2.f
                    y0.ha_2.b(
                        title, null, AppColors.headingText, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 1572864, 0, 131002
                    )
                    val linkText = AppContextHolder.string(R.string.home_view_tree)
                    val linkColor = AppColors.linkText
                    val linkWeight = g3.j_2.e
                    // Only the link text gets a modifier built with callback by v.n_2.i; the title
                    // gets null and does not carry callback.
                    y0.ha_2.b(
                        linkText, v.n_2.i(modifier, false, null, callback, 15), linkColor, 0L, linkWeight, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262072
                    )
                    composer.p(true)
                } else {
                    composer.T()
                }
                return unit
            }

            7 -> {
                // This branch never checks the changed flags, so y0.d7.h is called on every
                // invocation.
                first as androidx.compose.animation.AnimatedVisibilityScope
                val composer = second as b1.k0_2
                third as Int
                val content = SearchComposableSingletons.iconButtonContent
                y0.d7.h(callback, null, false, null, null, content, composer, 1572864, 62)
                return unit
            }

            8 -> {
                first as androidx.compose.foundation.lazy.LazyItemScope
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

            // Kinds 0-4 and else (the action and promo cards, the icon button, the min-height measure) wait in
            // HomeContentLambdaBranches.kt.
            else -> Unit
        }
        // Reached only for ids outside 5 to 9, since each of those branches returns unit itself.
        return unit
    }
}
