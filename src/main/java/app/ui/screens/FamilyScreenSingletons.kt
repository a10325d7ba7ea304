package app.ui.screens

/** FamilyScreenLambda's fixed lambdas (its singletons), as compiled code reads them. */
object FamilyScreenSingletons {
    /** The succession pending notice's action button content: its withdraw label (AdminButtonContent kind 8). */
    @JvmField
    val actionButtonContent = l1.g_2(-1828590895, app.navigation4.AdminButtonContent(8), false)
}
