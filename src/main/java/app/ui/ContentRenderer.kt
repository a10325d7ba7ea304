package app.ui

import android.content.Context
import checks.Preconditions
import com.valtetro.app.R
import core.AppStrings
import font.FontWeight
import home.GenerationBreakdown
import home.MomentEntry
import app.ui.screens.RemembranceEntry
import app.ui.screens.HealthScreen
import app.ui.screens.HealthStat
import app.ui.screens.HealthStatus
import text.TextStyle
import feature.DocumentDetailState
import feature.DocumentEditorState
import feature.isSaving
import layout.Arrangement
import layout.ColumnLayout
import layout.LayoutModifiers
import layout.LayoutWeightElement
import layout.RowLayout
import layout.SizeModifiers
import material.Icons
import material.ProgressIndicators
import material.Texts
import material.Typography
import material.TypographyLocals
import node.NodeOps
import outline.Outlines
import runtime.ComposeRuntime
import runtime.ComposerImpl
import theme.AppColors
import ui.ComposedModifiers
import ui.EmptyModifier
import widgets.IconsCatalog
import widgets.ListWidgets
import widgets.MomentTexts

import java.util.Arrays

/**
 * Three-argument callback whose body is chosen by [kind]; [target] is the value the chosen body works on.
 */
class ContentRenderer(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Dispatches on kind. Kind 0 unlocks the mutex, 1 releases the semaphore, 2 forwards a
     * Throwable, 3 applies a selection change, 4 builds a modifier, 5 reports a pointer position,
     * 6 measures one child, and every higher kind draws composable content. For the composable
     * kinds, second is the composer and third the changed flags, and first is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val modifier = EmptyModifier.INSTANCE
        val target = this.target
        when (kind) {
            7 -> {
                // The stat card is a column padded 14 and spaced 6. It holds a row of badge, 12
                // spacer, weighted label and status-coloured value, followed by the detail line
                // when it is not blank.
                val stat = target as HealthStat
                val composer = second as ComposerImpl
                val changed = third as Int
                val forceRecompose = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, forceRecompose)) {
                    val padded = LayoutModifiers.padding(modifier, 14)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(6), Alignments.start, composer, 6)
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
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeRuntime.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    ComposeRuntime.set(composer, setLocalMap, columnLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    ComposeRuntime.set(composer, setKeyHash, columnHash)
                    val keyHashUpdate = NodeOps.keyHashUpdate
                    ComposeRuntime.applyKeyHash(composer, keyHashUpdate)
                    val setModifier = NodeOps.setModifier
                    ComposeRuntime.set(composer, setModifier, columnModifier)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowLayout.measurePolicy(Arrangement.start, centerVertically, composer, 48)
                    val rowHash = composer.compositeKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, setMeasurePolicy, rowPolicy)
                    ComposeRuntime.set(composer, setLocalMap, rowLocals)
                    Outlines.setKeyHash(rowHash, composer, setKeyHash, composer, keyHashUpdate)
                    ComposeRuntime.set(composer, setModifier, rowModifier)
                    val status = stat.status
                    val detail = stat.detail
                    HealthScreen.StatusBadge(status, stat.icon, composer, 0, 0)
                    LayoutModifiers.spacer(composer, SizeModifiers.width(modifier, 12))
                    val label = stat.label
                    val typographyLocal = TypographyLocals.local
                    val labelStyle = TextStyle.copy(
                        (composer.consume(typographyLocal) as Typography).bodyMedium, HealthScreen.labelColor, 0L, null, null,
                        null, 0L, 0L, null, 16777214
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    Texts.text(label, LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 0, 0, 131068)
                    val value = stat.value
                    val valueStyle = (composer.consume(typographyLocal) as Typography).titleLarge
                    // Must cover every HealthStatus because the colour is used as a value.
                    val valueColor = when (stat.status) {
                        HealthStatus.WARNING -> HealthScreen.warningColor
                        HealthStatus.ERROR -> HealthScreen.errorColor
                        HealthStatus.OK -> HealthScreen.okColor
                    }
                    Texts.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copy(valueStyle, valueColor, 0L, FontWeight.bold, null, null, 0L, 0L, null, 16777210),
                        composer, 0, 0, 131070)
                    composer.end(true)
                    // Unlike the project card, each branch ends its own replace group here instead
                    // of sharing one end call.
                    if (!detail.isBlank()) {
                        composer.startReplaceGroup(-245977066)
                        Texts.text(detail, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(
                                (composer.consume(typographyLocal) as Typography).bodySmall, HealthScreen.detailColor, 0L,
                                null, null, null, 0L, 0L, null, 16777214
                            ), composer, 0, 0, 131070)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-245809852)
                        composer.end(false)
                    }
                    // Closes the stat's column node after the inner row was closed earlier,
                    // innermost first.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val moment = target as MomentEntry
                val composer = second as ComposerImpl
                val changed = third as Int
                val forceRecompose = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, forceRecompose)) {
                    // The row is padded 14: symbol, a 12-wide spacer, then a column with the bold
                    // title over the subtitle.
                    val padded = LayoutModifiers.padding(modifier, 14)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowLayout.measurePolicy(Arrangement.start, centerVertically, composer, 48)
                    val rowHash = composer.compositeKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, padded)
                    val factory = NodeOps.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeRuntime.set(composer, setMeasurePolicy, rowPolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    ComposeRuntime.set(composer, setLocalMap, rowLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    ComposeRuntime.set(composer, setKeyHash, rowHash)
                    val keyHashUpdate = NodeOps.keyHashUpdate
                    ComposeRuntime.applyKeyHash(composer, keyHashUpdate)
                    val setModifier = NodeOps.setModifier
                    ComposeRuntime.set(composer, setModifier, rowModifier)
                    val symbol = moment.symbol
                    val typographyLocal = TypographyLocals.local
                    Texts.text(symbol, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typographyLocal) as Typography).headlineSmall, composer, 0, 0, 131070)
                    LayoutModifiers.spacer(composer, SizeModifiers.width(modifier, 12))
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignments.start, composer, 0)
                    val columnHash = composer.compositeKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, setMeasurePolicy, columnPolicy)
                    ComposeRuntime.set(composer, setLocalMap, columnLocals)
                    Outlines.setKeyHash(columnHash, composer, setKeyHash, composer, keyHashUpdate)
                    ComposeRuntime.set(composer, setModifier, columnModifier)
                    val title = MomentTexts.title(moment)
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    Texts.text(title, null, AppColors.textPrimary, 0L, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 1572864, 0, 131002)
                    val subtitle = MomentTexts.subtitle(moment)
                    val subtitleStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    Texts.text(subtitle, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle,
                        composer, 0, 0, 131066)
                    // Ends the inner text column first and then the outer row, in reverse order of
                    // opening.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val remembrance = target as RemembranceEntry
                val composer = second as ComposerImpl
                val changed = third as Int
                val forceRecompose = (changed and 0x11) != 16
                val changedBit = changed and 1
                if (composer.shouldExecute(changedBit, forceRecompose)) {
                    val padded = LayoutModifiers.padding(modifier, 14)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(12), centerVertically, composer, 54)
                    val rowHash = composer.compositeKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, padded)
                    val factory = NodeOps.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeRuntime.set(composer, setMeasurePolicy, rowPolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    ComposeRuntime.set(composer, setLocalMap, rowLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    ComposeRuntime.set(composer, setKeyHash, rowHash)
                    val keyHashUpdate = NodeOps.keyHashUpdate
                    ComposeRuntime.applyKeyHash(composer, keyHashUpdate)
                    val setModifier = NodeOps.setModifier
                    ComposeRuntime.set(composer, setModifier, rowModifier)
                    val typographyLocal = TypographyLocals.local
                    Texts.text("\ud83d\udd6f\ufe0f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typographyLocal) as Typography).headlineSmall, composer, 6, 0, 131070)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weighted column fills the row width left after the leading symbol and
                    // the 12 spacing.
                    val weighted = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignments.start, composer, 0)
                    val columnHash = composer.compositeKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, setMeasurePolicy, columnPolicy)
                    ComposeRuntime.set(composer, setLocalMap, columnLocals)
                    Outlines.setKeyHash(columnHash, composer, setKeyHash, composer, keyHashUpdate)
                    ComposeRuntime.set(composer, setModifier, columnModifier)
                    // The count selects the plural form, while the format receives both the
                    // person's full name and the count, in that order.
                    val count = remembrance.count
                    val formatArgs = arrayOf<Any?>(remembrance.person.fullName, remembrance.count)
                    val context: Context = AppStrings.application
                    val itemText = context.resources
                        .getQuantityString(R.plurals.home_remembrance_item, count, *Arrays.copyOf(formatArgs, 2))
                    val itemWeight = FontWeight.semiBold
                    Texts.text(itemText, null, AppColors.textPrimary, 0L, itemWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262074)
                    Texts.text(remembrance.note, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typographyLocal) as Typography).bodySmall, composer, 0, 0, 131066)
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val breakdown = target as GenerationBreakdown
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val padded = LayoutModifiers.padding(modifier, 14)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(8), Alignments.start, composer, 6)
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
                    Texts.text(AppStrings.string(R.string.home_generation_breakdown), null, AppColors.heading, 0L,
                        FontWeight.bold, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypographyLocals.local) as Typography).labelLarge, composer, 1572864, 0, 131002)
                    val childrenLabel = AppStrings.string(R.string.home_children)
                    val children = breakdown.children
                    val total = breakdown.total
                    // All three generation rows receive the same total, so each count is given
                    // against one shared total.
                    ListWidgets.GenerationRow(children, total, 0, composer, childrenLabel)
                    val grandchildrenLabel = AppStrings.string(R.string.home_grandchildren)
                    ListWidgets.GenerationRow(breakdown.grandchildren, total, 0, composer, grandchildrenLabel)
                    val greatGrandchildrenLabel = AppStrings.string(R.string.home_great_grandchildren)
                    ListWidgets.GenerationRow(breakdown.greatGrandchildren, total, 0, composer, greatGrandchildrenLabel)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val editorState = target as DocumentEditorState
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // While saving, a 16-size spinner replaces the label entirely, so no text is
                    // shown until isSaving turns false.
                    if (editorState.isSaving) {
                        composer.startReplaceGroup(-1569840472)
                        ProgressIndicators.circular(SizeModifiers.size(modifier, 16), AppColors.onAccent, 2, 0L, 0, 0.0f,
                            composer, 390, 56)
                    } else {
                        composer.startReplaceGroup(-1569837420)
                        val label = AppStrings.application.getString(R.string.doc_save)
                        Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val detailState = target as DocumentDetailState
                // Its lambda (l1.l_2.d, FamilyScreenLambdas kind 1) hands it the b1.k0_2 wrapper.
                val composer = second as? ComposerImpl ?: ComposerImpl((second as b1.k0_2).real)
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same shape as the editor save button, but the idle state adds a 16-size save
                    // icon and a 6-size spacer before the label.
                    if (detailState.isSaving) {
                        composer.startReplaceGroup(-400227315)
                        ProgressIndicators.circular(SizeModifiers.size(modifier, 16), AppColors.onAccent, 2, 0L, 0, 0.0f,
                            composer, 390, 56)
                    } else {
                        composer.startReplaceGroup(477955937)
                        Icons.icon(IconsCatalog.saveIcon(), null, SizeModifiers.size(modifier, 16), 0L, composer, 432, 8)
                        LayoutModifiers.spacer(composer, SizeModifiers.size(modifier, 6))
                        val label = AppStrings.application.getString(R.string.doc_save)
                        Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val context: Context
                    val labelRes: Int
                    // Only whether target is null matters here. Any non-null value switches the
                    // label to the "different photo" wording.
                    if (target != null) {
                        context = AppStrings.application
                        labelRes = R.string.story_choose_different_photo
                    } else {
                        context = AppStrings.application
                        labelRes = R.string.story_choose_photo
                    }
                    val label = context.getString(labelRes)
                    Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val actions = target as Function2<ComposerImpl, Int, Any?>
                val composer = second as ComposerImpl
                val changed = third as Int
                // The actions receive 0 as their changed flags, not this call's flags.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    actions.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 0-6 (kotlinx-coroutines and Compose foundation internals) are in src/main/library-copies; the app's kinds
            // 8, 11, 12, 17 and 19 (icon, section, list entry, project card, info rows) wait in
            // ContentRendererBranches.kt; 7 (a health stat card) compiles, built by nothing; 18 (a top bar's actions slot) compiles, built with no actions by
            // SheetLambdas' sectionLambda, which nothing reads.
            else -> return Unit
        }
    }
}
