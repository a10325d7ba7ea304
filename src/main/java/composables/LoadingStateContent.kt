package composables

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.context.appString
import com.valtetro.app.R

/**
 * A button's content over a loading flag, as compiled code builds it (`LoadingStateContent(loadingState, kind)`, a
 * RowScope content block); kind 0 is the news list's load-more button (ScreenLambda kind 6): a small spinner while
 * [loadingState] is true (the button is disabled then), else "Load more announcements".
 */
class LoadingStateContent(private val loadingState: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composable(composer as androidx.compose.runtime.Composer) {
            if (loadingState.value == true) {
                CircularProgressIndicator(Modifier.size(18.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
            } else {
                Text(appString(R.string.news_load_more))
            }
        }
        return Unit
    }
}
