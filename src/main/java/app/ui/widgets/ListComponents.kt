package app.ui.widgets

import app.heritage.AppUiUtils

/** List parts as compiled code calls them (HomeContentLambda 8: the recent searches' header). */
object ListComponents {
    /** A section's title: AppUiUtils.SectionHeader's. */
    @JvmStatic
    fun SectionHeader(title: String, composer: b1.k0_2, changed: Int) = AppUiUtils.SectionHeader(title, composer, changed)
}
