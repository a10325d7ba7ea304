package y0

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import app.bridge.composable
import app.graphics.Color
import b1.k0_2

/** FilterChipDefaults: only the members app code calls. */
object q4_2 {
    /** FilterChipDefaults itself (read, unused, for the class's initialisation). */
    @JvmField
    val a: FilterChipDefaults = FilterChipDefaults

    /** filterChipColors(containerColor, labelColor, selectedContainerColor, selectedLabelColor), colours packed; the rest default. */
    @JvmStatic
    fun a(containerColor: Long, labelColor: Long, selectedContainerColor: Long, selectedLabelColor: Long, composer: k0_2): SelectableChipColors =
        composable(composer) {
            FilterChipDefaults.filterChipColors(
                containerColor = Color(containerColor).toCompose(),
                labelColor = Color(labelColor).toCompose(),
                selectedContainerColor = Color(selectedContainerColor).toCompose(),
                selectedLabelColor = Color(selectedLabelColor).toCompose(),
            )
        }
}
