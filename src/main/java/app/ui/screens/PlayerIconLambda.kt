package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon

/**
 * The audio story's play button content (StoryEntryCard, kind 2): a close mark while the story
 * plays, else the play mark, as the source-form card drew them.
 */
class PlayerIconLambda(private val playing: Boolean, private val kind: Int, marker: Byte) : ge.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        app.bridge.composable(p1 as b1.k0_2) {
            Icon(if (playing) Icons.Filled.Close else Icons.Filled.PlayArrow, contentDescription = null)
        }
        return Unit
    }
}
