package app.ui.dispatch

import app.cel.functions.Composer
import app.cel.functions.ComposerEmpty
import app.cel.functions.ComposerKt
import app.context.AppContextHolder
import app.family.PathCommandBuilder
import app.family.curveTo
import app.family.verticalLineToRelative
import app.functions.ActionCallback
import app.functions.Alignments
import app.functions.ArrangementValues
import app.functions.CardScope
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
import material.Typography
import material.TypographyLocals
import node.ComposeUiNodeCompanion
import node.SharedHelpers
import screens.HelpIcons
import screens.MemberRows
import screens.ProfileRows
import screens.SupportIcons
import text.TextStyle
import ui.ComposedModifier
import ui.Modifier
import ui.ModifierCompanion
import ui.state.LazyItemScope
import units.Units
import vector.ImageVectorBuilder
import y1.o0_2 as ColorPainter

// The dialog flag case 6 hands StateLambda, under the name it casts to (README: runtime-handed types).
private typealias MutableState = androidx.compose.runtime.MutableState<Boolean>

/**
 * A single callback type serves eight unrelated bodies, chosen by caseIndex. Each case casts the
 * four captures and the three arguments to its own types, so a capture that does not match its
 * case fails with a ClassCastException when invoked. Any caseIndex other than 0 to 7 falls into
 * the last branch.
 */
class ProfileContentLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val caseIndex: Int,
) : Callback1 {
    /**
     * Case 0 returns a Modifier. Every other case returns Unit. In cases 1 to 7 and the last
     * branch, p2 is the Composer and p3 is the change-flag Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val caseId = caseIndex
        // rememberedValue returns this sentinel when nothing is stored in the slot yet. Each
        // remember step below compares against it with === to decide whether to build the value.
        val empty = ComposerEmpty.VALUE
        var baseModifier: Modifier = ModifierCompanion.INSTANCE
        val unit = Unit.INSTANCE
        when (caseId) {
            6 -> {
                val onNotifications = capture1 as ActionCallback?
                val onHelp = capture2 as ActionCallback?
                val onReport = capture3 as ActionCallback?
                val showLogoutDialog = capture4 as MutableState?
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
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
                    ProfileRows.SectionHeader(AppContextHolder.string(R.string.profile_section_account), composer, 0)
                    // This follows the same lazy pattern as the other icons: it is built once on
                    // first need and kept in SupportIcons.notificationsIcon.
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
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                        notificationsIcon = builder.build()
                        SupportIcons.notificationsIcon = notificationsIcon
                    }
                    val notificationsTitle = AppContextHolder.string(R.string.profile_notification_preferences)
                    val notificationsSubtitle = AppContextHolder.string(R.string.profile_notification_preferences_subtitle)
                    val secondary = AppColorScheme.Secondary
                    // Every settings row except log out is drawn in the secondary colour. Log out
                    // alone uses the danger colour.
                    ProfileRows.SettingsRow(notificationsIcon, notificationsTitle, notificationsSubtitle, secondary, onNotifications, composer, 3072)
                    ProfileRows.SettingsRow(
                        HelpIcons.helpIcon(), AppContextHolder.string(R.string.profile_help_support),
                        AppContextHolder.string(R.string.profile_help_support_subtitle), secondary, onHelp, composer, 3072
                    )
                    ProfileRows.SettingsRow(
                        SupportIcons.reportIssueIcon(), AppContextHolder.string(R.string.profile_report_issue),
                        AppContextHolder.string(R.string.profile_report_issue_subtitle), secondary, onReport, composer, 3072
                    )
                    // The logout icon is made of two filled paths added to one builder: the door
                    // outline first, then the arrow.
                    var logoutIcon = MemberRows.logoutIcon
                    if (logoutIcon == null) {
                        val builder = ImageVectorBuilder("Rounded.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val black = Color.Black
                        val doorFill = ColorPainter(black)
                        val door = PathCommandBuilder(2)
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
                    var onLogOut = composer.rememberedValue()
                    // This is built only when the slot is empty and is never rebuilt. It keeps the
                    // showLogoutDialog captured on the first composition.
                    if (onLogOut === empty) {
                        onLogOut = StateLambda(showLogoutDialog, 28)
                        composer.updateRememberedValue(onLogOut)
                    }
                    ProfileRows.SettingsRow(logoutIcon, logOutTitle, logOutSubtitle, danger, onLogOut as ActionCallback, composer, 27648)
                    // This closes the column node, and with it the section header and all four
                    // settings rows.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val device = capture1 as String?
                val os = capture2 as String?
                val appVersion = capture3 as String?
                val user = capture4 as AppUser?
                val cardScope = p1 as CardScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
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
                    // All four detail lines share the muted colour. Only the heading uses
                    // bodySmall with 1 sp letter spacing; the detail lines use bodyMedium.
                    val heading = AppContextHolder.string(R.string.feedback_attached_heading)
                    val typographyLocal = TypographyLocals.LocalTypography
                    val headingStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    val textColor = DesignColors.mutedText
                    Texts.Text(
                        heading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copyWith(headingStyle, textColor, 0L, null, null, null, Units.sp(1), 0L, null, 16777086), composer, 0, 0,
                        131070
                    )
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
                    // If there is no user or no email, the account line shows the common unknown
                    // string instead.
                    val email = user?.email ?: AppContextHolder.string(R.string.common_unknown)
                    Texts.Text(
                        AppContextHolder.string(R.string.feedback_account, email), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, TextStyle.copyWith((composer.consume(typographyLocal) as Typography).bodyMedium, textColor, 0L, null, null, null, 0L, 0L, null, 16777214),
                        composer, 0, 0, 131070
                    )
                    // This closes the column node, and with it all five lines of case 4.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> return unit
        }
    }
}
