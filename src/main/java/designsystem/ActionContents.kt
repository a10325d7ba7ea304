package designsystem

import androidx.compose.material3.Icon
import app.ui.AppIcons

/**
 * Button contents under the holder name ProfileContentLambda's branch card reads: [trailing] is the open button's
 * trailing arrow (AppIcons.trailingIcon; chosen here), called as (RowScope, composer, changed).
 */
object ActionContents {
    @JvmField
    val trailing: Any = lambdas.ComposableLambda(-1402513210, TrailingArrow(), false)
}

/** The trailing arrow of [ActionContents.trailing]. */
class TrailingArrow : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.bridge.composable(app.cel.functions.Composer.of(composer)) { Icon(AppIcons.trailingIcon(), contentDescription = null) }
}
