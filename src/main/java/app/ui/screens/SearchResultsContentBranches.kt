/*
 * Draws kind 0 of SearchResultsContent: a padded column with one row for each (label, count) pair
 * in the payload. Each row holds a fixed-width label, a rounded track with an accent fill sized by
 * the count over the content's count, a spacer and the number itself. Every layout node is emitted
 * by hand in the same order. It starts a reusable node, then creates it when the composer is
 * inserting or reuses it otherwise. Next it sets the measure policy, composition locals, key hash,
 * update block and modifier, and end(true) closes it. Other kinds draw nothing.
 */
package app.ui.screens

import android.content.Context
import base.AppContextHolder
import checks.Preconditions
import com.valtetro.app.R
import font.FontWeight
import foundation.BorderStrokeFactory
import layout.Arrangement
import app.functions.BackgroundModifierKt
import app.functions.BoxFactory
import app.functions.BoxLayout
import app.functions.BoxModifiers
import layout.Paddings
import app.functions.WeightModifier
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui2.AppTypographyLocal
import material.TextKt
import androidx.compose.material3.Typography
import node.ComposeUiNode
import outline.Outlines
import app.cel.functions.Composer
import app.cel.functions.ComposerKt
import shape.RoundedCornerShape
import app.ui2.AppColorScheme
import app.functions.Alignments
import androidx.compose.ui.Modifier
import ui.ModifierMaterializer

/**
 * SearchResultsContent's kind 0 (a card listing labelled count bars; nothing in the tree builds it), split off
 * when its kind 1 (the search results header, SectionListContent's) joined the build: its layout bridges
 * (BoxFactory, BoxLayout, BoxModifiers, androidx.compose.foundation.layout.ColumnScope, WeightModifier, Outlines, SharedUiKt.accentColor, ...) are in
 * no file.
 */
internal object SearchResultsContentBranches {
    /**
     * p1 is the column scope, p2 the composer and p3 the changed flags. The payload must be a List
     * whose items are Pairs of a String and a Number; any other shape fails with a
     * ClassCastException at its cast.
     */
    fun invoke(content: SearchResultsContent, p1: Any?, p2: Any?, p3: Any?): Any {
        val unit = Unit
        val modifier = Modifier.INSTANCE
        val value = content.payload
        val total = content.count
        when (content.kind) {
            0 -> {
                val pairs = value as List<*>
                val scope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // When shouldExecute returns false, skipToGroupEnd passes over the whole column
                // and touches none of its nodes.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val columnModifier = Paddings.padding(modifier, 16f)
                    // Children of the column are spaced 9 apart and aligned to its start.
                    val columnPolicy = BoxFactory.columnMeasurePolicy(Arrangement.spacedBy(9f), Alignments.Start, composer, 6)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.set(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                    ComposerKt.set(composer, ComposeUiNode.SetCompositionLocals, columnLocals)
                    ComposerKt.set(composer, ComposeUiNode.SetCompositeKeyHash, columnHash)
                    ComposerKt.applyUpdate(composer, ComposeUiNode.UpdateBlock)
                    ComposerKt.set(composer, ComposeUiNode.SetModifier, columnMaterialized)
                    // This replace group wraps the whole loop and is closed by end(false) before
                    // the column's end(true). Moving one of those ends without the other
                    // unbalances the composer's groups.
                    composer.startReplaceGroup(1075957723)
                    // An empty list still emits the padded column, only with no rows in it.
                    pairs.forEach { pairObj ->
                        val pair = pairObj as Pair<*, *>
                        val label = pair.first as String
                        val cnt = (pair.second as Number).toInt()
                        val vertical = Alignments.CenterVertically
                        val rowPolicy = BoxLayout.rowMeasurePolicy(
                            Arrangement.Start, vertical, composer, 48
                        )
                        val rowHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentCompositionLocalMap()
                        val rowMaterialized = ModifierMaterializer.materialize(composer, modifier)
                        val rowFactory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        ComposerKt.set(composer, setMeasurePolicy, rowPolicy)
                        val setLocals = ComposeUiNode.SetCompositionLocals
                        ComposerKt.set(composer, setLocals, rowLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        ComposerKt.set(composer, setKeyHash, rowHash)
                        val updateBlock = ComposeUiNode.UpdateBlock
                        ComposerKt.applyUpdate(composer, updateBlock)
                        val setModifier = ComposeUiNode.SetModifier
                        ComposerKt.set(composer, setModifier, rowMaterialized)
                        val labelColor = AppColorScheme.labelText
                        val fontWeight = FontWeight.Emphasis
                        // The label is 42 wide whatever its length, so the tracks of all rows
                        // start at the same x.
                        TextKt.Text(
                            label, BoxModifiers.width(modifier, 42f), labelColor, 0L, fontWeight, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 1572912, 0, 262072
                        )
                        val barWeight = 1f
                        // barWeight is the constant 1, so this check passes here. It rejects a
                        // weight of zero or less.
                        if (!(barWeight > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        val minH = 8f
                        val w = WeightModifier(barWeight, true)
                        // The track takes the row's remaining width by weight 1. Its height is 8
                        // and its corners are rounded by the same 8.
                        val barContainerMod = BoxModifiers.height(w, minH)
                        val barWithBorder = BorderStrokeFactory.background(
                            barContainerMod,
                            AppColorScheme.barTrack,
                            RoundedCornerShape.of(minH)
                        )
                        val alignAlpha = Alignments.TopStart
                        val barChildrenFn = BackgroundModifierKt.boxMeasurePolicy(
                            alignAlpha, false
                        )
                        val boxHash = composer.compoundKeyHash.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap()
                        val boxMaterialized = ModifierMaterializer.materialize(composer, barWithBorder)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            // The track box is built with the same ComposeUiNode.Constructor the
                            // row used.
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposerKt.set(composer, setMeasurePolicy, barChildrenFn)
                        ComposerKt.set(composer, setLocals, boxLocals)
                        // Outlines.setKeyHash takes the place of the separate key-hash set and
                        // update-block apply used for the column and the row.
                        Outlines.setKeyHash(boxHash, composer, setKeyHash, composer, updateBlock)
                        ComposerKt.set(composer, setModifier, boxMaterialized)
                        // The fill is this count's share of the total: with total 20 and cnt 5, it
                        // covers 0.25 of the track's width. This is float division, so a total of
                        // 0 gives Infinity, or NaN when cnt is also 0, and no exception.
                        val fillWeight = cnt.toFloat() / total
                        val partialBarMod = BoxModifiers.fillMaxWidth(
                            BoxModifiers.fillMaxHeight(modifier, barWeight), fillWeight
                        )
                        val aAlpha = SharedUiKt.accentColor
                        val partialBarWithBorder = BorderStrokeFactory.background(
                            partialBarMod, aAlpha, RoundedCornerShape.of(minH)
                        )
                        // The fill is drawn in SharedUiKt.accentColor with the same rounded shape
                        // as the track, so its ends match the track's ends.
                        BackgroundModifierKt.Box(partialBarWithBorder, composer, 0)
                        // Closing the track box here puts the spacer and the count inside the row,
                        // not inside the track.
                        composer.end(true)
                        // An 8-wide gap separates the track from the number.
                        Paddings.spacer(
                            composer, BoxModifiers.width(modifier, minH)
                        )
                        // The number uses the accent colour of the fill and the weight of the
                        // label.
                        TextKt.Text(
                            cnt.toString(), null, aAlpha, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1573248, 0, 262074
                        )
                        // Closes this pair's row node; the next pair starts a new row.
                        composer.end(true)
                    }
                    composer.end(false)
                    // Closes the column node opened before the loop.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
        // Any kind other than 0 returns Unit without emitting anything.
        return unit
    }
}
