package app.ui.screens

/** The weekly digest's colours as its compiled texts read them (packed longs). */
object DigestComposables {
    /** The digest's tip and empty-week texts (SectionItemRenderer 24 and 25): the app's secondary text colour. */
    @JvmField
    val highlightColor: Long = app.theme.AppColors.textSecondary

    /** One digest line (HomeSummaryContent's event lines) as compiled code calls it: [DigestLine]. */
    @JvmStatic
    fun digestLine(text: String, composer: app.cel.functions.Composer, changed: Int) =
        app.bridge.composable(composer) { DigestLine(text) }
}
