package app.ui.screens

/**
 * [AuthDialog]'s colours packed, as compiled Java reads them (ContentLambda 8, the password field: Java cannot
 * read a Kotlin Color property, whose getter's name is mangled).
 */
object AuthDialogColors {
    @JvmField
    val brandGray: Long = AuthDialog.brandGray.value.toLong()

    @JvmField
    val errorRed: Long = AuthDialog.errorRed.value.toLong()

    @JvmField
    val subtleGray: Long = AuthDialog.subtleGray.value.toLong()
}
