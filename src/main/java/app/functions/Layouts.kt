package app.functions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.graphics.Color

/** Modifier.background with a packed colour. */
object BoxFactory {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color).toCompose(), shape)
}

/** Arrangement's values. */
object ArrangementValues {
    @JvmField val top = Arrangement.Top

    @JvmStatic
    fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)
}

/** Modifier.padding(horizontal, vertical). */
object BoxModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}
