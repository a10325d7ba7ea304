/*
 * Supplies the bodies of many small composable lambdas through one Callback1 class. Each instance
 * holds an index, and invoke switches on it to draw one fixed piece of UI, such as a
 * privacy-policy row, a spacer, a button label, a search category or a progress bar. A caller
 * picks the piece by building ContentRenderer with the matching index and handing it to a list
 * item, row, column or animated-visibility slot, which calls invoke with its scope, the UiComposer
 * and an Int of change flags. Every branch but 25 first asks the composer whether to run and calls
 * skipToGroupEnd when it should not. Branch 11 shares a lazily built edit icon through
 * EditIconHolder, and branch 14 emits its row node directly on the composer.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import app.callbacks.Callback1
import app.context.AppContextHolder
import app.density.ColorValues
import app.density.FontStyle
import app.family.PathCommandBuilder
import app.functions.ArrangementValues
import app.functions.BoxLayout
import app.functions.BoxModifiers
import app.functions.RowPolicies
import app.heritage.FamilyScreens
import app.heritage.LineageUiKt
import app.heritage.ProfileComposables
import app.heritage.TreeScreenComposablesKt
import app.heritage.UiHelpersKt
import app.icons.EditIconHolder
import app.mapping.TextStyles
import app.modifier.Alignments
import app.modifier.EmptyModifier
import app.modifier.ModifierMaterializer
import app.node.NodeSetters
import app.runtime.NodeUpdater
import app.runtime.UiComposer
import app.safety.SafetyColors
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Typography as AppTypography
import app.ui2.bodyText
import app.ui2.smallText
import app.ui2.AppTypographyLocal
import app.ui2.IconViews
import app.ui2.ProgressIndicators
import app.ui2.Texts
import app.vector.VectorBuilder
import app.theme.ThemeColors
import app.ui.screens.facade.PrivacyScreenKt
import com.valtetro.app.R

/**
 * The index is fixed at construction and is the only state, so two instances with the same index
 * render the same content. Values 0 to 28 select their own branches, and any other value, negative
 * ones included, falls through to the members search category in the else branch.
 */
class ContentRenderer(
    @JvmField val index: Int,
) : Callback1 {
    /**
     * p1 is whatever scope the slot provides, p2 must be a UiComposer and p3 an Int of change
     * flags. A wrong type fails the cast with ClassCastException before anything is drawn. The
     * result is always Unit, so callers get nothing back except the UI emitted into the composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Fetched once before the switch so that every branch builds its size, padding, width and
        // fill modifiers from the same empty starting modifier.
        val emptyModifier = EmptyModifier.INSTANCE
        when (index) {
            0 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                // The gate passes the lowest flag bit and whether bits 0 and 4 together differ
                // from 16. For example, changed = 16 gives 0 and false, changed = 17 gives 1 and
                // true, and changed = 0 gives 0 and true. The same gate expression repeats in
                // every branch except 25.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Retention section of the privacy text: the heading and the body are resolved
                    // from string resources and handed to labeledRow, which owns the row layout.
                    // Branches 1 to 4 and 7 to 10 differ from this one only in the two resource
                    // ids.
                    PrivacyScreenKt.labeledRow(
                        AppContextHolder.getString(R.string.privacy_section_retention),
                        AppContextHolder.getString(R.string.privacy_body_retention),
                        composer,
                        0
                    )
                } else {
                    // Skipping path: no resource lookups run and nothing is emitted for this item.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same shape as branch 0, using the rights heading and body.
                    PrivacyScreenKt.labeledRow(
                        AppContextHolder.getString(R.string.privacy_section_rights),
                        AppContextHolder.getString(R.string.privacy_body_rights),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same shape as branch 0, using the children heading and body.
                    PrivacyScreenKt.labeledRow(
                        AppContextHolder.getString(R.string.privacy_section_children),
                        AppContextHolder.getString(R.string.privacy_body_children),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same shape as branch 0, using the changes heading and body.
                    PrivacyScreenKt.labeledRow(
                        AppContextHolder.getString(R.string.privacy_section_changes),
                        AppContextHolder.getString(R.string.privacy_body_changes),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same shape as branch 0, using the contact heading and body.
                    PrivacyScreenKt.labeledRow(
                        AppContextHolder.getString(R.string.privacy_section_contact),
                        AppContextHolder.getString(R.string.privacy_body_contact),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Content-free vertical gap 16 tall between list items; branch 27 is identical
                    // except that its height is 14.
                    BoxLayout.Box(composer, BoxModifiers.height(emptyModifier, 16))
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // A single line of text with no heading, unlike the labeledRow branches around
                    // it.
                    val text = AppContextHolder.application.getString(R.string.legal_last_updated)
                    // The style argument replaces the plain defaults, so the colour and size come
                    // from the copied smallText style rather than from the other arguments.
                    Texts.Text(
                        text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.copyStyle(
                            (composer.consume(AppTypographyLocal.typography) as AppTypography).smallText,
                            PrivacyScreenKt.defaultLabel, 0L, null, null, null, 0L, 0L, null,
                            16777214
                        ),
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same shape as branch 0, using the overview heading and body.
                    PrivacyScreenKt.labeledRow(
                        AppContextHolder.getString(R.string.privacy_section_overview),
                        AppContextHolder.getString(R.string.privacy_body_overview),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same shape as branch 0, using the collection heading and body.
                    PrivacyScreenKt.labeledRow(
                        AppContextHolder.getString(R.string.privacy_section_collect),
                        AppContextHolder.getString(R.string.privacy_body_collect),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same shape as branch 0, using the use heading and body.
                    PrivacyScreenKt.labeledRow(
                        AppContextHolder.getString(R.string.privacy_section_use),
                        AppContextHolder.getString(R.string.privacy_body_use),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same shape as branch 0, using the visibility heading and body.
                    PrivacyScreenKt.labeledRow(
                        AppContextHolder.getString(R.string.privacy_section_visibility),
                        AppContextHolder.getString(R.string.privacy_body_visibility),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                // Button content: the RowScope cast only checks the slot type, and the icon, gap
                // and label below are laid out by that row.
                val button = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The edit icon is built once and cached
                    var editIcon = EditIconHolder.editIcon
                    // The icon is null only until the first run of this branch. After that, every
                    // instance with index 11 reuses the stored vector and skips all the path
                    // building below.
                    if (editIcon == null) {
                        // Every point traced below lies between 0 and 24 on both axes, inside the
                        // 24-unit space given here.
                        val builder = VectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        // Drawn in solid black. Any tint the icon view applies happens at display
                        // time and does not change the cached vector.
                        val brush = androidx.compose.ui.graphics.SolidColor(ColorValues.black)
                        val path = PathCommandBuilder(2)
                        // First closed subpath, the pencil body. Its absolute points are (3,
                        // 17.25), (3, 21), (6.75, 21), (17.81, 9.94), (14.06, 6.19), and then back
                        // to (3, 17.25).
                        path.moveTo(3.0f, 17.25f)
                        path.verticalLineTo(21.0f)
                        path.relativeHorizontalLineTo(3.75f)
                        path.lineTo(17.81f, 9.94f)
                        path.relativeLineTo(-3.75f, -3.75f)
                        path.lineTo(3.0f, 17.25f)
                        path.close()
                        // Second closed subpath, the pencil tip. From (20.71, 7.04) a curve ends
                        // at (20.71, 5.63), a line goes to (18.37, 3.29), a curve ends at (16.96,
                        // 3.29), and lines go to (15.13, 5.12), (18.88, 8.87) and back to (20.71,
                        // 7.04), so the relative moves sum to zero.
                        path.moveTo(20.71f, 7.04f)
                        path.relativeCubicTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.relativeLineTo(-2.34f, -2.34f)
                        path.relativeCubicTo(
                            -0.39f,
                            -0.39f,
                            -1.02f,
                            -0.39f,
                            -1.41f,
                            0.0f
                        )
                        path.relativeLineTo(-1.83f, 1.83f)
                        path.relativeLineTo(3.75f, 3.75f)
                        path.relativeLineTo(1.83f, -1.83f)
                        path.close()
                        // Both subpaths go in as one path with the black brush. The path commands
                        // must all be added before build is called, because the built vector is
                        // what gets cached.
                        VectorBuilder.addPath(builder, path.nodes, 0, brush)
                        editIcon = builder.build()
                        // Stored globally so that later invocations, from this or any other
                        // instance, find a non-null icon.
                        EditIconHolder.editIcon = editIcon
                    }
                    // The icon is 14 across, with a 6-wide gap after it and then the label, all
                    // placed in the row's order.
                    IconViews.AppButton(editIcon, null, BoxModifiers.size(emptyModifier, 14), 0L, composer, 432, 8)
                    BoxLayout.Box(composer, BoxModifiers.width(emptyModifier, 6))
                    val text = AppContextHolder.application.getString(R.string.profile_completeness_update)
                    // Plain label with no style or colour override; branches 12, 13, 15, 16 and 19
                    // are the same call with other strings.
                    Texts.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                val button = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The label is the only content, so the button itself supplies every style.
                    val text = AppContextHolder.application.getString(R.string.profile_log_out)
                    Texts.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                val button = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Same cancel string as branches 19 and 20. Branch 20 adds a grey colour,
                    // while this branch and 19 keep the defaults.
                    val text = AppContextHolder.application.getString(R.string.common_cancel)
                    Texts.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                // Card content: the ColumnScope cast only checks the slot type, and the single row
                // below is built by hand rather than through a layout helper.
                val card = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Row node emitted inline: icon, spacer and text
                    val rowModifier = BoxLayout.padding(emptyModifier, 16)
                    val centerVertically = Alignments.centerVertically
                    // Row measuring uses start arrangement with vertically centred children, so
                    // the icon, gap and text sit side by side on one centre line.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(ArrangementValues.start, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    // Folds the upper half of the key hash into the lower half before truncating
                    // to Int. For a Long hash of 0x100000002 the shift gives 1, the xor gives
                    // 0x100000003, and toInt gives 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentLocalMap()
                    // The 16-padding modifier is materialised against the composer before the node
                    // opens, so the value handed to the modifier setter is already resolved.
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = NodeSetters.nodeFactory
                    // Opens the node. It must be paired with endNode at the end of this branch,
                    // and everything emitted in between belongs to this row.
                    composer.startReusableNode()
                    // On first composition a fresh node comes from the factory. Otherwise the
                    // existing node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, local map and key hash are set, the finishing block is
                    // applied, and only then is the modifier set. Keep this order when adding
                    // setters.
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap)
                    NodeUpdater.set(composer, NodeSetters.setKeyHash, hash)
                    NodeUpdater.applyBlock(composer, NodeSetters.finishNode)
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized)
                    // These children are emitted after the setters and before endNode: an unlinked
                    // icon 18 across tinted with the accent colour, then a 12-wide gap.
                    val icon = UiHelpersKt.unlinkedIcon()
                    val tint = SafetyColors.accent
                    IconViews.AppButton(icon, null, BoxModifiers.size(emptyModifier, 18), tint, composer, 432, 0)
                    BoxLayout.Box(composer, BoxModifiers.width(emptyModifier, 12))
                    val text = AppContextHolder.application.getString(R.string.profile_unlinked)
                    // The body style is copied with the onCard colour so that the text matches the
                    // card it sits on.
                    Texts.Text(
                        text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.copyStyle(
                            (composer.consume(AppTypographyLocal.typography) as AppTypography).bodyText,
                            SafetyColors.onCard, 0L, null, null, null, 0L, 0L, null,
                            16777214
                        ),
                        composer, 0, 0, 131070
                    )
                    // Closes the node opened by startReusableNode. Without it, later output would
                    // nest inside this row.
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                val button = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.project_log_contribution)
                    // Plain label for logging a contribution; the next branch does the same for
                    // completing a project.
                    Texts.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                val button = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.project_complete)
                    Texts.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.project_contributions)
                    // Section title in the heading colour and emphasized font. The extra flag
                    // values change together with which arguments are supplied.
                    Texts.Text(
                        text, null, SafetyColors.heading, 0L, FontStyle.emphasized, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262074
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.project_no_contributions)
                    // Empty-state line shown in the muted colour, with every other argument left
                    // at its default.
                    Texts.Text(
                        text, null, SafetyColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                val button = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.common_cancel)
                    Texts.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            20 -> {
                val button = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.common_cancel)
                    // A cancel label in subtle grey; its flag values differ from the plain cancel
                    // branches because a colour is supplied.
                    Texts.Text(
                        text, null, ThemeColors.subtleGray, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        384, 0, 262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                val button = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Relationship icon 18 across, followed by an 8 by 8 gap. The gap uses size
                    // rather than width, so it also has a height.
                    IconViews.AppButton(
                        FamilyScreens.relationshipIcon(), null, BoxModifiers.size(emptyModifier, 18), 0L, composer,
                        432, 8
                    )
                    BoxLayout.Box(composer, BoxModifiers.size(emptyModifier, 8))
                    val text = AppContextHolder.application.getString(R.string.certificate_find_relationship)
                    Texts.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                val button = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The open icon is 16 across, followed by a 6 by 6 gap and the open label.
                    // Branch 23 has the same layout with the share icon and label.
                    IconViews.AppButton(
                        UiHelpersKt.openIcon(), null, BoxModifiers.size(emptyModifier, 16), 0L, composer, 432, 8
                    )
                    BoxLayout.Box(composer, BoxModifiers.size(emptyModifier, 6))
                    val text = AppContextHolder.application.getString(R.string.common_open)
                    Texts.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            23 -> {
                val button = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    IconViews.AppButton(
                        ProfileComposables.shareIcon(), null, BoxModifiers.size(emptyModifier, 16), 0L, composer,
                        432, 8
                    )
                    BoxLayout.Box(composer, BoxModifiers.size(emptyModifier, 6))
                    val text = AppContextHolder.application.getString(R.string.common_share)
                    Texts.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // One entry of the search help list: an icon, a title and a description passed
                    // to searchCategory. The else branch uses the same call for members.
                    TreeScreenComposablesKt.searchCategory(
                        LineageUiKt.announcementsIcon(),
                        AppContextHolder.getString(R.string.search_announcements),
                        AppContextHolder.getString(R.string.search_announcements_description),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            25 -> {
                // The only branch whose slot is an AnimatedVisibilityScope, so the content below
                // appears and disappears with the caller's visibility animation.
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as UiComposer
                // The flags are cast, so a non-Int still fails, but their value is never read.
                p3 as Int
                // Drawn without the shouldExecute gate, so each invocation emits the indicator
                // across the full width, in the progress colour over the track colour.
                ProgressIndicators.AnimatedFade(
                    BoxModifiers.fillMaxWidth(emptyModifier, 1.0f),
                    SafetyColors.progress,
                    SafetyColors.track,
                    0,
                    0.0f,
                    composer,
                    6
                )
            }

            26 -> {
                val button = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.search_clear_all)
                    // Clear-all action text drawn in the accent colour.
                    Texts.Text(
                        text, null, SafetyColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            27 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // A 14-tall spacer, otherwise identical to branch 5.
                    BoxLayout.Box(composer, BoxModifiers.height(emptyModifier, 14))
                } else {
                    composer.skipToGroupEnd()
                }
            }

            28 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val text = AppContextHolder.application.getString(R.string.search_help_heading)
                    // Heading text resolved here and handed to sectionHeading, which decides its
                    // styling.
                    TreeScreenComposablesKt.sectionHeading(text, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Catch-all for every index not matched above, so an out-of-range index renders
                // the members category rather than failing.
                val item = p1 as LazyItemScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TreeScreenComposablesKt.searchCategory(
                        FamilyScreens.membersIcon(),
                        AppContextHolder.getString(R.string.search_members),
                        AppContextHolder.getString(R.string.search_members_description),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Reached after every branch, whether it drew content or skipped, so invoke always
        // completes with Unit.
        return Unit
    }
}
