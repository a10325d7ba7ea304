package app.unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** TextUnits as compiled code holds them: packed Longs (unit type in the high word, value bits in the low). */
object TextUnits {
    private const val SP = 0x1_0000_0000L
    private const val EM = 0x2_0000_0000L

    @JvmStatic
    fun sp(value: Int): Long = SP or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

    /** The compose TextUnit of a packed Long; 0 is Unspecified. */
    @JvmStatic
    fun of(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF_0000_0000L) {
            SP -> TextUnit(value, TextUnitType.Sp)
            EM -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }
}
