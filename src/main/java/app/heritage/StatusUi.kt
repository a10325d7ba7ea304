package app.heritage

/** Status texts as compiled content calls them (…, composer, changed). */
object StatusUi {
    /** A list's empty message (FamilyEditContent 11: a branch without members or children): EmptyStateText. */
    @JvmStatic
    fun emptyMessage(text: String, composer: b1.k0_2, changed: Int) = EmptyStateText(text, app.cel.functions.Composer(composer.real), changed)

    /** The generate-PDF button's icon (FamilyEditContent 21): the PDF icon the certificate's other button label shows. */
    @JvmStatic
    fun documentIcon(): androidx.compose.ui.graphics.vector.ImageVector = getPictureAsPdfIcon()
}
