package composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.valtetro.app.R
import util.AppResources

/** The title row's fixed content under the name ScreenLambda kind 10 reads it. */
object HeaderSingletons {
    /** The title row's 32 dp icon button content (chosen here: the close icon, "Close"). */
    @JvmField
    val iconButtonContent: l1.g_2 = l1.g_2(-1085201376, { composer: b1.k0_2, changed: Int ->
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            y0.i5_2.b(Icons.Default.Close, AppResources.string(R.string.content_desc_close), null, 0L, composer, 0, 12)
        } else {
            composer.T()
        }
        Unit
    }, false)
}
