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

// ContentRenderer's app kinds 8, 11, 12, 17 and the else (icon, section, list entry, project card, info rows),
// split off when kinds 9, 13 and 14 (the home moments,
// remembrance and generation breakdown cards) compiled (kinds 16 and 10, the save buttons, and 7, the health stat card, joined later; kind 15, the story photo label, compiles in ContentRenderer); they wait for what their compile-set.tsv line names.
internal object ContentRendererBranches {
    /**
     * Draws a project card: a column padded 16 and spaced 8, holding a header row (icon, title,
     * status), an optional description, the metrics bar and the contribution count. The scope
     * argument is not read.
     */
    private fun renderProjectCard(self: ContentRenderer, scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val target = self.target
        val project = target as FamilyProject
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        // This is false only when bit 4 is set and bit 0 is clear, which leaves shouldExecute free
        // to skip. For example, changed = 16 gives 16 and so false, while changed = 0 or 17 gives
        // true.
        val forceRecompose = (changed and 0x11) != 16
        val changedBit = changed and 1
        if (composer.shouldExecute(changedBit, forceRecompose)) {
            val modifier = EmptyModifier.INSTANCE
            val padded = LayoutModifiers.padding(modifier, 16)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(8), Alignments.start, composer, 6)
            val columnHash = composer.compositeKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap()
            val columnModifier = ComposedModifiers.materialize(composer, padded)
            val factory = NodeOps.create
            // On first insertion a node is created from the factory; on recomposition the existing
            // node is reused. The setters below run in both cases, so a reused node gets the
            // current policy, locals, hash and modifier.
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
            // For the nested row, setting and applying the key hash happen in this single call
            // rather than the separate set and applyKeyHash pair used for the column.
            Outlines.setKeyHash(rowHash, composer, setKeyHash, composer, keyHashUpdate)
            ComposeRuntime.set(composer, setModifier, rowModifier)
            // The "Rounded.Paid" vector is built once and cached.
            var paidIcon = SectionWidgets.paidIcon
            if (paidIcon == null) {
                val builder = ImageVectorBuilder("Rounded.Paid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidColor(Colors.black)
                // The first subpath traces a circle of radius 10 centred on (12, 12). It starts at
                // (12, 2) and passes through (2, 12), (12, 22) and (22, 12). The second subpath
                // lies inside that circle.
                val path = Paths.startAt(12.0f, 2.0f)
                path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                path.close()
                path.moveTo(12.88f, 17.76f)
                path.verticalLineToRelative(0.36f)
                path.curveToRelative(0.0f, 0.48f, -0.39f, 0.88f, -0.88f, 0.88f)
                path.horizontalLineToRelative(0.0f)
                path.curveToRelative(-0.48f, 0.0f, -0.88f, -0.39f, -0.88f, -0.88f)
                path.verticalLineToRelative(-0.42f)
                path.curveToRelative(-0.63f, -0.15f, -1.93f, -0.61f, -2.69f, -2.1f)
                path.curveToRelative(-0.23f, -0.44f, -0.01f, -0.99f, 0.45f, -1.18f)
                path.lineToRelative(0.07f, -0.03f)
                path.curveToRelative(0.41f, -0.17f, 0.87f, 0.0f, 1.08f, 0.39f)
                path.curveToRelative(0.32f, 0.61f, 0.95f, 1.37f, 2.12f, 1.37f)
                path.curveToRelative(0.93f, 0.0f, 1.98f, -0.48f, 1.98f, -1.61f)
                path.curveToRelative(0.0f, -0.96f, -0.7f, -1.46f, -2.28f, -2.03f)
                path.curveToRelative(-1.1f, -0.39f, -3.35f, -1.03f, -3.35f, -3.31f)
                path.curveToRelative(0.0f, -0.1f, 0.01f, -2.4f, 2.62f, -2.96f)
                path.verticalLineTo(5.88f)
                path.curveTo(11.12f, 5.39f, 11.52f, 5.0f, 12.0f, 5.0f)
                path.horizontalLineToRelative(0.0f)
                path.curveToRelative(0.48f, 0.0f, 0.88f, 0.39f, 0.88f, 0.88f)
                path.verticalLineToRelative(0.37f)
                path.curveToRelative(1.07f, 0.19f, 1.75f, 0.76f, 2.16f, 1.3f)
                path.curveToRelative(0.34f, 0.44f, 0.16f, 1.08f, -0.36f, 1.3f)
                path.lineToRelative(0.0f, 0.0f)
                path.curveTo(14.32f, 9.0f, 13.9f, 8.88f, 13.66f, 8.57f)
                path.curveToRelative(-0.28f, -0.38f, -0.78f, -0.77f, -1.6f, -0.77f)
                path.curveToRelative(-0.7f, 0.0f, -1.81f, 0.37f, -1.81f, 1.39f)
                path.curveToRelative(0.0f, 0.95f, 0.86f, 1.31f, 2.64f, 1.9f)
                path.curveToRelative(2.4f, 0.83f, 3.01f, 2.05f, 3.01f, 3.45f)
                path.curveTo(15.9f, 17.17f, 13.4f, 17.67f, 12.88f, 17.76f)
                path.close()
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                paidIcon = builder.build()
                SectionWidgets.paidIcon = paidIcon
            }
            Icons.icon(paidIcon, null, null, ProjectCards.accentColor, composer, 3120, 4)
            LayoutModifiers.spacer(composer, SizeModifiers.size(modifier, 10))
            val title = project.title
            val titleColor = AppColors.textPrimary
            val titleWeight = FontWeight.semiBold
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill set makes the title take whatever row width the icon, the 10
            // spacer and the status label leave free.
            Texts.text(title, LayoutWeightElement(1.0f, true), titleColor, 0L, titleWeight, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 1572864, 24960, 241592)
            // This when is used as a value and must cover every ProjectStatus. Adding a status
            // therefore requires a label here.
            val statusLabel: String = when (project.statusValue) {
                ProjectStatus.ACTIVE -> AppStrings.application.getString(R.string.project_status_active)
                ProjectStatus.COMPLETED -> AppStrings.application.getString(R.string.project_status_completed)
                ProjectStatus.CANCELLED -> AppStrings.application.getString(R.string.project_status_cancelled)
            }
            // Only COMPLETED gets the success colour; ACTIVE and CANCELLED share the secondary
            // text colour.
            val statusColor = if (project.statusValue == ProjectStatus.COMPLETED) AppColors.success else AppColors.textSecondary
            val typographyLocal = TypographyLocals.local
            Texts.text(statusLabel, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as Typography).labelSmall, composer, 0, 0, 131066)
            // Closes the row node opened for the header. It must come before the description,
            // metrics bar and count, which belong to the column, not the row.
            composer.end(true)
            // The two branches use distinct group keys, so the composer can tell the card with a
            // description from the card without one. The shared end(false) below closes whichever
            // group was opened.
            if (!project.description.isBlank()) {
                composer.startReplaceGroup(1328219147)
                Texts.text(project.description, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                    (composer.consume(typographyLocal) as Typography).bodySmall, composer, 0, 24960, 110586)
            } else {
                composer.startReplaceGroup(1328358492)
            }
            composer.end(false)
            ProjectCards.ProjectMetricsBar(project, composer, 0)
            // The count both selects the plural form and fills the format argument. Under English
            // plural rules, 1 selects the "one" form and 0 or 3 select "other".
            val contributionCount = project.contributionCount
            val formatArgs = arrayOf<Any?>(project.contributionCount)
            val context: Context = AppStrings.application
            val countText = context.resources
                .getQuantityString(R.plurals.project_contribution_count, contributionCount, *Arrays.copyOf(formatArgs, 1))
            Texts.text(countText, null, AppColors.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as Typography).labelSmall, composer, 0, 0, 131066)
            // Closes the card's column node, the last node still open in this method.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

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
            // All three arguments are forwarded, but the card body ignores the first.
            17 -> return renderProjectCard(self, first, second, third)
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
