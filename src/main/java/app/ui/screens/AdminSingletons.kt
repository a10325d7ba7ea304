package app.ui.screens

/** The admin sections' fixed lambdas (their singletons), as compiled code reads them. */
object AdminSingletons {
    /** The delete-member button's content: the delete icon and "Delete member" in the theme's error colour (AdminButtonContent's last kind). */
    @JvmField
    val deleteButtonContent: l1.g_2 = l1.g_2(-1538745310, app.navigation4.AdminButtonContent(29), false)

    /** The delete-member dialog's title ("Delete member?": ComposeContentLambda kind 15). */
    @JvmField
    val dialogTitle: l1.g_2 = lambdas.ComposableLambda(1795340067, app.ui2.ComposeContentLambda(15), false)

    /** The succession section's request button content, "Request succession" (AdminButtonContent kind 11; ScreenLambda kind 5). */
    @JvmField
    val requestButtonContent: l1.g_2 = l1.g_2(-1290383213, app.navigation4.AdminButtonContent(11), false)

    /** The succession confirmation's title ("Request super admin succession?": ComposeContentLambda kind 12). */
    @JvmField
    val successionDialogTitle: l1.g_2 = lambdas.ComposableLambda(-1107541420, app.ui2.ComposeContentLambda(12), false)

    /** The join request's reject confirmation title ("Reject join request?": ComposeContentLambda kind 14). */
    @JvmField
    val rejectDialogTitle: l1.g_2 = lambdas.ComposableLambda(-1465231901, app.ui2.ComposeContentLambda(14), false)
}
