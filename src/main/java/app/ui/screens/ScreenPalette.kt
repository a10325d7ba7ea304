package app.ui.screens

/** Packed colours of the reauth dialog (ActionDialogLambda 19): its title. */
object ScreenPalette {
    @JvmField val titleColor: Long = app.safety.SafetyColors.onCard
}
