package y0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.ui.Modifier
import app.bridge.composable
import b1.k0_2

/** ExposedDropdownMenuDefaults: only the members app code calls. */
@OptIn(ExperimentalMaterial3Api::class)
object g4_2 {
    /** The object itself, as Java reads it (`g4_2.a.a(...)`). */
    @JvmField
    val a: g4_2 = this

    /** TrailingIcon(expanded, modifier): R8 dropped the default mask; a null modifier is the default. */
    fun a(expanded: Boolean, modifier: Modifier?, composer: k0_2, changed: Int) = composable(composer) {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier ?: Modifier)
    }
}
