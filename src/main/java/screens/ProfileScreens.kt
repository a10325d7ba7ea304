package screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.cel.functions.Composer
import androidx.compose.foundation.layout.BoxScope

/**
 * The profile screen's body as ProfileContentLambda's last branch calls it (inside a box): [ProfileLoading] while the
 * user loads, then [ProfileContent], a list filled by the remembered content (DispatchLambda 28).
 */
object ProfileScreens {
    /** The loading indicator (app.heritage.LoadingIndicator), filling the box. */
    @JvmStatic
    fun ProfileLoading(modifier: Modifier?, composer: Composer, changed: Int) =
        app.bridge.composable(composer) { app.heritage.LoadingIndicator(null) }

    /** A list filling [scope]'s box whose items [content] adds (called with the list scope). */
    @JvmStatic
    fun ProfileContent(scope: BoxScope, content: (Any?) -> Any?, composer: Composer, changed: Int) =
        app.bridge.composable(composer) {
            LazyColumn(Modifier.fillMaxSize()) { content(this as LazyListScope) }
        }
}
