package material

import androidx.compose.material3.ButtonColors
import app.cel.functions.Composer

/** ButtonDefaults.buttonColors under the holder name compiled Java calls with the app.cel Composer (RequestFormContent); as y0.a0_2.a. */
object ButtonStyle {
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, default: Int): ButtonColors =
        y0.a0_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, b1.k0_2.of(composer.real), default)
}
