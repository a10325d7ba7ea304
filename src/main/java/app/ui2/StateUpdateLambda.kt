package app.ui2

import androidx.compose.runtime.MutableState
import auth.VerificationResult
import com.valtetro.app.R
import geometrybase.Bounds
import geometrybase.PackedOffset
import graphicsbase.LayerScope
import layoutsupport.CoordinateBounds
import layoutsupport.NodeCoordinates
import platform.application
import sizebase.SizeConversions
import unitbase.PackedSize

// Shared body of several single-argument callbacks; [kind] selects which one runs.
class StateUpdateLambda(
    val offsetState: MutableState<Any>,
    val sizeState: MutableState<Any>,
    val messageState: MutableState<Any>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The parent size falls back to 0 when the node has no parent.
                val coordinates = value as NodeCoordinates
                val parent = coordinates.parent()
                val parentSize = if (parent != null) SizeConversions.toSize(parent.packedSize()) else 0L
                offsetState.value = PackedSize(parentSize)
                sizeState.value = CoordinateBounds.boundsOf(coordinates)
                // Reads sizeState back, so it must follow the bounds assignment above.
                messageState.value = PackedOffset((sizeState.value as Bounds).anchorPoint())
            }
            1 -> {
                // Only the type of the result is checked. Both flags are cleared and the resent
                // message is shown.
                value as VerificationResult
                offsetState.value = false
                sizeState.value = false
                messageState.value = application.getString(R.string.email_verification_resent)
            }
            else -> {
                // Every state must hold a Number here. offsetState drives both scales, sizeState
                // the alpha and messageState the vertical shift.
                val layer = value as LayerScope
                layer.setScaleX((offsetState.value as Number).toFloat())
                layer.setScaleY((offsetState.value as Number).toFloat())
                layer.setAlpha((sizeState.value as Number).toFloat())
                layer.setTranslationY((messageState.value as Number).toFloat())
            }
        }
    }
}
