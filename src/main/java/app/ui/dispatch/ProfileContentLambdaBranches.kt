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


// ProfileContentLambda's app cases other than 4 and 6 (the feedback device lines, compiled, and the profile tab's account
// section, in the build): 2 the admin user card, 3 the branch card, 5 the heritage empty state, 7 the couple card, else
// the profile content; split off when case 6 joined the build. Cases 0 and 1 (library) are in library-copies.
fun ProfileContentLambda.renderOther(p1: Any?, p2: Any?, p3: Any?): Any? {
        val caseId = caseIndex
        val empty = ComposerEmpty.VALUE
        var baseModifier: Modifier = ModifierCompanion.INSTANCE
        val unit = Unit.INSTANCE
        when (caseId) {
            2 -> {
                val user = capture1 as AppUser?
                val adminState = capture2 as AdminUiState?
                val onEdit = capture3 as ActionCallback?
                val onRemove = capture4 as ActionCallback?
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ProfileComposables.UserCard(user, adminState, onEdit, onRemove, composer, AppUser.`$stable`)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val branch = capture1 as BranchNode
                val expanded = branch.isExpanded
                val onToggle = capture2 as ActionCallback?
                val onOpen = capture3 as ActionCallback?
                val state = capture4 as ValueProvider?
                val cardScope = p1 as CardScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Only a masked value of exactly 16 gives false. For example, changed = 16 gives
                // false, while changed = 17 gives 0x11 = 17, which is true.
                val shouldRun = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val rowModifier = Paddings.padding(baseModifier, 12)
                    val centerVertically = Alignments.CenterVertically
                    val rowPolicy = Rows.rowMeasurePolicy(ArrangementValues.spacedBy(10), centerVertically, composer, 54)
                    // Fold the 64-bit key hash into an int
                    val keyHash = composer.compoundKeyHash
                    // Example: a key hash of 0x1_00000002 becomes 0x1_00000003 after the xor, and
                    // toInt keeps the low 32 bits, giving 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materializeModifier(composer, rowModifier)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    // On first composition a new node is created. On later passes the existing
                    // node is reused, and the setters below update its measure policy, locals, key
                    // hash and modifier in that order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    ComposerKt.set(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
                    ComposerKt.set(composer, setLocals, localMap)
                    val hashValue: Int = hash
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    ComposerKt.set(composer, setKeyHash, hashValue)
                    val applyHash = ComposeUiNodeCompanion.ApplyCompositeKeyHash
                    ComposerKt.applyKeyHash(composer, applyHash)
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    ComposerKt.set(composer, setModifier, materialized)
                    val member = branch.member
                    // When expanded, the leading slot is a 34-size IconButton wired to onToggle.
                    // When collapsed, it is a plain 34-size box holding a muted rule icon, with no
                    // click handler.
                    if (expanded) {
                        composer.startReplaceGroup(264499366)
                        Buttons.IconButton(
                            onToggle, Sizes.size(baseModifier, 34), false, null, null,
                            ComposableLambdas.remember(-847947503, ComposableContent(24, branch, state), composer),
                            composer, 1572912, 60
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(264991274)
                        val boxModifier = Sizes.size(baseModifier, 34)
                        val boxPolicy = Boxes.boxMeasurePolicy(Alignments.TopStart, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                        val boxLocalMap = composer.currentCompositionLocalMap()
                        val boxMaterialized = ComposedModifier.materializeModifier(composer, boxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposerKt.set(composer, setMeasurePolicy, boxPolicy)
                        ComposerKt.set(composer, setLocals, boxLocalMap)
                        NodeSetup.setCompositeKeyHash(boxHash, composer, setKeyHash, composer, applyHash)
                        ComposerKt.set(composer, setModifier, boxMaterialized)
                        // Icon vector is built once and cached
                        var icon = ProfileRows.horizontalRuleIcon
                        // The icon is built on the first collapsed render and stored in
                        // ProfileRows.horizontalRuleIcon. Later renders reuse the stored instance.
                        if (icon == null) {
                            val builder = ImageVectorBuilder(
                                "Rounded.HorizontalRule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96
                            )
                            val fill = ColorPainter(Color.Black)
                            val path = PathCommandBuilder(2)
                            // In the 24 by 24 viewport this traces a bar from x 4 to 20 and y 11
                            // to 13. That is 16 wide and 2 tall, with ends rounded by radius 1.
                            path.moveTo(19.0f, 13.0f)
                            path.horizontalLineTo(5.0f)
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                            path.verticalLineToRelative(0.0f)
                            path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                            path.horizontalLineToRelative(14.0f)
                            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                            path.verticalLineToRelative(0.0f)
                            path.curveTo(20.0f, 12.55f, 19.55f, 13.0f, 19.0f, 13.0f)
                            path.close()
                            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill)
                            icon = builder.build()
                            ProfileRows.horizontalRuleIcon = icon
                        }
                        Icons.Icon(icon, null, null, ThemeColors.textMuted, composer, 48, 4)
                        // The first end closes the box node and the second closes the collapsed
                        // replace group. Swapping them would unbalance the nesting.
                        composer.end(true)
                        composer.end(false)
                    }
                    MemberRows.MemberAvatar(member, composer, 0)
                    // With the constant weight 1.0 this check always passes. It guards only a
                    // weight that is zero or negative.
                    if (!(1.0f > 0.0)) {
                        LayoutChecks.illegalArgument("invalid weight; must be greater than zero")
                    }
                    val weightModifier = WeightModifier(1.0f, true)
                    val columnPolicy = Columns.columnMeasurePolicy(ArrangementValues.spacedBy(3), Alignments.Start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val columnMaterialized = ComposedModifier.materializeModifier(composer, weightModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.set(composer, setMeasurePolicy, columnPolicy)
                    ComposerKt.set(composer, setLocals, columnLocalMap)
                    NodeSetup.setCompositeKeyHash(columnHash, composer, setKeyHash, composer, applyHash)
                    ComposerKt.set(composer, setModifier, columnMaterialized)
                    val fullName = member.fullName
                    val typographyLocal = TypographyLocals.LocalTypography
                    val nameStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    Texts.Text(
                        fullName, null, ThemeColors.textPrimary, 0L, FontWeights.SemiBold, 0L, null, 0L, 2, false, 1, 0,
                        nameStyle, composer, 1572864, 24960, 110522
                    )
                    if (expanded) {
                        composer.startReplaceGroup(610932398)
                        // The argument order is fixed: the direct child count comes first and
                        // branch.descendantCount second. R.string.branch_children_total must use
                        // them in that order.
                        val formatArgs = arrayOf<Any?>(member.childrenIds.size, branch.descendantCount)
                        // If the application holder is unset, this throws
                        // UninitializedPropertyAccessException during composition instead of
                        // drawing the summary.
                        val application: ValteTroApplication = AppContextHolder.application
                            ?: throw UninitializedPropertyAccessException("lateinit property application has not been initialized")
                        val summary = SharedHelpers.formatString(
                            formatArgs, 2, application, R.string.branch_children_total, "getString(...)"
                        )
                        val summaryStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                        Texts.Text(
                            summary, null, ThemeColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            summaryStyle, composer, 0, 0, 131066
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(611266485)
                        val context: Context = AppContextHolder.application
                            ?: throw UninitializedPropertyAccessException("lateinit property application has not been initialized")
                        val string = context.getString(R.string.branch_no_children)
                        val summaryStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                        Texts.Text(
                            string, null, ThemeColors.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            summaryStyle, composer, 0, 0, 131066
                        )
                        composer.end(false)
                    }
                    // This closes the weighted column. The TextButton that follows therefore sits
                    // in the row, after the column.
                    composer.end(true)
                    Buttons.TextButton(onOpen, null, false, null, null, null, ActionContents.trailing, composer, 805306368, 510)
                    // This closes the row node opened at the top of case 3.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // 4 (the feedback form's device lines) is in ProfileContentLambda.kt.
            5 -> {
                val title = capture1 as String?
                val uiState = capture2 as HeritageProfilesUiState
                val query = capture3 as String?
                val onClick = capture4 as ActionCallback?
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The empty-state flag is true only when no profile is selected and the query
                    // is blank.
                    ProfileComposables.EmptyState(title, uiState.selectedProfile == null && TextChecks.isBlank(query), onClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val member = capture1 as Member?
                val partner = capture2 as Member?
                val caption = capture3 as String?
                val badge = capture4 as String?
                val cardScope = p1 as CardScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val columnModifier = Paddings.padding(Sizes.fillMaxWidth(baseModifier, 1.0f), 20)
                    val centerHorizontally = Alignments.CenterHorizontally
                    val columnPolicy = Columns.columnMeasurePolicy(ArrangementValues.spacedBy(9), centerHorizontally, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materializeModifier(composer, columnModifier)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, columnPolicy)
                    ComposerKt.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap)
                    val hashValue: Int = hash
                    ComposerKt.set(composer, ComposeUiNodeCompanion.SetCompositeKeyHash, hashValue)
                    ComposerKt.applyKeyHash(composer, ComposeUiNodeCompanion.ApplyCompositeKeyHash)
                    ComposerKt.set(composer, ComposeUiNodeCompanion.SetModifier, materialized)
                    val fullName = member?.fullName
                    // A missing member or partner shows as an empty line, while the connecting
                    // word between the two names is always drawn.
                    val firstName = fullName ?: ""
                    val nameColor = ThemeColors.textPrimary
                    val typographyLocal = TypographyLocals.LocalTypography
                    val firstStyle = (composer.consume(typographyLocal) as Typography).titleLarge
                    val nameWeight = FontWeights.SemiBold
                    Texts.Text(
                        firstName, null, nameColor, 0L, nameWeight, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                        firstStyle, composer, 1572864, 0, 129978
                    )
                    val context: Context = AppContextHolder.application
                        ?: throw UninitializedPropertyAccessException("lateinit property application has not been initialized")
                    val string = context.getString(R.string.common_and)
                    val secondaryColor = ThemeColors.textSecondary
                    Texts.Text(string, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                    val partnerName = partner?.fullName
                    val secondName = partnerName ?: ""
                    val secondStyle = (composer.consume(typographyLocal) as Typography).titleLarge
                    Texts.Text(
                        secondName, null, nameColor, 0L, nameWeight, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                        secondStyle, composer, 1572864, 0, 129978
                    )
                    // The badge text is drawn inside a surface rounded by 10 on the accent
                    // container colour.
                    Surfaces.Surface(
                        null, RoundedShapes.rounded(10), ThemeColors.accentContainer, 0L, 0.0f, 0.0f, null,
                        ComposableLambdas.remember(-264229323, TextLambda(badge, 17), composer), composer, 12582912, 121
                    )
                    Texts.Text(
                        caption, null, secondaryColor, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 261114
                    )
                    // This closes the centred column that holds both names, the badge and the
                    // caption.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val user = capture1 as AppUser?
                val state = capture2 as ValueProvider?
                val onSave = capture3 as ValueCallback?
                val onFailure = capture4 as ValueCallback?
                val padding = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // This is the same flag step as in case 1, applied to padding. Bits 1 and 2 are
                // filled with 4 or 2 only when the caller left both clear.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // A null user shows the loading screen instead of the profile content.
                    if (user == null) {
                        composer.startReplaceGroup(-878859165)
                        ProfileScreens.ProfileLoading(null, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-878796018)
                        // The content callback is rebuilt when state, onSave or onFailure changes.
                        // When none of them changes, the remembered instance is passed on
                        // unchanged.
                        val inputsChanged = composer.changed(state) or composer.changed(onSave) or composer.changed(onFailure)
                        var content = composer.rememberedValue()
                        if (inputsChanged || content === empty) {
                            content = DispatchLambda(state, onSave, onFailure, 28)
                            composer.updateRememberedValue(content)
                        }
                        // Only bits 1 to 3 of the flags are forwarded, so changed = 4 passes 4 and
                        // changed = 17 passes 0.
                        ProfileScreens.ProfileContent(padding, content as ValueCallback, composer, changed and 0xe)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
}
