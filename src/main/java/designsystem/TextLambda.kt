package designsystem

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A text content as ProfileContentLambda's couple card remembers it for its badge's surface (kind 17): the badge
 * text in labelMedium, padded inside the surface (chosen here). Called as (composer, changed).
 */
class TextLambda(private val text: String?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = app.bridge.composable(app.cel.functions.Composer.of(composer)) {
        Text(text.orEmpty(), Modifier.padding(horizontal = 10.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
    }
}
