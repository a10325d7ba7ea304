package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.ui.graphics.vector.ImageVector

/** The filled microphone icon under the holder name compiled Kotlin calls (the story form's record button). */
object ErrorIcons {
    @JvmStatic
    fun mic(): ImageVector = Icons.Filled.Mic
}
