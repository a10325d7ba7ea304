package app.navigation4

import app.ui.screens.SupportScreen
import app.heritage.SupportItemCard

// ComposeScreenLambda's kind 2, an item card of a list: `(state as SupportScreen).items[index]` with
// two actions. Nothing in the tree builds kind 2, and neither the state (a class with items under the
// name app.ui.screens.SupportScreen, where the tree has only the support screen's composable) nor
// app.heritage.SupportItemCard is in any file; it rejoins ComposeScreenLambda's switch once they are.
internal fun ComposeScreenLambda.itemCard(value: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            else -> {
                val firstAction = first as (Any?) -> Unit
                val secondAction = second as (Any?) -> Unit
                val index = value as Int
                val composer = composerArg as b1.k0_2
                val changed = changedArg as Int
                var dirty = changed
                // d(index) is consulted only when bits 0x30 of changedArg are clear. It adds 0x20
                // when true and 0x10 otherwise.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 0x20 else 0x10
                }
                // Example: changed 0x80 with d false gives dirty 0x90, so (dirty and 0x91) equals
                // 0x90 and the second argument is false. When Q returns false, T runs instead of
                // the card.
                if (composer.Q(
                        dirty and 1,
                        (dirty and 0x91) != 0x90
                    )
                ) {
                    // index is used against items without a check, so it must lie within their
                    // bounds or the lookup throws.
                    SupportItemCard(
                        (stateHolder.value as SupportScreen).items[index],
                        firstAction,
                        secondAction,
                        composer,
                        0
                    )
                } else {
                    composer.T()
                }
            }
        }
        return Unit
}
