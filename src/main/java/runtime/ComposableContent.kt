package runtime

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import app.family.BranchNode

/**
 * The content ProfileContentLambda's branch card (case 3) remembers for its leading IconButton (kind 24, over the
 * branch and its state): the toggle's icon, ExpandLess while the branch is open, ExpandMore while it is closed
 * (chosen here). Called as (composer, changed).
 */
class ComposableContent(private val kind: Int, private val capture1: Any?, private val capture2: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = app.bridge.composable(app.cel.functions.Composer.of(composer)) {
        if (kind == 24) {
            val open = (capture1 as BranchNode).isExpanded
            Icon(if (open) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = null)
        }
    }
}
