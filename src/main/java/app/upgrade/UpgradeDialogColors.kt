package app.upgrade

/**
 * UpgradeDialogs.kt's colours as compiled code reads them (`UpgradeDialogs.textColor`, a file class Kotlin can't name):
 * packed. Callers import it as UpgradeDialogs.
 */
object UpgradeDialogColors {
    /** The dialog's muted text ([textColor]): its Not now. */
    @JvmField val textColor: Long = app.upgrade.textColor.value.toLong()
}
