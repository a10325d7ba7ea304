package app.ui.screens

import androidx.compose.material3.Text
import app.bridge.composable
import app.context.appString
import com.valtetro.app.R

/** FamilyScreenLambda's fixed lambdas (its singletons), as compiled code reads them. */
object FamilyScreenSingletons {
    /** The succession pending notice's action button content: "Withdraw request" (the notice's only action). */
    @JvmField
    val actionButtonContent = l1.g_2(-1828590895, { _: Any?, composer: Any?, _: Any? ->
        composable(composer as b1.k0_2) { Text(appString(R.string.admin_succession_cancel)) }
    }, false)
}
