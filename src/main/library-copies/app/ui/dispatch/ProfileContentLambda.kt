/*
 * Dispatches on caseId to one of two composable bodies; each unpacks its inputs from the capture
 * fields and its call arguments, with p2 as the Composer. Case 0 takes a modifier and returns it
 * wrapped with a cursor-drawing block, or returns it unchanged when the cursor must not show. Case
 * 1 reads a label string through a composable function, rejects a blank one, and emits a Label
 * with the captured content and click action. Remembered values are reused unless a key changed or
 * the slot holds the empty sentinel.
 */
package app.ui.dispatch

import android.content.Context
import app.navigation.ContentLambda
import checks.Preconditions
import com.valtetro.app.ValteTroApplication
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.core.model.Member
import composables.ComposableLambdas
import core.Unit
import cursor.CursorAnimationState
import designsystem.ActionContents
import app.ui2.AppColorScheme
import designsystem.DesignColors
import designsystem.StateLambda
import designsystem.TextLambda
import draw.DrawModifiers
import app.family.AdminUiState
import app.family.BranchNode
import family.EffectBlock
import app.family.HeritageProfilesUiState
import app.family.PathCommandBuilder
import font.FontWeights
import functions.ActionCallback
import functions.Callback1
import functions.SuspendFunction2
import functions.ValueCallback
import globals.AppContextHolder
import graphics.Color
import graphics.ColorPainter
import helpers.NodeSetup
import input.OffsetMapper
import input.StateHolder
import labels.LabelHost
import labels.LabelScope
import labels.Labels
import app.functions.ArrangementValues
import layout.BoxScope
import layout.Boxes
import app.functions.CardScope
import layout.Columns
import layout.Paddings
import layout.Rows
import layout.Sizes
import app.functions.WeightModifier
import ui.state.LazyItemScope
import material.Buttons
import material.Icons
import material.Surfaces
import material.Texts
import material.Typography
import material.TypographyLocals
import node.ComposeUiNodeCompanion
import node.SharedHelpers
import platform.CompositionLocals
import platform.WindowInfoImpl
import requirements.LayoutChecks
import runtime.ComposableContent
import app.cel.functions.Composer
import app.cel.functions.ComposerEmpty
import app.cel.functions.ComposerKt
import app.cel.functions.MutableState
import runtime.ValueProvider
import screens.HelpIcons
import screens.MemberRows
import app.heritage.ProfileComposables
import screens.ProfileRows
import screens.ProfileScreens
import screens.SupportIcons
import shape.RoundedShapes
import strings.TextChecks
import style.TextAlignment
import text.TextRange
import text.TextStyle
import theme.ThemeColors
import app.functions.Alignments
import ui.ComposedModifier
import ui.Modifier
import ui.ModifierCompanion
import units.Units
import vector.ImageVectorBuilder

// Library branches of ProfileContentLambda, moved out of the build verbatim: case 0 (foundation's text
// cursor drawing) and case 1 (material3's tooltip label). The app cases stay in
// src/main/java/app/ui/dispatch/ProfileContentLambda.kt (2-7 and else).
class ProfileContentLambda : Callback1 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {
            0 -> {
                val cursorBrush = capture1 as ColorPainter
                val textFieldState = capture2 as SessionState
                val value = capture3 as StateHolder
                val offsetMapper = capture4 as OffsetMapper?
                val modifier = p1 as Modifier?
                val composer = p2 as Composer
                composer.startReplaceGroup(-84507373)
                // The blink flag comes from a composition local, so the animation state is rebuilt
                // whenever that flag flips instead of being kept across the change.
                val blinkEnabled = composer.consume(CompositionLocals.LocalCursorBlinkEnabled) as Boolean
                val blinkChanged = composer.changed(blinkEnabled)
                var rememberedState = composer.rememberedValue()
                if (blinkChanged || rememberedState === empty) {
                    rememberedState = CursorAnimationState(blinkEnabled)
                    composer.updateRememberedValue(rememberedState)
                }
                val animationState = rememberedState as CursorAnimationState
                // A brush colour of 16L (unspecified) draws no cursor
                val brushSpecified = if (cursorBrush.color == 16L) 0 else 1
                // All four conditions must hold. For example, a focused field in an unfocused
                // window, or a selection spanning characters 2 to 5, takes the else branch and
                // gets the modifier back untouched.
                if ((composer.consume(CompositionLocals.LocalWindowInfo) as WindowInfoImpl).isWindowFocused.value as Boolean &&
                    textFieldState.hasFocus() && TextRange.isCollapsed(value.selection) && brushSpecified != 0
                ) {
                    // Each branch opens and closes its own replace group under a distinct key, so
                    // the remembered slots of the visible-cursor and hidden-cursor paths stay
                    // apart.
                    composer.startReplaceGroup(-707487962)
                    val annotatedString = value.annotatedString
                    val selection = value.selection
                    val selectionRange = TextRange(selection)
                    // The effect block is rebuilt only for a new animation state instance. The
                    // text and selection are passed to launchedEffect as keys instead, so edits or
                    // caret moves re-key the effect without recreating the block.
                    val stateChanged = composer.changedInstance(animationState)
                    var effect = composer.rememberedValue()
                    if (stateChanged || effect === empty) {
                        effect = EffectBlock(animationState, null, 6)
                        composer.updateRememberedValue(effect)
                    }
                    ComposerKt.launchedEffect(annotatedString, selectionRange, effect as SuspendFunction2, composer)
                    // The non-short-circuit or makes every changed and changedInstance call run
                    // each time, keeping the composer's comparison slots in step. A short-circuit
                    // would stop recording the later inputs after the first change.
                    val inputsChanged = composer.changedInstance(animationState) or composer.changedInstance(offsetMapper) or
                        composer.changed(value) or composer.changedInstance(textFieldState) or composer.changed(cursorBrush)
                    var drawBlock = composer.rememberedValue()
                    if (inputsChanged || drawBlock === empty) {
                        val block = ContentLambda(animationState, offsetMapper, value, textFieldState, cursorBrush, 1)
                        composer.updateRememberedValue(block)
                        drawBlock = block
                    }
                    baseModifier = DrawModifiers.drawWithContent(modifier, drawBlock as ValueCallback)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-705473241)
                    baseModifier = modifier
                    composer.end(false)
                }
                // This closes the outer group opened before the blink flag was read, after the
                // branch's inner group has closed.
                composer.end(false)
                return baseModifier
            }
            1 -> {
                val labelText = capture1 as SuspendFunction2
                val scope = capture2 as LabelScope
                val content = capture3 as Callback1?
                val onClick = capture4 as ActionCallback?
                val host = p1 as LabelHost?
                val composer = p2 as Composer
                var changed = p3 as Int
                // When both of host's flag bits are clear, they are filled in here: 4 if the
                // composer sees host as changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(host)) 4 else 2)
                }
                // The body runs unless the flags show that skipping is allowed. In that case the
                // group is skipped whole and the earlier output stays.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val label = labelText.invoke(composer, 0) as String
                    // A blank label fails through Preconditions before anything is emitted.
                    if (TextChecks.isBlank(label)) {
                        Preconditions.illegalArgument("Label must not be blank")
                    }
                    val showLabel = true
                    // This shifts the caller's flag bits up nine places into the 0x1c00 window
                    // passed as Label's flag word. For example, changed = 4 gives 0x800, which
                    // survives the mask, while bits outside that window are dropped.
                    val labelChanged = changed shl 9 and 0x1c00
                    Labels.INSTANCE.Label(label, showLabel, host, content, onClick, composer, labelChanged)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
