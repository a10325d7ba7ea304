package app.ui.screens

import lambdas.ComposableLambda

/**
 * The member search's fixed slots as HomeContentLambda reads them: kind 7's clear button icon (ActionDialogLambda 27,
 * the close icon "Clear search") and kind 8's text button label (ContentRenderer 26, "Clear all"); and the search
 * field's placeholder (ActionDialogLambda 26, "Search the family"), which the search route draws. The group keys
 * are chosen here.
 */
object SearchComposableSingletons {
    @JvmField
    val iconButtonContent: l1.g_2 = ComposableLambda(-1104997627, ActionDialogLambda(27), false)

    @JvmField
    val placeholderContent: l1.g_2 = ComposableLambda(-1104997626, ActionDialogLambda(26), false)

    @JvmField
    val textButtonContent: l1.g_2 = ComposableLambda(-1104997628, ContentRenderer(26), false)
}
