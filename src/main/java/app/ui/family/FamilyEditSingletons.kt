package app.ui.family

/**
 * The add-child form's composable singletons under the name FamilyEditContent 27 reads: the first commit's
 * ActionComposables slots.
 */
object FamilyEditSingletons {
    /** A chosen parent's "Remove" (ActionButtonContent 8). */
    @JvmStatic
    val removeParentLabel: l1.g_2 get() = ActionComposables.createLabelLambda
}
