package app.ui.screens

import androidx.compose.material3.Text
import app.bridge.composable
import app.context.appString
import com.valtetro.app.R

/** The home cards' composable singletons (HomeCardContent). */
object HomeCardLambdas {
    private class Label(val id: Int) : (b0.m1_2, b1.k0_2, Int) -> Unit {
        override fun invoke(scope: b0.m1_2, composer: b1.k0_2, changed: Int) = composable(composer) { Text(appString(id)) }
    }

    /** The safety alert card's button label: the alert is active (kind 1). */
    @JvmField val alertButtonContent = l1.g_2(-1462317013, Label(R.string.home_safety_alert_status), false)
}
