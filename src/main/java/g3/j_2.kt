package g3

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's constants: [c] Normal, [d] Medium, [e] SemiBold, [f] Bold. */
object j_2 {
    @JvmField val c: FontWeight = FontWeight.Normal
    @JvmField val d: FontWeight = FontWeight.Medium
    @JvmField val e: FontWeight = FontWeight.SemiBold
    @JvmField val f: FontWeight = FontWeight.Bold
}
