/*
 * Renders one of several small composable bodies, chosen by the index fixed at construction. Some
 * are buttons drawn through AppButton.render, with back, refresh, close, add, send or search
 * icons. Others are titles and texts drawn through Text.render. Every invocation casts its
 * arguments to a Composer and an Int flag word, asks the composer whether the body must run, and
 * calls skipToGroupEnd when it must not. Strings are looked up from the application context on
 * each executed pass. The refresh icon is built once and kept in
 * ProfileComposables.cachedRefreshIcon.
 */
package app.ui2

import app.cel.functions.Composer
import app.core.AppContextHolder
import app.graphics.ColorHolder
import app.family.ImageVectorBuilder
import app.family.ImageVectorDefaults
import app.graphics.SolidColor
import app.heritage.ProfileComposables
import app.path.HashUtils
import app.text.FontStyle
import app.heritage.AppUiUtils
import app.heritage.HeritageScreens
import app.heritage.LineageUiKt
import app.graphics.Color2
import app.icons.ResultKt
import app.theme.AppColors
import com.valtetro.app.R


/**
 * An instance can be passed wherever a two-argument function is expected. Its only state is the
 * immutable index, so a given instance runs the same arm on every call.
 */
@Suppress("FunctionName", "ClassName", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
class ComposeContentLambda(val index: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the index selects the body.
    constructor(marker: Int, index: Int) : this(index)

    /**
     * Dispatches on index through a single when, and every arm returns Unit. The listed indices
     * each pick their own body. Indices 6, 7, 8, 9 and 13 return at once without reading either
     * argument. Any other value, for example 0, 5 or 29, reaches the search-icon body in the else
     * arm.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            10 -> { // 10
                run {
                    // If the first argument is not a Composer this cast throws, so callers must
                    // pass the composer first. The second argument must be a non-null Int, or the
                    // next cast throws as well.
                    val composer = p1 as Composer
                    val int = p2 as Int
                    // Only the low two bits of the flag word are read. A value of 2 gives op false
                    // and shouldSkip false, so shouldExecute receives (0, false). A value of 3
                    // gives (1, true), and a value of 0 gives (0, true).
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    // When shouldExecute returns false nothing is emitted and skipToGroupEnd is
                    // called instead. Every arm repeats this same pair of paths.
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        // The back icon here comes from ResultKt. Arms 18, 22, 24 and 27 take
                        // theirs from HeritageScreens.arrowBackIcon instead.
                        val f = ResultKt.navigateBackIcon()
                        val appCtx = AppContextHolder.application
                        val resId = R.string.common_back
                        // The label is looked up on every executed pass and is not cached, unlike
                        // the refresh icon in arm 11.
                        val str = appCtx.getString(resId)
                        // The tint is ColorHolder.unspecified and the trailing integers are 3072
                        // and 4, the same pair passed in arms 11, 19 and 27.
                        AppButton.render(f, str, null, ColorHolder.unspecified, composer, 3072, 4)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    // run is inline, so this return leaves invoke itself and not just the run
                    // block. That is why no arm falls through to code after the when.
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
                            // A new builder named "Filled.Refresh" is created only on the pass
                            // that finds the cache empty. Later passes reuse the stored result and
                            // skip this work.
                            val builder = ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = ImageVectorDefaults.defaultFillType
                            // The whole outline is filled with a single solid black brush.
                            val brush = SolidColor(ColorHolder.black)
                            // The outer arc starts at (17.65, 6.35). The absolute cubic ends at
                            // (12, 4). The next relative cubic adds (-7.99, 8) and reaches (4.01,
                            // 12). The quad adds (7.99, 8) and reaches (12, 20). The following
                            // cubic adds (7.73, -6) and reaches (19.73, 14).
                            val pathBuilder = HashUtils.startPath(17.65f, 6.35f)
                            pathBuilder.cubicTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                            pathBuilder.relativeCubicTo(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                            pathBuilder.relativeQuadTo(3.57f, 8.0f, 7.99f, 8.0f)
                            pathBuilder.relativeCubicTo(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                            // Moving left 2.08 from (19.73, 14) reaches (17.65, 14), where the
                            // inner arc begins. The outer arc spans 8 units from the centre (12,
                            // 12) and the inner one 6, so the ring is 2 units thick.
                            pathBuilder.relativeHorizontalLineTo(-2.08f)
                            // The inner arc goes back the other way. This cubic ends at (12, 18),
                            // the next at (6, 12), the quad at (12, 6) and the last cubic at
                            // (16.22, 7.78), ready for the arrowhead.
                            pathBuilder.relativeCubicTo(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                            pathBuilder.relativeCubicTo(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                            pathBuilder.relativeQuadTo(2.69f, -6.0f, 6.0f, -6.0f)
                            pathBuilder.relativeCubicTo(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                            // This draws a line to the absolute point (13, 11). It runs right 7 to
                            // (20, 11), then up to (20, 4).
                            pathBuilder.lineTo(13.0f, 11.0f)
                            pathBuilder.relativeHorizontalLineTo(7.0f)
                            pathBuilder.verticalLineTo(4.0f)
                            // The line is relative to (20, 4), ending at (17.65, 6.35), which is the
                            // path's starting point.
                            pathBuilder.relativeLineTo(-2.35f, 2.35f)
                            // close ends the subpath. The preceding relative line already lands on
                            // the start point, so closing adds no visible segment.
                            pathBuilder.close()
                            // The path commands are attached to the builder with the black brush
                            // before build is called, so the built icon contains the full ring and
                            // arrowhead.
                            ImageVectorBuilder.addPath(builder, pathBuilder.commands, 0, brush)
                            cachedIcon = builder.build()
                            // The icon is stored in the shared field so that later passes through
                            // this arm take the non-null path and only render.
                            ProfileComposables.cachedRefreshIcon = cachedIcon
                        }
                        val appCtx = AppContextHolder.application
                        val resId = R.string.common_refresh
                        val str = appCtx.getString(resId)
                        // The arm renders the cached or freshly built icon with the refresh label,
                        // passing the same tint and trailing integers as arm 10.
                        AppButton.render(cachedIcon, str, null, ColorHolder.unspecified, composer, 3072, 4)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            12 -> { // 12
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val appCtx = AppContextHolder.application
                        val resId = R.string.succession_confirm_title
                        val str = appCtx.getString(resId)
                        // Only the string and the composer carry values. Every other argument is a
                        // zero, null or false default. The trailing 262142 is also passed by the
                        // other plain titles in arms 14, 15, 25 and 28.
                        Text.render(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            14 -> { // 14
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val appCtx = AppContextHolder.application
                        val resId = R.string.admin_reject_request_title
                        val str = appCtx.getString(resId)
                        // Same plain-text call as arm 12, differing only in the string resource.
                        Text.render(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            15 -> { // 15
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val appCtx = AppContextHolder.application
                        val resId = R.string.admin_delete_member_confirmation_title
                        val str = appCtx.getString(resId)
                        // Same plain-text call as arm 12, differing only in the string resource.
                        Text.render(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            16 -> { // 16
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val appCtx = AppContextHolder.application
                        val resId = R.string.news_delete_title
                        val str = appCtx.getString(resId)
                        // Unlike the plain titles, the third argument is
                        // AppColors.deleteTitleColor instead of 0L. The trailing integer changes
                        // from 262142 to 262138 along with it.
                        Text.render(str, null, AppColors.deleteTitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            17 -> { // 17
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val appCtx = AppContextHolder.application
                        val resId = R.string.event_delete_description
                        val str = appCtx.getString(resId)
                        // Same shape as arm 16, but the color is AppColors.deleteBodyColor and the
                        // text is a description rather than a title.
                        Text.render(str, null, AppColors.deleteBodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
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
                        // Passes AppColors.navIconTint with trailing integers 0 and 4. Arm 24 uses
                        // exactly the same call, and arm 22 differs only in its tint.
                        AppButton.render(arrowBackIcon, str, null, AppColors.navIconTint, composer, 0, 4)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            19 -> { // 19
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val close = LineageUiKt.closeIcon()
                        val appCtx = AppContextHolder.application
                        val resId = R.string.news_delete_content_description
                        val str = appCtx.getString(resId)
                        // The tint comes from a literal ARGB value converted by Color2.fromArgb on
                        // each executed pass, not from AppColors. The trailing integers match arm
                        // 10.
                        AppButton.render(close, str, null, Color2.fromArgb(0xFFB00020L), composer, 3072, 4)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            20 -> { // 20
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val summaryIcon = ResultKt.navigateBackIcon()
                        // The button gets no content description, since the label argument is
                        // null. The first trailing integer is 3120 rather than the 3072 used when
                        // a label is present.
                        AppButton.render(summaryIcon, null, null, ColorHolder.unspecified, composer, 3120, 4)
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
                        // This is the only text arm that passes a FontStyle, here bold, and a
                        // color from BloodScreensKt. The two integers that go with them become
                        // 1573248 and 262074.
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
                        // Same back button as arm 18, but tinted with AppColors.bloodIconTint, the
                        // tint arm 23 also uses.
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
                        // The add icon shares the bloodIconTint and the trailing integers 0 and 4
                        // with the back button in arm 22.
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
                        // This body is identical to arm 18, including icon, label, tint and
                        // integers.
                        AppButton.render(arrowBackIcon, str, null, AppColors.navIconTint, composer, 0, 4)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            25 -> { // 25
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val appCtx = AppContextHolder.application
                        val resId = R.string.chat_message_placeholder
                        val str = appCtx.getString(resId)
                        // Same plain-text call as arm 12, differing only in the string resource.
                        Text.render(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            26 -> { // 26
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val send = AppUiUtils.sendIcon()
                        val appCtx = AppContextHolder.application
                        val resId = R.string.chat_send
                        val str = appCtx.getString(resId)
                        // The tint is 0L and the last integer is 12. The else-arm search button
                        // pairs a 0L tint with 12 in the same way.
                        AppButton.render(send, str, null, 0L, composer, 0, 12)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            27 -> { // 27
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
                        // Uses the HeritageScreens back icon but with the tint and integers of arm
                        // 10, ColorHolder.unspecified with 3072 and 4.
                        AppButton.render(arrowBackIcon, str, null, ColorHolder.unspecified, composer, 3072, 4)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            28 -> { // 28
                run {
                    // This arm obtains the composer through Composer.of rather than a cast. It
                    // tests the negated condition first, but the outcome matches the other arms:
                    // skip when shouldExecute is false, otherwise render.
                    val composer = Composer.of(p1)
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (!composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        composer.skipToGroupEnd()
                    } else {
                        val appCtx = AppContextHolder.application
                        val resId = R.string.news_input_title
                        val str = appCtx.getString(resId)
                        Text.render(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    }
                    return Unit
                }
            }
            // Kinds 0-5 (material3's date picker saver and intrinsic measurements) are library code, in
            // src/main/library-copies; kinds 6-9 and 13 are out for good in ComposeContentLambdaBranches.kt.
            6, 7, 8, 9, 13 -> return Unit
            else -> {
                run {
                    // The same casts apply here. A caller that reaches this arm with an index
                    // outside the listed values must still pass a Composer and an Int.
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (!composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        composer.skipToGroupEnd()
                    } else {
                        val searchIcon = HeritageScreens.searchIcon()
                        // The search button has no content description, a 0L tint and trailing
                        // integers 48 and 12.
                        AppButton.render(searchIcon, null, null, 0L, composer, 48, 12)
                    }
                    return Unit
                }
            }
        }
    }
}
