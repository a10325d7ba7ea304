/*
 * Holds a restart call's arguments a, b, c and its changed flags, then casts them back for the
 * tag's target, taking the composer from invoke's first argument.
 */
package app.recompose

import app.ui.screens.TributeReactions
import com.valtetro.app.data.model.MemorialTribute
import com.valtetro.app.data.model.ReactionEmoji

/** Merged restart lambda, switched on [tag]: 20 re-runs TributeReactions.reactionRow. */
class RecomposeLambda(val changed: Int, val tag: Int, val a: Any?, val b: Any?, val c: Any?) : ge.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            // Setting bit 1 here turns a changed value of 6 into 7 before it is passed on.
            20 -> TributeReactions.reactionRow(
                a as MemorialTribute, b as String?, c as (MemorialTribute, ReactionEmoji) -> Unit, p1 as b1.k0_2,
                b1.s_2.G(changed or 1),
            )
        }
        // Any tag other than 20 does nothing and still returns Unit.
        return Unit
    }
}
