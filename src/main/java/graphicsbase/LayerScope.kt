package graphicsbase

import androidx.compose.ui.graphics.GraphicsLayerScope

/** A graphicsLayer block's scope, with the setters the compiled callbacks call. */
class LayerScope(val real: GraphicsLayerScope) {
    fun setScaleX(value: Float) { real.scaleX = value }
    fun setScaleY(value: Float) { real.scaleY = value }
    fun setAlpha(value: Float) { real.alpha = value }
    fun setTranslationY(value: Float) { real.translationY = value }
}
