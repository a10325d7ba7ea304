/*
 * Renders several unrelated profile and family-tree UI pieces from one callback object. The
 * constructor takes four untyped captured values and a case index, and invoke uses that index to
 * choose which body to run. Each branch casts the captures to the types it needs, treats p1 as the
 * layout scope, p2 as the Composer and p3 as the change flags, and then either emits its content
 * or tells the composer to skip to the group end. Several branches open layout nodes by hand: they
 * set the measure policy, composition locals, key hash and modifier, add children, and close the
 * node with end(true). Vector icons are built on first use and stored in static fields of
 * ProfileRows, SupportIcons and MemberRows, so later calls reuse them.
 */
package app.ui.dispatch

import app.cel.functions.Composer
import app.cel.functions.ComposerEmpty
import app.cel.functions.ComposerKt
import globals.AppContextHolder
import app.family.PathCommandBuilder
import app.family.curveTo
import app.family.verticalLineToRelative
import app.functions.ActionCallback
import app.functions.Alignments
import app.functions.ArrangementValues
import app.lazy.StateLambda
import app.ui2.AppColorScheme
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import core.Unit
import designsystem.DesignColors
import functions.Callback1
import graphics.Color
import layout.Columns
import layout.Paddings
import material.Texts
import androidx.compose.material3.Typography
import material.TypographyLocals
import node.ComposeUiNodeCompanion
import node.SharedHelpers
import screens.HelpIcons
import screens.MemberRows
import screens.ProfileRows
import screens.SupportIcons
import text.TextStyle
import ui.ComposedModifier
import androidx.compose.ui.Modifier
import ui.ModifierCompanion
import androidx.compose.foundation.lazy.LazyItemScope
import units.Units
import vector.ImageVectorBuilder
import y1.o0_2 as ColorPainter
import android.content.Context
import app.family.AdminUiState
import app.family.BranchNode
import app.family.HeritageProfilesUiState
import app.functions.WeightModifier
import app.heritage.ProfileComposables
import app.screens.DispatchLambda
import com.valtetro.app.ValteTroApplication
import com.valtetro.app.core.model.Member
import composables.ComposableLambdas
import designsystem.ActionContents
import designsystem.TextLambda
import font.FontWeights
import functions.ValueCallback
import helpers.NodeSetup
import androidx.compose.foundation.layout.BoxScope
import layout.Boxes
import layout.Rows
import layout.Sizes
import material.Buttons
import material.Icons
import material.Surfaces
import requirements.LayoutChecks
import runtime.ComposableContent
import screens.ProfileScreens
import shape.RoundedShapes
import strings.TextChecks
import style.TextAlignment
import theme.ThemeColors

// The dialog flag case 6 hands StateLambda, under the name it casts to (README: runtime-handed types).
private typealias MutableState = androidx.compose.runtime.MutableState<Boolean>

/**
 * The four captures have no fixed type, and what each one means depends on caseIndex. A capture of
 * the wrong type for the chosen case fails with a ClassCastException at its cast. Non-null casts,
 * such as capture1 as BranchNode in case 3, also throw when the capture is null. caseIndex is a
 * val, so each instance always runs the same branch.
 */
class ProfileContentLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val caseIndex: Int,
) : Callback1 {
    // Always returns Unit.INSTANCE; all of the work is the composer side effects. Cases 2 to 7 are
    // handled explicitly, and every other index, including 0, 1 and negatives, falls into the
    // final branch. That branch expects a BoxScope in p1 rather than a lazy item scope or a column
    // scope, so a wrong index surfaces as a cast failure.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val caseId = caseIndex
        // This is the sentinel that rememberedValue returns for a slot that has never been
        // written. Case 6 and the final branch compare against it by identity to decide when to
        // build a callback and store it.
        val empty = ComposerEmpty.VALUE
        // This is the starting point for every padding and size chain in the cases below. It is
        // not reassigned inside invoke, so each chain starts from the bare companion modifier.
        var baseModifier: Modifier = ModifierCompanion.INSTANCE
        val unit = Unit.INSTANCE
        when (caseId) {
            2 -> {
                // Case 2 passes all four captures straight to UserCard. Because the casts are
                // nullable, a null user, state or callback reaches UserCard as null rather than
                // failing here.
                val user = capture1 as AppUser?
                val adminState = capture2 as AdminUiState?
                val onEdit = capture3 as ActionCallback?
                val onRemove = capture4 as ActionCallback?
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Every case uses this gate. The composer receives bit 0 of changed and whether
                // changed masked with 0x11 differs from 16. For changed = 16 the mask gives 16, so
                // the second argument is false; for changed = 17 or changed = 0 it is true. When
                // shouldExecute returns false, skipToGroupEnd runs instead of the body.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ProfileComposables.UserCard(user, adminState, onEdit, onRemove, composer, AppUser.`$stable`)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                // Case 3 draws one branch row: a leading toggle slot, the member avatar, a text
                // column, and a trailing open button. hasChildren is read once and drives both the
                // leading slot and the choice of summary text.
                val branch = capture1 as BranchNode
                val hasChildren = branch.hasChildren
                val onToggle = capture2 as ActionCallback?
                val onOpen = capture3 as ActionCallback?
                val state = capture4 as androidx.compose.runtime.State<*>?
                val cardScope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // The row is padded by 12 on the base modifier. This modifier is materialized
                    // before the node opens, because it is set on the node right after creation.
                    val rowModifier = Paddings.padding(baseModifier, 12)
                    val centerVertically = Alignments.CenterVertically
                    // Children are spaced 10 apart and centred vertically. The policy is built
                    // before the node starts so that it is ready for the SetMeasurePolicy call.
                    val rowPolicy = Rows.rowMeasurePolicy(ArrangementValues.spacedBy(10), centerVertically, composer, 54)
                    // Fold the 64-bit key hash into an int
                    val keyHash = composer.compoundKeyHash
                    // For example, keyHash 0x1_0000_0002 shifted right by 32 gives 1. XOR gives
                    // 0x1_0000_0003, and toInt keeps the low 32 bits, so the result is 3. Folding
                    // the two halves lets the high bits affect the int, instead of being cut off
                    // by a plain toInt.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materializeModifier(composer, rowModifier)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    // A node must be started, and then either created on first insertion or reused
                    // on recomposition, before any setter runs. The five setters that follow write
                    // to that node. The matching end(true) at the end of this case closes it after
                    // all of its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    // The setters use the same five companion keys in the same order in every node
                    // this file opens: measure policy, locals, key hash, applied key hash, then
                    // modifier.
                    ComposerKt.set(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
                    ComposerKt.set(composer, setLocals, localMap)
                    val hashValue: Int = hash
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    ComposerKt.set(composer, setKeyHash, hashValue)
                    val applyHash = ComposeUiNodeCompanion.ApplyCompositeKeyHash
                    // Applying the key hash comes right after storing it, and before the modifier
                    // is set.
                    ComposerKt.applyKeyHash(composer, applyHash)
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    ComposerKt.set(composer, setModifier, materialized)
                    val member = branch.member
                    // When the member has children, the leading slot is a 34-size IconButton wired
                    // to onToggle. Otherwise, it is a plain 34-size box holding a muted rule icon,
                    // with no click handler.
                    if (hasChildren) {
                        composer.startReplaceGroup(264499366)
                        // The button gets onToggle, a 34-size modifier and remembered content
                        // built from ComposableContent with branch and state, so the icon inside
                        // can read the captured state. The callback may be null because the cast
                        // was nullable.
                        Buttons.IconButton(
                            onToggle, Sizes.size(baseModifier, 34), false, null, null,
                            ComposableLambdas.remember(-847947503, ComposableContent(24, branch, state), composer),
                            composer, 1572912, 60
                        )
                        composer.end(false)
                    } else {
                        // The box opens a second node inside the row. It therefore needs its own
                        // key hash, locals and materialized modifier, all computed at this nesting
                        // depth; reusing the row's values would tag the box with the row's
                        // position.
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
                        // NodeSetup.setCompositeKeyHash takes the place of the separate
                        // SetCompositeKeyHash and ApplyCompositeKeyHash calls used for the row.
                        NodeSetup.setCompositeKeyHash(boxHash, composer, setKeyHash, composer, applyHash)
                        ComposerKt.set(composer, setModifier, boxMaterialized)
                        // Icon vector is built once and cached
                        var icon = ProfileRows.horizontalRuleIcon
                        if (icon == null) {
                            val builder = ImageVectorBuilder(
                                "Rounded.HorizontalRule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96
                            )
                            val fill = ColorPainter(Color.Black)
                            val path = PathCommandBuilder(2)
                            // Tracing the commands gives a bar from x 5 to 19 between y 11 and 13,
                            // each end rounded by a curve of radius 1, inside a 24 by 24 viewport.
                            // The zero-length vertical lines leave the shape unchanged.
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
                        // The icon is tinted with textMuted and passes null as its description, so
                        // only the tint marks it as inactive next to the clickable variant.
                        Icons.Icon(icon, null, null, ThemeColors.textMuted, composer, 48, 4)
                        // The order matters: end(true) closes the box node first, then end(false)
                        // closes the replace group that contains it.
                        composer.end(true)
                        composer.end(false)
                    }
                    // The avatar sits between the leading slot and the text column, whichever
                    // leading variant was drawn.
                    MemberRows.MemberAvatar(member, composer, 0)
                    if (!(1.0f > 0.0)) {
                        LayoutChecks.illegalArgument("invalid weight; must be greater than zero")
                    }
                    val weightModifier = WeightModifier(1.0f, true)
                    // The text column is a third manual node, nested in the row, with its children
                    // spaced 3 apart and aligned to the start. Its modifier is the weight
                    // modifier, not the base one.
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
                    // Typography is read from the composition local each time it is needed, rather
                    // than once per case.
                    val nameStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    // The full name uses SemiBold weight, titleMedium and textPrimary.
                    Texts.Text(
                        fullName, null, ThemeColors.textPrimary, 0L, FontWeights.SemiBold, 0L, null, 0L, 2, false, 1, 0,
                        nameStyle, composer, 1572864, 24960, 110522
                    )
                    if (hasChildren) {
                        composer.startReplaceGroup(610932398)
                        // For example, a member with 3 childrenIds in a branch whose
                        // descendantCount is 7 formats branch_children_total with the arguments 3
                        // and 7. The two counts come from different objects: the member for direct
                        // children, the branch for the total.
                        val formatArgs = arrayOf<Any?>(member.childrenIds.size, branch.descendantCount)
                        // The application comes from a global holder. If it was never set, this
                        // throws UninitializedPropertyAccessException during composition, and
                        // nothing after this point renders.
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
                        // A leaf member shows the fixed branch_no_children text in textMuted
                        // instead of counts, so no format arguments are needed.
                        val string = context.getString(R.string.branch_no_children)
                        val summaryStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                        Texts.Text(
                            string, null, ThemeColors.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            summaryStyle, composer, 0, 0, 131066
                        )
                        composer.end(false)
                    }
                    // This closes the text column node. The row stays open, so the button below
                    // becomes the row's last child.
                    composer.end(true)
                    // The trailing text button calls onOpen and shows the shared
                    // ActionContents.trailing content; a null onOpen passes through unchanged.
                    Buttons.TextButton(onOpen, null, false, null, null, null, ActionContents.trailing, composer, 805306368, 510)
                    // This closes the row node opened at the start of case 3.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                // Case 5 shows the empty-state item for the heritage profiles list. uiState is
                // cast non-null, so a null capture2 throws here.
                val title = capture1 as String?
                val uiState = capture2 as HeritageProfilesUiState
                val query = capture3 as String?
                val onClick = capture4 as ActionCallback?
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The second argument is true only when no profile is selected and TextChecks
                    // reports the query as blank. Selecting a profile, or typing a non-blank
                    // query, makes it false.
                    ProfileComposables.EmptyState(title, uiState.selectedProfile == null && TextChecks.isBlank(query), onClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                // Case 6 builds the account section of the profile list. It has one section
                // header, three settings rows with secondary color, and a logout row in danger
                // color whose click is tied to the dialog flag.
                val onNotifications = capture1 as ActionCallback?
                val onHelp = capture2 as ActionCallback?
                val onReport = capture3 as ActionCallback?
                val showLogoutDialog = capture4 as MutableState?
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The column fills the width and takes padding from paddingSymmetric with 16,
                    // plus 24 more through paddingWithDefaults. Its rows are spaced 10 apart.
                    val columnModifier = Paddings.paddingWithDefaults(
                        Paddings.fillWidth(Paddings.paddingSymmetric(baseModifier, 16, 0.0f, 2)), 0.0f, 0.0f, 0.0f, 24, 7
                    )
                    val columnPolicy = Columns.columnMeasurePolicy(ArrangementValues.spacedBy(10), Alignments.Start, composer, 6)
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
                    // The header text is resolved through AppContextHolder.string, so it depends
                    // on the global application being set, like the other strings in this case.
                    ProfileRows.SectionHeader(AppContextHolder.string(R.string.profile_section_account), composer, 0)
                    // The notifications icon is built once and kept in SupportIcons. The
                    // report-issue icon comes from SupportIcons.reportIssueIcon() and the help
                    // icon from HelpIcons.helpIcon() rather than being built here.
                    var notificationsIcon = SupportIcons.notificationsIcon
                    if (notificationsIcon == null) {
                        val builder = ImageVectorBuilder(
                            "Rounded.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                            96
                        )
                        val fill = ColorPainter(Color.Black)
                        val path = SharedHelpers.pathStartingAt(12.0f, 22.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.horizontalLineToRelative(-4.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.close()
                        path.moveTo(18.0f, 16.0f)
                        path.verticalLineToRelative(-5.0f)
                        path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                        path.lineTo(13.5f, 4.0f)
                        path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                        path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
                        path.verticalLineToRelative(0.68f)
                        path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                        path.verticalLineToRelative(5.0f)
                        path.lineToRelative(-1.29f, 1.29f)
                        path.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f)
                        path.horizontalLineToRelative(13.17f)
                        path.curveToRelative(0.89f, 0.0f, 1.34f, -1.08f, 0.71f, -1.71f)
                        path.lineTo(18.0f, 16.0f)
                        path.close()
                        // The bell and its clapper are two closed subpaths in one path node list,
                        // so they are added with a single addPath call and share one fill.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                        notificationsIcon = builder.build()
                        SupportIcons.notificationsIcon = notificationsIcon
                    }
                    val notificationsTitle = AppContextHolder.string(R.string.profile_notification_preferences)
                    val notificationsSubtitle = AppContextHolder.string(R.string.profile_notification_preferences_subtitle)
                    val secondary = AppColorScheme.Secondary
                    // The three plain rows differ only in icon, strings and callback. Each
                    // callback is passed as captured and may be null.
                    ProfileRows.SettingsRow(notificationsIcon, notificationsTitle, notificationsSubtitle, secondary, onNotifications, composer, 3072)
                    ProfileRows.SettingsRow(
                        HelpIcons.helpIcon(), AppContextHolder.string(R.string.profile_help_support),
                        AppContextHolder.string(R.string.profile_help_support_subtitle), secondary, onHelp, composer, 3072
                    )
                    ProfileRows.SettingsRow(
                        SupportIcons.reportIssueIcon(), AppContextHolder.string(R.string.profile_report_issue),
                        AppContextHolder.string(R.string.profile_report_issue_subtitle), secondary, onReport, composer, 3072
                    )
                    // The logout vector is built from two separate paths, a door and an arrow.
                    // Each is added with its own addPath call and its own black fill, and the
                    // result is cached on MemberRows.
                    var logoutIcon = MemberRows.logoutIcon
                    if (logoutIcon == null) {
                        val builder = ImageVectorBuilder("Rounded.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val black = Color.Black
                        val doorFill = ColorPainter(black)
                        val door = PathCommandBuilder(2)
                        // The door path traces a bracket open on the right: from x 3 to 12 and y 3
                        // to 21, two units thick, with rounded corners.
                        door.moveTo(5.0f, 5.0f)
                        door.horizontalLineToRelative(6.0f)
                        door.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        door.verticalLineToRelative(0.0f)
                        door.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        door.horizontalLineTo(5.0f)
                        door.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
                        door.verticalLineToRelative(14.0f)
                        door.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        door.horizontalLineToRelative(6.0f)
                        door.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        door.verticalLineToRelative(0.0f)
                        door.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        door.horizontalLineTo(5.0f)
                        door.verticalLineTo(5.0f)
                        door.close()
                        ImageVectorBuilder.addPath(builder, door.nodes, 0, doorFill)
                        val arrowFill = ColorPainter(black)
                        val arrow = PathCommandBuilder(2)
                        // The arrow path traces a shaft from x 9 to 17 between y 11 and 13, with a
                        // head that reaches about x 21 at y 12, so it points right out of the
                        // door.
                        arrow.moveTo(20.65f, 11.65f)
                        arrow.lineToRelative(-2.79f, -2.79f)
                        arrow.curveTo(17.54f, 8.54f, 17.0f, 8.76f, 17.0f, 9.21f)
                        arrow.verticalLineTo(11.0f)
                        arrow.horizontalLineToRelative(-7.0f)
                        arrow.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        arrow.verticalLineToRelative(0.0f)
                        arrow.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        arrow.horizontalLineToRelative(7.0f)
                        arrow.verticalLineToRelative(1.79f)
                        arrow.curveToRelative(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f)
                        arrow.lineToRelative(2.79f, -2.79f)
                        arrow.curveTo(20.84f, 12.16f, 20.84f, 11.84f, 20.65f, 11.65f)
                        arrow.close()
                        ImageVectorBuilder.addPath(builder, arrow.nodes, 0, arrowFill)
                        logoutIcon = builder.build()
                        MemberRows.logoutIcon = logoutIcon
                    }
                    val logOutTitle = AppContextHolder.string(R.string.profile_log_out)
                    val logOutSubtitle = AppContextHolder.string(R.string.profile_log_out_subtitle)
                    val danger = AppColorScheme.Danger
                    // The logout callback wraps showLogoutDialog in a StateLambda. It is built
                    // only when the slot is still empty, then reused on later recompositions, so
                    // it keeps the flag instance captured the first time.
                    var onLogOut = composer.rememberedValue()
                    if (onLogOut === empty) {
                        onLogOut = StateLambda(showLogoutDialog, 28)
                        composer.updateRememberedValue(onLogOut)
                    }
                    // The rememberedValue result is cast to ActionCallback, which means the stored
                    // slot value must remain that StateLambda for this cast to hold.
                    ProfileRows.SettingsRow(logoutIcon, logOutTitle, logOutSubtitle, danger, onLogOut as ActionCallback, composer, 27648)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                // Case 4 lists the diagnostic details attached to feedback: a heading, then
                // device, OS, app version and account lines, all in the muted design color.
                val device = capture1 as String?
                val os = capture2 as String?
                val appVersion = capture3 as String?
                val user = capture4 as AppUser?
                val cardScope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The column is padded by 12 and its lines are spaced 4 apart.
                    val columnModifier = Paddings.padding(baseModifier, 12)
                    val columnPolicy = Columns.columnMeasurePolicy(ArrangementValues.spacedBy(4), Alignments.Start, composer, 6)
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
                    val heading = AppContextHolder.string(R.string.feedback_attached_heading)
                    val typographyLocal = TypographyLocals.LocalTypography
                    // The heading uses bodySmall copied with mutedText and Units.sp(1). The detail
                    // lines use bodyMedium copied with the same color.
                    val headingStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    val textColor = DesignColors.mutedText
                    Texts.Text(
                        heading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copyWith(headingStyle, textColor, 0L, null, null, null, Units.sp(1), 0L, null, 16777086), composer, 0, 0,
                        131070
                    )
                    // Each detail line formats its string resource with one captured value. A null
                    // device, OS or version is passed into the format unchanged.
                    Texts.Text(
                        AppContextHolder.string(R.string.feedback_device, device), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, TextStyle.copyWith((composer.consume(typographyLocal) as Typography).bodyMedium, textColor, 0L, null, null, null, 0L, 0L, null, 16777214),
                        composer, 0, 0, 131070
                    )
                    Texts.Text(
                        AppContextHolder.string(R.string.feedback_os, os), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copyWith((composer.consume(typographyLocal) as Typography).bodyMedium, textColor, 0L, null, null, null, 0L, 0L, null, 16777214), composer,
                        0, 0, 131070
                    )
                    Texts.Text(
                        AppContextHolder.string(R.string.feedback_app_version, appVersion), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, TextStyle.copyWith((composer.consume(typographyLocal) as Typography).bodyMedium, textColor, 0L, null, null, null, 0L, 0L, null, 16777214),
                        composer, 0, 0, 131070
                    )
                    // The account line falls back to the common_unknown string when the user is
                    // null or has no email, so the line is always shown.
                    val email = user?.email ?: AppContextHolder.string(R.string.common_unknown)
                    Texts.Text(
                        AppContextHolder.string(R.string.feedback_account, email), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, TextStyle.copyWith((composer.consume(typographyLocal) as Typography).bodyMedium, textColor, 0L, null, null, null, 0L, 0L, null, 16777214),
                        composer, 0, 0, 131070
                    )
                    // This closes the feedback column; case 4 opens no other node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                // Case 7 shows a couple card: the member's name, the common_and word, the
                // partner's name, a badge surface and a caption, all stacked in a centred column.
                val member = capture1 as Member?
                val partner = capture2 as Member?
                val caption = capture3 as String?
                val badge = capture4 as String?
                val cardScope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The column takes the full width with padding 20, spaces children 9 apart and
                    // centres them horizontally.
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
                    // A missing member or a missing fullName yields an empty string, so the Text
                    // still takes its slot instead of being skipped.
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
                    // This reads the global application directly and throws
                    // UninitializedPropertyAccessException if it was never set, in the same way as
                    // case 3.
                    val string = context.getString(R.string.common_and)
                    val secondaryColor = ThemeColors.textSecondary
                    Texts.Text(string, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                    val partnerName = partner?.fullName
                    // The partner name uses the same empty-string fallback and the same style,
                    // color and weight as the first name, so the two lines match.
                    val secondName = partnerName ?: ""
                    val secondStyle = (composer.consume(typographyLocal) as Typography).titleLarge
                    Texts.Text(
                        secondName, null, nameColor, 0L, nameWeight, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                        secondStyle, composer, 1572864, 0, 129978
                    )
                    // The badge text is drawn inside a surface with corner size 10 and
                    // accentContainer color. Its content is a remembered TextLambda holding badge,
                    // which may be null.
                    Surfaces.Surface(
                        null, RoundedShapes.rounded(10), ThemeColors.accentContainer, 0L, 0.0f, 0.0f, null,
                        ComposableLambdas.remember(-264229323, TextLambda(badge, 17), composer), composer, 12582912, 121
                    )
                    // The caption is passed as captured and may be null.
                    Texts.Text(
                        caption, null, secondaryColor, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 261114
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // The final branch is the profile screen body inside a BoxScope: a loading view
                // while user is null, and otherwise the profile content with a remembered save and
                // failure callback.
                val user = capture1 as AppUser?
                val state = capture2 as androidx.compose.runtime.State<*>?
                val onSave = capture3 as ValueCallback?
                val onFailure = capture4 as ValueCallback?
                val padding = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller leaves bits 1 and 2 clear, the branch works them out itself. For
                // example, changed = 0 with a changed padding becomes 4; with an unchanged padding
                // it becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // This gate uses mask 0x13 and 18, so the padding bits take part. For example,
                // changed = 18 gives false and allows a skip, while changed = 4 gives 4 and 4 is
                // not 18, so the body runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // A null user shows ProfileLoading in its own replace group. The other side
                    // uses a separate group because it stores a remembered callback slot.
                    if (user == null) {
                        composer.startReplaceGroup(-878859165)
                        ProfileScreens.ProfileLoading(null, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-878796018)
                        // The non-short-circuit or makes all three changed checks run on every
                        // pass. The DispatchLambda is rebuilt when any input differs or the slot
                        // is empty; otherwise the stored instance is reused.
                        val inputsChanged = composer.changed(state) or composer.changed(onSave) or composer.changed(onFailure)
                        var content = composer.rememberedValue()
                        if (inputsChanged || content === empty) {
                            content = DispatchLambda(state, onSave, onFailure, 28)
                            composer.updateRememberedValue(content)
                        }
                        // Only changed and 0xe is forwarded, which is the set of padding bits
                        // settled above, so ProfileContent receives the padding's change state and
                        // nothing else.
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
}
