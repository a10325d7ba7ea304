package app.request

import app.ui2.AppColorScheme

/** The chat card's colours, packed as its compiled body passes them. */
object AppColors {
    @JvmField val secondaryText: Long = AppColorScheme.TextSecondary.value.toLong()
}
