package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.heritage.AppLogoHeader
import composable.ComposableLambda

/** The route graph's contents that capture nothing, built once. */
object ScreenSingletons {
    /** The start route: shown while the session is read, until the sign-in routing moves on. */
    @JvmField
    val splashRoute: Any = ComposableLambda(-1585129436, SplashRouteContent(), false)
}

/** The splash route content as NavHost calls it: (scope, entry, composer, changed). */
class SplashRouteContent : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? =
        app.bridge.composable(composer as androidx.compose.runtime.Composer) { SplashScreen() }
}

/** The app's logo over a spinner, centred. */
@Composable
fun SplashScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppLogoHeader()
        CircularProgressIndicator()
    }
}
