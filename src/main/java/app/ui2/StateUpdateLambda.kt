package app.ui2

import androidx.compose.runtime.MutableState
import auth.VerificationResult
import com.valtetro.app.R
import graphicsbase.LayerScope
import app.context.application

// Shared body of several single-argument callbacks; [kind] selects which one runs.
class StateUpdateLambda(
    val offsetState: MutableState<Any>,
    val sizeState: MutableState<Any>,
    val messageState: MutableState<Any>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 (onGloballyPositioned: parent size, bounds, anchor point for popup positioning)
            // is Compose library code, in src/main/library-copies.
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
