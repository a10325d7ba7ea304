package app.ui.screens

import androidx.compose.runtime.Composable
import components.DetailHeader
import viewmodel.DetailState

// ComposeBlocks' kind 0, split off when kinds 1 and 2 joined the build: DetailHeader and its DetailState are in
// no file and nothing builds a kind 0 block.

/**
 * Kind 0 stores the actions in slot order first, second, third, select. invoke reads them back
 * from the same slots, so changing one side means changing the other too.
 */
/* ComposeBlocks' constructor for kind 0:
    constructor(
        state: DetailState,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
        onSelect: (String) -> Unit,
        flag: Boolean,
    ) : this(0, state, flag, onFirstAction, onSecondAction, onThirdAction, onSelect)
*/

@Suppress("UNCHECKED_CAST")
@Composable
internal fun ComposeBlocks.detailHeaderBlock() {
            // when (kind) { 0 -> ... }
                // DetailHeader takes the select callback before the third action, so fourthValue
                // is passed ahead of thirdValue.
                DetailHeader(
                    subject as DetailState,
                    flag,
                    callback as () -> Unit,
                    secondValue as () -> Unit,
                    fourthValue as (String) -> Unit,
                    thirdValue as () -> Unit,
                )
}
