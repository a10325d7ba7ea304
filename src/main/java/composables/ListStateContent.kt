package composables

/**
 * The state-reading content lambdas under the name ScreenLambda kind 8 builds them, `ListStateContent(state, 7)`:
 * app.ui.screens.FamilyEditContent (same constructor; its kind 7 is the vault's load-more label).
 */
typealias ListStateContent = app.ui.screens.FamilyEditContent
