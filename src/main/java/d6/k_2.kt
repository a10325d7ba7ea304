// Coil's SingletonAsyncImageKt, under the obfuscated holder name compiled app code (b1.k0_2 callers) calls.
package d6

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.bridge.composable
import coil3.compose.AsyncImage

/** [a] is AsyncImage(model, contentDescription, modifier, contentScale), the rest at their defaults. */
object k_2 {
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: b1.k0_2, changed: Int) =
        composable(composer) {
            AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
        }
}
