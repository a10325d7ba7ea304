package app.ui2

import app.cel.functions.Composer
import app.cel.functions.ComposerKt
import app.core.AppContextHolder
import app.family.ImageVectorBuilder
import app.family.ImageVectorDefaults
import app.graphics.Color2
import app.graphics.ColorHolder
import app.graphics.SolidColor
import app.heritage.FamilyScreens
import app.heritage.HeritageScreens
import app.heritage.LineageUiKt
import app.heritage.ProfileComposables
import app.icons.ResultKt
import app.layout.MeasureScope
import app.path.HashUtils
import app.state.StateHolderScope
import app.text.FontStyle
import app.theme.AppColors
import app.ui.screens.AnnouncementScreensKt
import app.util.TaskAwaiter
import com.valtetro.app.R

// ComposeContentLambda's kinds 6-9, 11, 13, 18 and 21-24 (the screens' entries, icon buttons and titles of other areas),
// split off when its kinds 12, 14 and 15 (the admin dialogs' titles) joined the build.
@Suppress("UNUSED_VARIABLE")
fun ComposeContentLambda.renderOther(p1: Any?, p2: Any?): Any? {
        when (index) {
            6 -> { // 6
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    // The incoming Int is cast but not used. Cases 6 to 9 always pass
                    // updateChangedFlags(1), whatever value the caller supplied.
                    HeritageScreens.showAdminScreen(ComposerKt.updateChangedFlags(1), composer)
                    return Unit
                }
            }
            7 -> { // 7
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    AnnouncementScreensKt.listScreen(ComposerKt.updateChangedFlags(1), composer)
                    return Unit
                }
            }
            8 -> { // 8
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    AnnouncementScreensKt.detailScreen(ComposerKt.updateChangedFlags(1), composer)
                    return Unit
                }
            }
            9 -> { // 9
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    LineageUiKt.lineageScreen(ComposerKt.updateChangedFlags(1), composer)
                    return Unit
                }
            }
            11 -> { // 11
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        // The refresh icon is built on first use and cached afterwards.
                        var cachedIcon = ProfileComposables.cachedRefreshIcon
                        if (cachedIcon == null) {
                            // The path coordinates below are written against this builder's 24 by
                            // 24 size. Changing these sizes without rescaling the points would
                            // stretch or crop the drawing.
                            val builder = ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = ImageVectorDefaults.defaultFillType
                            val brush = SolidColor(ColorHolder.black)
                            val pathBuilder = HashUtils.startPath(17.65f, 6.35f)
                            pathBuilder.cubicTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                            // Relative commands are offsets from the current point. Starting at
                            // (12, 4), this curve ends at (12 - 7.99, 4 + 8) = (4.01, 12).
                            pathBuilder.relativeCubicTo(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                            // This continues from (4.01, 12) and ends at (12, 20).
                            pathBuilder.relativeQuadTo(3.57f, 8.0f, 7.99f, 8.0f)
                            pathBuilder.relativeCubicTo(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                            pathBuilder.relativeHorizontalLineTo(-2.08f)
                            pathBuilder.relativeCubicTo(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                            pathBuilder.relativeCubicTo(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                            pathBuilder.relativeQuadTo(2.69f, -6.0f, 6.0f, -6.0f)
                            pathBuilder.relativeCubicTo(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                            // This starts a second subpath at an absolute point. It runs right 7
                            // to (20, 11), then up to (20, 4).
                            pathBuilder.moveTo(13.0f, 11.0f)
                            pathBuilder.relativeHorizontalLineTo(7.0f)
                            pathBuilder.verticalLineTo(4.0f)
                            // The move is relative to (20, 4), giving (17.65, 6.35), which is the
                            // first subpath's starting point.
                            pathBuilder.relativeMoveTo(-2.35f, 2.35f)
                            pathBuilder.close()
                            // The path is added with index 0 and the black SolidColor brush. The
                            // tint passed to AppButton.render is a separate argument.
                            ImageVectorBuilder.addPath(builder, pathBuilder.commands, 0, brush)
                            cachedIcon = builder.build()
                            // The shared field is written only after build() returns, so it holds
                            // either null or a finished icon, never one that is half built.
                            ProfileComposables.cachedRefreshIcon = cachedIcon
                        }
                        val appCtx = AppContextHolder.application
                        val resId = R.string.common_refresh
                        val str = appCtx.getString(resId)
                        // The icon passed here is the cached instance whenever one exists, so
                        // every refresh button shares one vector object.
                        AppButton.render(cachedIcon, str, null, ColorHolder.unspecified, composer, 3072, 4)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            13 -> { // 13
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        AppButton.render(FamilyScreens.leadingIcon(), null, null, 0L, composer, 48, 12)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            // This body is identical to case 24. Editing one does not change the other.
            18 -> { // 18
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val arrowBackIcon = HeritageScreens.arrowBackIcon()
                        val appCtx = AppContextHolder.application
                        val resId = R.string.common_back
                        val str = appCtx.getString(resId)
                        AppButton.render(arrowBackIcon, str, null, AppColors.navIconTint, composer, 0, 4)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            21 -> { // 21
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val appCtx = AppContextHolder.application
                        val resId = R.string.blood_alert_title
                        val str = appCtx.getString(resId)
                        // Unlike the other titles, this call passes a bold font style and a colour
                        // from BloodScreensKt, together with different trailing integers. Those
                        // values were chosen together with these arguments.
                        Text.render(str, null, app.ui.screens.BloodScreensKt.alertColor, 0L, FontStyle.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            22 -> { // 22
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val arrowBackIcon = HeritageScreens.arrowBackIcon()
                        val appCtx = AppContextHolder.application
                        val resId = R.string.common_back
                        val str = appCtx.getString(resId)
                        // This matches cases 18 and 24 except for the tint, which comes from
                        // AppColors.bloodIconTint.
                        AppButton.render(arrowBackIcon, str, null, AppColors.bloodIconTint, composer, 0, 4)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            23 -> { // 23
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val addIcon = ProfileComposables.addIcon()
                        val appCtx = AppContextHolder.application
                        val resId = R.string.blood_post_content_description
                        val str = appCtx.getString(resId)
                        AppButton.render(addIcon, str, null, AppColors.bloodIconTint, composer, 0, 4)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            24 -> { // 24
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val arrowBackIcon = HeritageScreens.arrowBackIcon()
                        val appCtx = AppContextHolder.application
                        val resId = R.string.common_back
                        val str = appCtx.getString(resId)
                        AppButton.render(arrowBackIcon, str, null, AppColors.navIconTint, composer, 0, 4)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            else -> return Unit
        }
}
