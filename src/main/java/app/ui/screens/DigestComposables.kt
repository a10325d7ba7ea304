package app.ui.screens

/** The weekly digest's colours as its compiled texts read them (packed longs). */
object DigestComposables {
    /** The digest's tip and empty-week texts (SectionItemRenderer 24 and 25): the app's secondary text colour. */
    @JvmField
    val highlightColor: Long = app.theme.AppColors.textSecondary

    /** One digest line (HomeSummaryContent's event lines) as compiled code calls it: [DigestLine], in its restart group (ScreenContentLambda3 18). */
    @JvmStatic
    fun digestLine(text: String, composer: app.cel.functions.Composer, changed: Int) = DigestLine(text, composer, changed)

    /**
     * The digest's stat tile ([InfoCard]: the icon over a large title and its subtitle) as compiled code calls it:
     * a restart group re-run by app.ui.content.ContentLambda's default case (its third constructor; the id, 11, is
     * chosen here). The weekly digest's DigestStats draws the source-form tile itself.
     */
    @JvmStatic
    fun InfoCard(
        icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, subtitle: String,
        modifier: androidx.compose.ui.Modifier, composer: app.cel.functions.Composer, changed: Int,
    ) {
        composer.startRestartGroup(1370561437)
        app.bridge.composable(composer) { app.ui.screens.InfoCard(icon, title, subtitle, modifier) }
        composer.endRestartGroup()?.block = { c, _ -> app.ui.content.ContentLambda(icon, title, subtitle, modifier, 0, 11).invoke(c, 0) }
    }

    /** One digest line as ScreenContentLambda3 re-runs it: the source-form DigestLine; its restart is ScreenContentLambda3 18. */
    @JvmStatic
    fun DigestLine(text: String, composer: app.cel.functions.Composer, changed: Int) =
        app.ui.screens.singleStringRestart(text, 18, composer) { DigestLine(text) }
}
