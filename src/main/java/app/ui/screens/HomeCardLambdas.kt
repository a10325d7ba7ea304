package app.ui.screens

import com.valtetro.app.R

/** The home cards' composable singletons (HomeCardContent); a label is [ProfileCardSingletons.Label]. */
object HomeCardLambdas {
    /** The safety alert card's button label: the alert is active (kind 1). */
    @JvmField val alertButtonContent = l1.g_2(-1462317013, ProfileCardSingletons.Label(R.string.home_safety_alert_status), false)
}
