package composables

/**
 * The admin sections' content lambdas under the name ScreenLambda kind 4 builds them, `AdminStateContent(state, 4)`:
 * app.ui.screens.AdminContent (same constructor; its kind 4 is the roles tab's load-more label).
 */
typealias AdminStateContent = app.ui.screens.AdminContent
