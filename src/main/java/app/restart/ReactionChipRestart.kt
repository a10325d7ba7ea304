package app.restart

import app.ui.screens.TributeReactions

/** Restart lambda of TributeReactions.reactionChip: re-runs it with the captured arguments. */
class ReactionChipRestart(
    val emoji: String, val count: Int, val selected: Boolean, val onClick: () -> Unit, val changed: Int,
) : ge.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        TributeReactions.reactionChip(emoji, count, selected, onClick, p1 as b1.k0_2, b1.s_2.G(changed or 1))
        return Unit
    }
}
