package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import app.cel.functions.Composer

/** material3's ButtonDefaults under the holder name compiled Java holding the app.cel.functions.Composer wrapper reads. */
object MaterialDefaults {
    /** ButtonDefaults.ContentPadding (y0.a0_2.a). */
    @JvmField
    val defaultPadding: PaddingValues = y0.a0_2.a

    /** buttonColors(containerColor, contentColor, disabled…) from packed colours, bits 0-3 of [default] the defaults (as y0.a0_2.a). */
    @JvmStatic
    fun buttonColors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, default: Int,
    ): ButtonColors = material.ButtonStyle.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, default)
}
