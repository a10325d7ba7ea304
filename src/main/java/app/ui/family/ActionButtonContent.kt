/*
 * Shows one button label or list text, chosen by variant, each time it is invoked as a
 * three-argument callback: p2 becomes the composer, p3 holds the change flags, and p1 is not read.
 * Variants 0 to 6 load string resources, 7 to 12 show fixed English text, and any other value
 * shows an empty-state message. Every branch first asks the composer whether to run and otherwise
 * skips to the end of its group. Variant 4 adds a spacer and a trailing arrow icon whose vector is
 * built on first use and kept in IconCache for later calls.
 */
package app.ui.family

import app.safety.AppColors
import app.functions.Spacer
import app.functions.width
import app.cel.functions.Composer
import app.mapping.TextStyles
import app.family.PathCommandBuilder
import com.valtetro.app.R
import app.vector.VectorBuilder as ImageVectorBuilder
import androidx.compose.ui.text.font.FontWeight
import ge.Callback3
import androidx.compose.ui.Modifier
import app.heritage.EmptyStateText
import app.heritage.IconCache
import app.heritage.stringResource
import androidx.compose.material3.ColorScheme
import app.ui2.IconViews.AppButton as Icon
import y0.i1_2.a as LocalColorScheme
import y0.sb_2.a as LocalTypography
import app.ui2.Text
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Button labels and list item texts, selected by [variant].
 */
class ActionButtonContent(val variant: Int) : Callback3 {
    /**
     * p3 must be an Int or the cast throws; p2 is turned into a composer by Composer.of, and the
     * result is always Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val composer = Composer.of(p2)
        val changed = p3 as Int
        // Any variant outside 0..12, including a negative one, falls through to the empty-state
        // branch rather than failing.
        when (variant) {
            0 -> {
                // Every branch uses this same guard; when it reports no work, skipToGroupEnd lets
                // the composer keep the content it already has instead of emitting the text again.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Text(stringResource(R.string.common_skip, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Text colour is AppColors.onPrimary, so this label is meant to sit on a
                    // primary-coloured surface.
                    Text(stringResource(R.string.common_continue, composer), null, AppColors.onPrimary, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The style is bodySmall from the current typography, recoloured to
                    // AppColors.primary with medium weight; variant 3 builds the same style for
                    // its own label.
                    Text(stringResource(R.string.legal_terms_of_use, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0,
                        TextStyles.copy((composer.consume(LocalTypography) as Typography).bodySmall, AppColors.primary, 0L,
                            FontWeight.Medium, null, null, 0L, 0L, null, 16777210), composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Text(stringResource(R.string.legal_privacy_policy, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0,
                        TextStyles.copy((composer.consume(LocalTypography) as Typography).bodySmall, AppColors.primary, 0L,
                            FontWeight.Medium, null, null, 0L, 0L, null, 16777210), composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The label and the arrow share contentColor, so the text and the icon get the
                    // same colour.
                    val label = stringResource(R.string.common_continue, composer)
                    val contentColor = AppColors.onPrimary
                    Text(label, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                    // An 8-wide spacer separates the label from the arrow.
                    Spacer(composer, Modifier.width(8))
                    // Trailing arrow icon, built once and cached.
                    var icon = IconCache.arrowForward
                    // The vector is built only when the cache is empty; later calls reuse the
                    // stored ImageVector without rebuilding the path.
                    if (icon == null) {
                        // The icon and its viewport are both 24 by 24, so the path coordinates
                        // below are in icon units.
                        val builder = ImageVectorBuilder("Rounded.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidColor(Color.Black)
                        val path = PathCommandBuilder(2)
                        // The path starts on the lower edge of the shaft at (5, 13); moving right
                        // by 11.17 reaches x = 16.17, where the head begins, matching the
                        // lineTo(16.17, 11) on the upper edge.
                        path.moveTo(5.0f, 13.0f)
                        path.horizontalLineToRelative(11.17f)
                        path.lineToRelative(-4.88f, 4.88f)
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.42f)
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        path.lineToRelative(6.59f, -6.59f)
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.lineToRelative(-6.58f, -6.6f)
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        // Returns from the arrow head to the upper edge of the shaft, which then
                        // runs back left to x = 5.
                        path.lineTo(16.17f, 11.0f)
                        path.horizontalLineTo(5.0f)
                        // Rounds the left end of the shaft: from (5, 11) the curve ends at (4,
                        // 12), and the reflected curve ends at (5, 13), which is the starting
                        // point, before close().
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                        path.close()
                        // The path is filled with solid black; contentColor is passed to Icon
                        // separately.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                        icon = builder.build()
                        // The cache is written only after build() has returned a finished vector.
                        IconCache.arrowForward = icon
                    }
                    Icon(icon, null, null, contentColor, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Uses labelMedium from the current typography, recoloured to
                    // AppColors.primary, with no weight change.
                    Text(stringResource(R.string.login_forgot_password, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0,
                        TextStyles.copy((composer.consume(LocalTypography) as Typography).labelMedium, AppColors.primary,
                            0L, null, null, null, 0L, 0L, null, 16777214),
                        composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Text(stringResource(R.string.common_back_to_welcome, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Variants 7 to 11 pass fixed English strings instead of string resources.
                    Text("Add another parent", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Text("Remove", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Text("Add child", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Text("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The colour comes from the current ColorScheme's onSurfaceVariant, turned
                    // into a Long through value.toLong() before it is passed to Text.
                    Text("Birthdays, memories, and family events happening today.", null,
                        (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // This branch is the fallback for every variant not matched above.
                    EmptyStateText("No family moments are recorded for today.", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
