package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.ui.graphics.vector.ImageVector

/** The filled stop icon under the holder name compiled Kotlin calls (the story form's record button while recording). */
object TraceIcons {
    @JvmStatic
    fun stop(): ImageVector = Icons.Filled.Stop

    /** The filled play arrow (an oral history to play), for HeritageScreens.getPlayArrowIcon. */
    @JvmStatic
    fun playArrow(): ImageVector = Icons.Filled.PlayArrow
}
