package a

import app.unit.TextUnits

/** TextUnitKt under the obfuscated holder name: [u] is Int.sp, packed as compiled code holds it. */
object a_2 {
    @JvmStatic
    fun u(value: Int): Long = TextUnits.sp(value)
}
