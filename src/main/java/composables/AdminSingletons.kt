package composables

/** The admin sections' fixed lambdas under the name ScreenLambda kind 5 reads them: app.ui.screens.AdminSingletons. */
typealias AdminSingletons = app.ui.screens.AdminSingletons
