package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.layoutId

// Library part of TributeEmojiHandler.kt (material3's OutlinedTextField container, which draws the
// label cutout with material3's private drawOutlineCutout), moved out of the build verbatim.
class OutlinedContainer(
    val labelSize: State<*>,
    val labelPosition: LabelPosition,
    val contentPadding: PaddingValues,
    val container: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val alignment = labelPosition.horizontalAlignment()
        Box(
            Modifier.layoutId("Container").drawWithContent { drawOutlineCutout(labelSize::value, contentPadding, alignment) },
            propagateMinConstraints = true,
        ) {
            container()
        }
    }
}
