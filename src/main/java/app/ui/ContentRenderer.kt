/*
 * Draws small Compose UI fragments from one callback class: project cards, health stats, moment
 * and remembrance rows, a generation breakdown, save-button bodies, photo-picker labels and info
 * rows. invoke switches on kind, casts target to the model that kind expects, and emits the layout
 * into the composer passed as the second argument. Every branch reads the third argument as Int
 * change flags. It runs its body only when composer.shouldExecute agrees, and otherwise calls
 * skipToGroupEnd. Row and column branches open a reusable layout node, set measure policy, locals,
 * key hash and modifier, emit children, and then close each node with end(true), innermost first.
 */
package app.ui

import android.content.Context
import checks.Preconditions
import com.valtetro.app.R
import com.valtetro.app.data.model.FamilyProject
import com.valtetro.app.data.model.ProjectStatus
import graphics.Colors
import graphics.SolidColor
import home.ProjectCards
import node.Paths
import vector.ImageVectorBuilder
import widgets.SectionWidgets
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
import feature.InfoRow
import feature.ListEntry
import feature.SectionArgs
import androidx.compose.material3.ColorScheme
import material.ColorSchemes
import material.mutedColor
import androidx.compose.ui.graphics.vector.ImageVector
import layout.Arrangement
import layout.ColumnLayout
import layout.LayoutModifiers
import layout.LayoutWeightElement
import layout.RowLayout
import layout.SizeModifiers
import material.Icons
import material.ProgressIndicators
import material.Texts
import androidx.compose.material3.Typography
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
     * Builds a column with 16 padding and 8 spacing. Its first child is a row of paid icon,
     * weighted title and status label. Below that row come the description when it is not blank,
     * ProjectCards.ProjectMetricsBar and a contribution-count line. target must be a
     * FamilyProject, or the cast throws ClassCastException.
     */
    private fun renderProjectCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val project = target as FamilyProject
        val composer = composerArg as ComposerImpl
        val changed = changedArg as Int
        // forceRecompose is false only when bit 4 is set and bit 0 is clear. For changed 16, 16
        // and 0x11 gives 16, so it is false. For changed 17 or 0, the results are 17 and 0, so
        // both give true.
        val forceRecompose = (changed and 0x11) != 16
        val changedBit = changed and 1
        // When shouldExecute returns false, the else branch calls skipToGroupEnd and nothing in
        // the card is emitted on this pass.
        if (composer.shouldExecute(changedBit, forceRecompose)) {
            // One EmptyModifier instance is the base for the column padding, the unpadded row and
            // the icon spacer below.
            val modifier = EmptyModifier.INSTANCE
            val padded = LayoutModifiers.padding(modifier, 16)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(8), Alignments.start, composer, 6)
            // The key hash, composition locals and materialized modifier are read before
            // startReusableNode. They therefore describe the position at which this column node is
            // about to be opened.
            val columnHash = composer.compositeKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap()
            val columnModifier = ComposedModifiers.materialize(composer, padded)
            val factory = NodeOps.create
            // A node is created from NodeOps.create only while the composer is inserting. On
            // recomposition useNode takes the existing node, and the setters below update it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The node updates run after the node is created or reused and before any child is
            // emitted, in this order: measure policy, local map, key hash, key-hash update, then
            // modifier.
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
            // The inner row uses start arrangement with vertically centred children, so the icon,
            // title and status line up on one axis.
            val rowPolicy = RowLayout.measurePolicy(Arrangement.start, centerVertically, composer, 48)
            val rowHash = composer.compositeKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap()
            // The row is materialized from the bare modifier, so it adds no padding inside the
            // column's 16.
            val rowModifier = ComposedModifiers.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.set(composer, setMeasurePolicy, rowPolicy)
            ComposeRuntime.set(composer, setLocalMap, rowLocals)
            // For the inner row, Outlines.setKeyHash receives both the setKeyHash and
            // keyHashUpdate operations. The column instead uses two separate ComposeRuntime calls.
            Outlines.setKeyHash(rowHash, composer, setKeyHash, composer, keyHashUpdate)
            ComposeRuntime.set(composer, setModifier, rowModifier)
            // The "Rounded.Paid" vector is built once and cached.
            var paidIcon = SectionWidgets.paidIcon
            // Only the first card drawn while SectionWidgets.paidIcon is null pays for building
            // the vector. Every later card and recomposition takes the stored instance.
            if (paidIcon == null) {
                // Path coordinates below are in the 24 by 24 viewport given to this builder.
                val builder = ImageVectorBuilder("Rounded.Paid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidColor(Colors.black)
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
                // All the commands above form a single path added with the solid black fill.
                // build() then yields the ImageVector that is stored in the shared field.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                paidIcon = builder.build()
                SectionWidgets.paidIcon = paidIcon
            }
            // The icon is drawn with ProjectCards.accentColor and receives flags 3120 and 4 as
            // passed.
            Icons.icon(paidIcon, null, null, ProjectCards.accentColor, composer, 3120, 4)
            // A 10-unit square spacer separates the icon from the title.
            LayoutModifiers.spacer(composer, SizeModifiers.size(modifier, 10))
            val title = project.title
            val titleColor = AppColors.textPrimary
            val titleWeight = FontWeight.semiBold
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The title gets LayoutWeightElement(1.0f, true), so it takes the row width left after
            // the icon, spacer and status label. It is drawn semibold in textPrimary.
            Texts.text(title, LayoutWeightElement(1.0f, true), titleColor, 0L, titleWeight, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 1572864, 24960, 241592)
            // This when is exhaustive over ACTIVE, COMPLETED and CANCELLED. Each status maps to
            // its own string resource, read through AppStrings.application rather than a
            // composition local.
            val statusLabel: String = when (project.statusValue) {
                ProjectStatus.ACTIVE -> AppStrings.application.getString(R.string.project_status_active)
                ProjectStatus.COMPLETED -> AppStrings.application.getString(R.string.project_status_completed)
                ProjectStatus.CANCELLED -> AppStrings.application.getString(R.string.project_status_cancelled)
            }
            // Only COMPLETED is drawn in AppColors.success. ACTIVE and CANCELLED both use
            // textSecondary.
            val statusColor = if (project.statusValue == ProjectStatus.COMPLETED) AppColors.success else AppColors.textSecondary
            val typographyLocal = TypographyLocals.local
            // The status label uses the labelSmall style from the current Typography local. The
            // same typographyLocal is reused for the description and count texts.
            Texts.text(statusLabel, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as Typography).labelSmall, composer, 0, 0, 131066)
            // Closes the inner row node. Everything emitted after this goes into the outer column.
            composer.end(true)
            // Each branch opens a replace group with its own key, and the shared end(false) below
            // closes whichever was opened. A card that switches between blank and non-blank
            // description therefore changes group identity instead of shifting the slots that
            // follow.
            if (!project.description.isBlank()) {
                composer.startReplaceGroup(1328219147)
                Texts.text(project.description, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                    (composer.consume(typographyLocal) as Typography).bodySmall, composer, 0, 24960, 110586)
            } else {
                composer.startReplaceGroup(1328358492)
            }
            composer.end(false)
            // The metrics bar receives the whole project with changed flags 0, between the
            // description and the count line.
            ProjectCards.ProjectMetricsBar(project, composer, 0)
            val contributionCount = project.contributionCount
            // The contribution count is both the plural quantity and the single format argument.
            // Arrays.copyOf copies the one-element array before it is spread into the varargs. For
            // 3 contributions, the plural form for 3 is chosen and 3 is substituted into it.
            val formatArgs = arrayOf<Any?>(project.contributionCount)
            val context: Context = AppStrings.application
            val countText = context.resources
                .getQuantityString(R.plurals.project_contribution_count, contributionCount, *Arrays.copyOf(formatArgs, 1))
            Texts.text(countText, null, AppColors.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as Typography).labelSmall, composer, 0, 0, 131066)
            // Closes the outer column that was opened at the start of the card.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Except in kind 16, second is cast straight to ComposerImpl and third to
     * the Int change flags. Every path returns Unit. Most kinds cast target to one model type, and
     * any kind not listed falls into the InfoRow branch, so a mismatched target throws
     * ClassCastException at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Shared base modifier for the padding and size modifiers built in the branches.
        val modifier = EmptyModifier.INSTANCE
        val target = this.target
        when (kind) {
            // Kind 7 draws a column with 14 padding and 6 spacing. It holds a row of status badge,
            // label and value, followed by a detail line when the detail is not blank.
            7 -> {
                val stat = target as HealthStat
                val composer = second as ComposerImpl
                val changed = third as Int
                // This is the same flag test as the project card: only a value such as changed 16,
                // with bit 4 set and bit 0 clear, makes forceRecompose false.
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
                    // The badge gets both the status and the stat's icon. A 12-wide spacer follows
                    // it before the label.
                    HealthScreen.StatusBadge(status, stat.icon, composer, 0, 0)
                    LayoutModifiers.spacer(composer, SizeModifiers.width(modifier, 12))
                    val label = stat.label
                    val typographyLocal = TypographyLocals.local
                    // The label style is bodyMedium with its colour replaced by
                    // HealthScreen.labelColor. The label then takes weight 1, so the value sits at
                    // the row's end.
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
                    // This when is exhaustive over HealthStatus: WARNING, ERROR and OK each choose
                    // their HealthScreen colour. That colour goes into a bold copy of titleLarge
                    // for the value.
                    val valueColor = when (stat.status) {
                        HealthStatus.WARNING -> HealthScreen.warningColor
                        HealthStatus.ERROR -> HealthScreen.errorColor
                        HealthStatus.OK -> HealthScreen.okColor
                    }
                    Texts.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copy(valueStyle, valueColor, 0L, FontWeight.bold, null, null, 0L, 0L, null, 16777210),
                        composer, 0, 0, 131070)
                    // Closes the row. The detail below belongs to the column.
                    composer.end(true)
                    // isBlank is true for an empty or whitespace-only detail. Such a stat still
                    // opens and closes an empty replace group under its own key, so both cases
                    // keep a distinct group.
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
                    // Closes the column opened for this stat.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Kind 8 uses target as the ImageVector itself. It is drawn with
                // AppColors.iconTint, without any layout node of its own.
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
            9 -> {
                // Kind 9 draws a row with 14 padding. It holds the moment's symbol in
                // headlineSmall, a 12-wide spacer, and a column with title and subtitle.
                val moment = target as MomentEntry
                val composer = second as ComposerImpl
                val changed = third as Int
                val forceRecompose = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, forceRecompose)) {
                    val padded = LayoutModifiers.padding(modifier, 14)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowLayout.measurePolicy(Arrangement.start, centerVertically, composer, 48)
                    val rowHash = composer.compositeKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap()
                    // Here the row carries the padding. The column opened inside it uses the bare
                    // modifier, with top arrangement and no weight.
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
                    // Title and subtitle come from MomentTexts helpers, not from fields of the
                    // moment. The title is bold textPrimary in titleMedium, and the subtitle is
                    // textSecondary in bodySmall.
                    val title = MomentTexts.title(moment)
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    Texts.text(title, null, AppColors.textPrimary, 0L, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 1572864, 0, 131002)
                    val subtitle = MomentTexts.subtitle(moment)
                    val subtitleStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    Texts.text(subtitle, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle,
                        composer, 0, 0, 131066)
                    // The first end closes the inner column and the second closes the outer row.
                    // Both are needed to balance the two startReusableNode calls.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Kind 11 forwards the primary and secondary parts of SectionArgs to
                // SectionWidgets.Section with changed flags 0.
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
                // Kind 12 hands the whole ListEntry to ListWidgets.EntryRow, which does all the
                // drawing.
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
            13 -> {
                // Kind 13 draws a row with 14 padding and 12 spacing between its children. It
                // holds a leading symbol text and a weighted column with the remembrance line and
                // its note.
                val remembrance = target as RemembranceEntry
                val composer = second as ComposerImpl
                val changed = third as Int
                val forceRecompose = (changed and 0x11) != 16
                val changedBit = changed and 1
                if (composer.shouldExecute(changedBit, forceRecompose)) {
                    val padded = LayoutModifiers.padding(modifier, 14)
                    val centerVertically = Alignments.centerVertically
                    // Unlike the other rows here, this one spaces its children through
                    // spacedBy(12) instead of an explicit spacer.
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
                    // The leading symbol is a fixed string drawn in headlineSmall as the row's
                    // first child.
                    Texts.text("\ud83d\udd6f\ufe0f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typographyLocal) as Typography).headlineSmall, composer, 6, 0, 131070)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true makes the text column take the row width left after
                    // the symbol and the 12 spacing.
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
                    val count = remembrance.count
                    // The format arguments are the person's full name as argument 1 and the count
                    // as argument 2. Only count selects the plural form, so count 1 picks the
                    // singular form even though two arguments are passed.
                    val formatArgs = arrayOf<Any?>(remembrance.person.fullName, remembrance.count)
                    val context: Context = AppStrings.application
                    val itemText = context.resources
                        .getQuantityString(R.plurals.home_remembrance_item, count, *Arrays.copyOf(formatArgs, 2))
                    val itemWeight = FontWeight.semiBold
                    // The remembrance line is semibold textPrimary with no explicit style. The
                    // note follows in bodySmall, in textSecondary.
                    Texts.text(itemText, null, AppColors.textPrimary, 0L, itemWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262074)
                    Texts.text(remembrance.note, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typographyLocal) as Typography).bodySmall, composer, 0, 0, 131066)
                    // Closes the weighted column first and then the row, matching the order in
                    // which they were opened.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                // Kind 14 draws a column with 14 padding and 8 spacing: a bold labelLarge heading
                // in AppColors.heading, then three GenerationRow lines.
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
                    // One total is read once and passed to all three rows, so children,
                    // grandchildren and great-grandchildren are each set against the same total.
                    val total = breakdown.total
                    // GenerationRow takes the count, the total, flags 0 and the composer, with the
                    // label as the last argument.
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
                // Kind 10 is a save-button body. While the editor state is saving, it shows a
                // 16-size circular progress indicator in AppColors.onAccent; otherwise it shows
                // the doc_save label.
                val editorState = target as DocumentEditorState
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    if (editorState.isSaving) {
                        // Saving and idle content sit in replace groups with different keys, and
                        // the end(false) below closes whichever was opened. Toggling isSaving
                        // therefore swaps the group rather than updating the other branch's slots.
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
                // Kind 16 is the same save-button body for DocumentDetailState. When not saving,
                // it puts a 16-size save icon and a 6-unit spacer before the doc_save label.
                val detailState = target as DocumentDetailState
                // Its lambda (l1.l_2.d, FamilyScreenLambdas kind 1) hands it the b1.k0_2 wrapper.
                val composer = second as? ComposerImpl ?: ComposerImpl((second as b1.k0_2).real)
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    if (detailState.isSaving) {
                        composer.startReplaceGroup(-400227315)
                        ProgressIndicators.circular(SizeModifiers.size(modifier, 16), AppColors.onAccent, 2, 0L, 0, 0.0f,
                            composer, 390, 56)
                    } else {
                        composer.startReplaceGroup(477955937)
                        // IconsCatalog.saveIcon() supplies the vector, sized 16 with no tint
                        // argument. The spacer and label follow inside the same replace group.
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
                // Kind 15 uses target only as a null check. Non-null shows
                // story_choose_different_photo, and null shows story_choose_photo; both strings
                // are read from AppStrings.application.
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val context: Context
                    val labelRes: Int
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
            // Kind 17 passes all three arguments unchanged to renderProjectCard, which does its
            // own casts.
            17 -> return renderProjectCard(first, second, third)
            18 -> {
                // Kind 18 runs caller-supplied content with the composer and changed flags 0. A
                // target that is not a Function2 fails at this cast. Because the generic types are
                // unchecked, a Function2 with other parameter types fails only inside invoke.
                val actions = target as Function2<ComposerImpl, Int, Any?>
                val composer = second as ComposerImpl
                val changed = third as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    actions.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 0-6 (kotlinx-coroutines and Compose foundation internals) are in src/main/library-copies.
            else -> {
                // Any kind not matched above lands here, and its target must be an InfoRow. The
                // branch draws a column with 14 padding and 4 spacing: the semibold title, then
                // the detail.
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
                    // The detail colour is mutedColor of the ColorScheme read from
                    // ColorSchemes.local at composition time. It follows whichever scheme the
                    // surrounding theme provides.
                    Texts.text(row.detail, null, (composer.consume(ColorSchemes.local) as ColorScheme).mutedColor, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                    // Closes the column node opened for this info row.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
