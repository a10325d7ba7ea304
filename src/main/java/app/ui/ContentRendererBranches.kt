package app.ui

import android.content.Context
import checks.Preconditions
import com.valtetro.app.R
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectStatus
import core.AppStrings
import feature.DocumentDetailState
import feature.DocumentEditorState
import feature.InfoRow
import feature.ListEntry
import feature.SectionArgs
import font.FontWeight
import gestures.Orientation
import geometry.Offset
import graphics.Colors
import graphics.SolidColor
import home.GenerationBreakdown
import home.MomentEntry
import home.ProjectCards
import app.ui.screens.RemembranceEntry
import input.TextFieldValue
import layout.Arrangement
import layout.ColumnLayout
import layout.LayoutModifiers
import layout.LayoutWeightElement
import layout.PlacementBlock
import layout.RowLayout
import layout.SizeModifiers
import material.AlignmentLines
import material.ColorScheme
import material.ColorSchemes
import material.Icons
import material.OrientedState
import material.ProgressIndicators
import material.Texts
import material.Typography
import material.TypographyLocals
import measure.Measurable
import measure.MeasureScope
import node.NodeOps
import node.Paths
import outline.Outlines
import platform.CompositionLocals
import pointer.PointerInputChange
import runtime.ComposeRuntime
import runtime.ComposerImpl
import runtime.ComposerValues
import app.cel.functions.MutableState
import runtime.StateLambda
import selection.HandleState
import selection.SelectionLambda
import text.TextRanges
import text.TextStyle
import textfield.DensityLambda
import textfield.SelectionManager
import textinput.SelectionDelegate
import theme.AppColors
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier
import app.density.Constraints
import unit.Density
import unit.Dps
import unit.IntSize
import vector.ImageVector
import vector.ImageVectorBuilder
import widgets.IconsCatalog
import widgets.ListWidgets
import widgets.MomentTexts
import widgets.SectionWidgets

import java.util.Arrays

// ContentRenderer's app kinds 8, 11, 12 and the else (icon, section, list entry, info rows),
// split off when kinds 9, 13 and 14 (the home moments,
// remembrance and generation breakdown cards) compiled (kinds 16 and 10, the save buttons, and 7 and 17, the health stat and project cards, joined later; kind 15, the story photo label, compiles in ContentRenderer); they wait for what their compile-set.tsv line names.
internal object ContentRendererBranches {
    /**
     * Dispatches on kind. Kind 0 unlocks the mutex, 1 releases the semaphore, 2 forwards a
     * Throwable, 3 applies a selection change, 4 builds a modifier, 5 reports a pointer position,
     * 6 measures one child, and every higher kind draws composable content. For the composable
     * kinds, second is the composer and third the changed flags, and first is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(self: ContentRenderer, first: Any?, second: Any?, third: Any?): Any? {
        val modifier = EmptyModifier.INSTANCE
        val target = self.target
        when (self.kind) {
            // 7 (the health stat card) is in ContentRenderer.kt.
            8 -> {
                val icon = target as ImageVector
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Icons.icon(icon, null, null, AppColors.iconTint, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val section = target as SectionArgs
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    SectionWidgets.Section(section.primary, section.secondary, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val entry = target as ListEntry
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ListWidgets.EntryRow(entry, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // 17 (the project card) is in ContentRenderer.kt.
            else -> {
                // Every kind outside 0 to 18 lands here. A new kind must get its own branch above,
                // or its target must be an InfoRow; otherwise this cast throws ClassCastException.
                val row = target as InfoRow
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val padded = LayoutModifiers.padding(modifier, 14)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(4), Alignments.start, composer, 6)
                    val columnHash = composer.compositeKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, padded)
                    val factory = NodeOps.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, NodeOps.setMeasurePolicy, columnPolicy)
                    ComposeRuntime.set(composer, NodeOps.setLocalMap, columnLocals)
                    ComposeRuntime.set(composer, NodeOps.setKeyHash, columnHash)
                    ComposeRuntime.applyKeyHash(composer, NodeOps.keyHashUpdate)
                    ComposeRuntime.set(composer, NodeOps.setModifier, columnModifier)
                    Texts.text(row.title, null, 0L, 0L, FontWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1572864, 0, 262078)
                    // The detail colour comes from the current colour scheme's mutedColor rather
                    // than from AppColors.
                    Texts.text(row.detail, null, (composer.consume(ColorSchemes.local) as ColorScheme).mutedColor, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
