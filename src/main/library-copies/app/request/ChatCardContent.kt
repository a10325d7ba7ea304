/*
 * Holds six composable bodies of a three-argument function, chosen by kind, each taking the
 * composer as its second argument. Kinds 0 to 3 draw content: a context-menu item icon tinted with
 * a colour, a Drawable icon, a RemoteAction icon, or tooltip text in a tooltip surface. These
 * kinds read an Int change mask from p3 and skip their group when the mask and composer allow it.
 * Kinds 4 and 5 wrap the incoming Modifier, either with animated height and offset or with
 * animated scale and alpha, inside their own replace group and return the new Modifier.
 */
package app.request

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.valtetro.app.R
import com.valtetro.app.core.model.BranchChat

// Library kinds of ChatCardContent (0-5: material3's context menu icons, tooltip and animated
// visibility internals), moved out of the build verbatim.
class ChatCardContent(
    val captured: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p2 is always cast to ComposerImpl; kinds 0 to 3 read p3 as the change mask, while kinds 4
     * and 5 use p1 as the Modifier to extend and do not read p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val color = p1 as Color
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 are both clear the colour's status is unknown, so the composer
                // compares it and sets 4 for changed or 2 for unchanged. Example: a mask of 0 with
                // a new colour becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(color.value.toLong())) 4 else 2
                }
                // The first argument is false only when the bits under 0x13 equal 18, that is the
                // colour is known unchanged (2), bit 16 is set and bit 0 is clear; only then may
                // the composer skip to the group end.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Shifting left by 3 and masking with 0x70 moves the colour's flags into the
                    // next parameter's slot: a mask of 4 becomes 32.
                    contextMenuItemIcon((captured as ContextMenuItem).icon, color, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Kinds 1 and 2 compute no parameter bits and run their body unless the bits under
                // 0x11 equal 16; a mask of 17 always runs it.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val drawable = captured as Drawable
                    AndroidIconPainter.drawableIcon(drawable, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only the action's icon is drawn here; its other fields are not read.
                    val icon = (captured as RemoteAction).icon
                    AndroidIconPainter.systemIcon(icon, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val tooltipScope = p1 as TooltipBoxScope
                val composer = p2 as ComposerImpl
                var changed = (p3 as Number).toInt()
                // Same unknown-state check as kind 0, but bit 8 of the incoming mask decides
                // whether the scope is compared with changed or with changedInstance.
                if ((changed and 6) == 0) {
                    // Bit 8 marks an unstable receiver, compared by instance.
                    val scopeChanged = if ((changed and 8) == 0) {
                        composer.changed(tooltipScope)
                    } else {
                        composer.changedInstance(tooltipScope)
                    }
                    changed = changed or if (scopeChanged) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The captured string is wrapped in remembered composable content. Only the
                    // scope's flags (bits under 0xe) are passed on, together with a fixed high
                    // flag word, and the other parameters are left at zero or null.
                    TooltipSurface(
                        tooltipScope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                        rememberComposableContent(1905952188, TooltipText(captured as String, 1), composer),
                        composer,
                        (changed and 0xe) or 0x30000000
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                // The replace group around this body keeps the remembered value below tied to this
                // call site, and the only exit path closes it with endReplaceGroup before
                // returning.
                composer.startReplaceGroup(-1541271084)
                val sizes = captured as OffsetHeightSpec
                val targetHeight = sizes.height
                val spatialToken = MotionSchemeKeyTokens.DefaultSpatial
                // Height and offset both animate toward the captured targets with the same
                // DefaultSpatial motion spec.
                val animatedHeight = animateDpState(targetHeight, motionSchemeValue(spatialToken, composer), composer)
                val animatedOffset = animateDpState(sizes.offset, motionSchemeValue(spatialToken, composer), composer)
                val sized = modifier.fillMaxWidth(1.0f).wrapContentHeight(Alignment.Top)
                // The offset lambda is remembered and rebuilt only when composer.changed reports a
                // different animated offset state or nothing is stored yet, so recomposition
                // reuses the same lambda.
                val offsetChanged = composer.changed(animatedOffset)
                var offsetBlock = composer.rememberedValue()
                if (offsetChanged || offsetBlock == Composer.Empty) {
                    offsetBlock = StateOffset(animatedOffset, 2)
                    composer.updateRememberedValue(offsetBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val result = sized.offset(offsetBlock as Density.() -> IntOffset).height(animatedHeight.value)
                composer.endReplaceGroup()
                return result
            }

            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(-1498516085)
                // Scale uses the fast spatial spec and alpha uses the fast effects spec.
                val scaleSpec = motionSchemeValue(MotionSchemeKeyTokens.FastSpatial, composer)
                val alphaSpec = motionSchemeValue(MotionSchemeKeyTokens.FastEffects, composer)
                @Suppress("UNCHECKED_CAST")
                val transition = captured as Transition<Boolean>
                val converter = Float.VectorConverter
                // Each state-to-value mapping runs in its own replace group.
                composer.startReplaceGroup(-1553362193)
                // For scale, a true state maps to 1.0 and a false state to 0.8, so a false to true
                // transition grows the content from 0.8 to 1.0.
                val initialScale = if (transition.currentState) 1.0f else 0.8f
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1553362193)
                val targetScale = if (transition.targetState) 1.0f else 0.8f
                composer.endReplaceGroup()
                transition.segment
                composer.startReplaceGroup(386845748)
                composer.endReplaceGroup()
                val scale = transitionAnimation(transition, initialScale, targetScale, scaleSpec, converter, composer, 196608)
                composer.startReplaceGroup(2073045083)
                // For alpha, true maps to 1 and false to 0, so the content fades fully in or out
                // while it scales.
                val initialAlpha = if (transition.currentState) 1.0f else 0.0f
                composer.endReplaceGroup()
                composer.startReplaceGroup(2073045083)
                val targetAlpha = if (transition.targetState) 1.0f else 0.0f
                composer.endReplaceGroup()
                transition.segment
                composer.startReplaceGroup(-281714272)
                composer.endReplaceGroup()
                val alpha = transitionAnimation(transition, initialAlpha, targetAlpha, alphaSpec, converter, composer, 196608)
                // Both axes use the same animated scale, and the graphics layer is chained after
                // the incoming modifier.
                val result = modifier.graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = alpha.value)
                composer.endReplaceGroup()
                return result
            }

        }
    }
}
