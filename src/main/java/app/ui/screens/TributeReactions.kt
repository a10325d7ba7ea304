/*
 * Draws a row of reaction chips for one memorial tribute, one chip per ReactionEmoji constant.
 * reactionRow builds the row, reads each emoji's user list from the tribute, and calls
 * reactionChip with the emoji label, the list size and whether selectedKey is in that list. Both
 * functions fold their arguments into a dirty value before deciding whether to draw. At the end,
 * each hands a lambda carrying its arguments to updateScope when composer.t() returns a non-null
 * object.
 */
package app.ui.screens

import app.navigation.ProfileContent as ReactionChipContent
import app.recompose.RecomposeLambda
import app.restart.ReactionChipRestart
import com.valtetro.app.data.model.MemorialTribute
import com.valtetro.app.data.model.ReactionEmoji

object TributeReactions {
    /**
     * Stroke color of a selected chip and the base color passed along when building its fill.
     */
    @JvmField
    val selectedTint: Long = y1.y_2.d(4291066394L)

    /**
     * Stroke color of an unselected chip.
     */
    @JvmField
    val unselectedTint: Long = y1.y_2.d(4293449144L)

    @JvmField
    val accentTint: Long = y1.y_2.d(4291607456L)

    @JvmStatic
    fun reactionChip(
        emoji: String,
        count: Int,
        selected: Boolean,
        onClick: () -> Unit,
        composer: b1.k0_2,
        changed: Int
    ) {
        composer.a0(813164916)
        // Each argument adds one bit of a pair, the higher bit when the composer check on it
        // returns true: 4 or 2 for emoji, 32 or 16 for count, 256 or 128 for selected, 2048 or
        // 1024 for onClick.
        val dirty = changed or (if (composer.f(emoji)) 4 else 2) or (if (composer.d(count)) 32 else 16) or (if (composer.g(
                selected)
        ) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024)
        // With changed 0 and every check false, dirty is 1170, and 1170 and 0x493 is 1170, so
        // composer.T() runs instead. If any check is true, e.g. onClick gives 2048, dirty becomes
        // 2194, the masked value is 146 and the chip is drawn.
        if (composer.Q(dirty and 1, (dirty and 0x493) != 1170)) {
            val shape = i0.e_2.a()
            val tint = this.selectedTint
            val color = if (selected) {
                y1.r_2.b(0.15f, tint)
            } else {
                y1.r_2.f
            }
            // A selected chip gets a 1.0 stroke in selectedTint, an unselected one a 0.5 stroke in
            // unselectedTint.
            val stroke = v.n_2.a(if (selected) {
                1.0f
            } else {
                0.5f
            },
                if (!selected) {
                    this.unselectedTint
                } else {
                    tint
                })
            // The value (dirty shr 9) and 0xe moves onClick's 1024 or 2048 bit down to 2 or 4,
            // e.g. 2048 gives 4.
            y0.d9_2.c(onClick,
                null,
                false,
                shape,
                color,
                0L,
                0.0f,
                0.0f,
                stroke,
                null,
                l1.l_2.d(-1561166337, ReactionChipContent(emoji, count, selected), composer),
                composer,
                (dirty shr 9) and 0xe,
                742)
        } else {
            composer.T()
        }
        val endRestartGroup = composer.t()
        // The lambda builds a ReactionChipRestart from the same arguments and the original changed
        // value, then invokes it with b1.k0_2.of(c) and 0.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { c, _ -> ReactionChipRestart(emoji, count, selected, onClick, changed)(b1.k0_2.of(c), 0) }
        }
    }

    @JvmStatic
    fun reactionRow(
        tribute: MemorialTribute,
        selectedKey: String?,
        onReact: (MemorialTribute, ReactionEmoji) -> Unit,
        composer: b1.k0_2,
        changed: Int
    ) {
        composer.a0(452628451)
        // Unlike reactionChip, an argument's bits are added only when changed leaves its pair
        // clear: 6 for tribute, 0x30 for selectedKey and 0x180 for onReact.
        var dirty: Int = if (changed and 6 == 0) {
            (if (composer.h(tribute)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.f(selectedKey)) 32 else 16
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or if (composer.h(onReact)) 256 else 128
        }
        // With changed 0 and all three checks false, dirty is 2 or 16 or 128 = 146, which makes
        // the test false, so composer.T() runs instead of the row.
        if (composer.Q(dirty and 1, (dirty and 0x93) != 146)) {
            val modifier = b0.d_2.u(b0.o1_2.d(r1.o_2.b, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13)
            val rowPolicy = b0.j1_2.a(b0.i.g(8.0f), r1.b_2.o, composer, 54)
            val keyHash = composer.T
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.l()
            val materialized = r1.a_2.c(composer, modifier)
            val nodeFactory = r2.e_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            b1.s_2.E(composer, r2.e_2.e, rowPolicy)
            b1.s_2.E(composer, r2.e_2.d, localMap)
            b1.s_2.E(composer, r2.e_2.f, compositeKeyHash)
            b1.s_2.A(composer, r2.e_2.g)
            b1.s_2.E(composer, r2.e_2.c, materialized)
            composer.Z(1645811979)
            // Chips follow the declaration order of ReactionEmoji.
            for (emoji in ReactionEmoji.values()) {
                // Users who reacted with this emoji
                val reactions: List<String> = when (emoji.key) {
                    "heart" -> tribute.reactionsHeart
                    "pray" -> tribute.reactionsPray
                    "cry" -> tribute.reactionsCry
                    else -> emptyList()
                }
                // A null selectedKey matches no entry. An emoji whose key is not heart, pray or
                // cry gets the empty list, so its count is 0 and it is never selected.
                val selected = reactions.contains(selectedKey)
                val count = reactions.size
                val label = emoji.emoji
                // True when onReact's pair in dirty is exactly 256, or when the composer check on
                // tribute returns true; the mask 0x380 keeps bits 128, 256 and 512.
                val invalid = ((dirty and 0x380) == 256) or composer.h(tribute)
                val changedKey = composer.d(emoji.ordinal) or invalid
                var onClick = composer.N()
                // A new click object is built only when the ordinal check or invalid is true, or
                // the stored slot is b1.m_2.a; otherwise the object from composer.N() is reused.
                if (changedKey || onClick == b1.m_2.a) {
                    onClick = b1.f0_2(onReact, tribute, emoji, 19)
                    composer.j0(onClick)
                }
                reactionChip(label, count, selected, onClick as () -> Unit, composer, 0)
            }
            // Pairs with composer.Z(1645811979) before the loop; the next call closes the row
            // node.
            composer.p(false)
            composer.p(true)
        } else {
            composer.T()
        }
        val endRestartGroup = composer.t()
        // Works like the chip's restart, but with a RecomposeLambda holding changed, 20, tribute,
        // selectedKey and onReact.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { c, _ -> RecomposeLambda(changed, 20, tribute, selectedKey, onReact)(b1.k0_2.of(c), 0) }
        }
    }
}
