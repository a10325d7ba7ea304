package units

/** sp sizes as app.ui.dispatch.ProfileContentLambda case 4 packs them: [app.unit.TextUnits.sp]. */
object Units {
    @JvmStatic
    fun sp(value: Int): Long = app.unit.TextUnits.sp(value)
}
