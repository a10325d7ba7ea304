package app.units

import app.unit.TextUnits

/** A packed sp text size under the holder name compiled Java calls. */
object DurationUnits {
    @JvmStatic
    fun textSize(value: Int): Long = TextUnits.sp(value)
}
