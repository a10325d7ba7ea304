package animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bridge.cast
import app.bridge.composable
import app.cel.functions.Composer

/** AnimatedContent as compiled code calls it (the events tab's pages). */
object SearchResultsKt {
    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content);
     * a null modifier, alignment or key is the default (TopStart, the state itself).
     */
    @JvmStatic
    fun animatedContent(
        targetState: Any?,
        modifier: Modifier?,
        transitionSpec: Function1<*, *>,
        contentAlignment: Alignment?,
        label: String,
        contentKey: Function1<*, *>?,
        content: Any,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = composable(composer) {
        AnimatedContent(
            targetState = targetState,
            modifier = modifier ?: Modifier,
            transitionSpec = cast(transitionSpec),
            contentAlignment = contentAlignment ?: Alignment.TopStart,
            label = label,
            contentKey = if (contentKey == null) { state -> state } else cast(contentKey),
            content = cast(content),
        )
    }
}
