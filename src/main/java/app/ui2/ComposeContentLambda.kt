package app.ui2

import app.cel.functions.Composer
import app.core.AppContextHolder
import app.graphics.ColorHolder
import app.heritage.AppUiUtils
import app.heritage.HeritageScreens
import app.heritage.LineageUiKt
import app.graphics.Color2
import app.icons.ResultKt
import app.theme.AppColors
import com.valtetro.app.R


/**
 * Adapts a set of small UI bodies to one two-argument function type. The index picked at
 * construction decides which body runs on every call, and it never changes afterwards.
 */
@Suppress("FunctionName", "ClassName", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
class ComposeContentLambda(val index: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the index selects the body.
    constructor(marker: Int, index: Int) : this(index)

    /**
     * Each branch casts p1 and p2 to the types it expects, so passing the wrong types throws
     * ClassCastException. Any index not listed below, including negative ones, falls through to
     * the search-icon button at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            10 -> { // 10
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    // Cases 10 to 28 and the fallback share this bit test. The op flag comes from
                    // bit 0 of the incoming Int, and it alone picks the 1 or 0 passed to
                    // shouldExecute.
                    val op = (int and 1) != 0
                    // shouldSkip is false only when the low two bits are exactly 2. For example, 2
                    // gives op=false and shouldSkip=false, 3 gives op=true and shouldSkip=true,
                    // and 0 gives op=false and shouldSkip=true.
                    val shouldSkip = (int and 3) != 2
                    if (composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        val f = ResultKt.navigateBackIcon()
                        val appCtx = AppContextHolder.application
                        val resId = R.string.common_back
                        // The label is looked up through the application context on every call
                        // that renders. It is not cached the way the refresh icon is.
                        val str = appCtx.getString(resId)
                        AppButton.render(f, str, null, ColorHolder.unspecified, composer, 3072, 4)
                    } else {
                        // When shouldExecute returns false, nothing is rendered and skipToGroupEnd
                        // is called instead. Every branch below keeps this pairing.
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
                        Text.render(str, null, AppColors.deleteBodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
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
                        // This tint is a fixed ARGB literal rather than an AppColors entry, so
                        // changes to AppColors do not reach this button.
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
                        // Unlike case 10, which uses the same icon, this button passes a null
                        // content description.
                        AppButton.render(summaryIcon, null, null, ColorHolder.unspecified, composer, 3120, 4)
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
                        AppButton.render(arrowBackIcon, str, null, ColorHolder.unspecified, composer, 3072, 4)
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            28 -> { // 28
                run {
                    val composer = Composer.of(p1)
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    // The condition is inverted compared with the earlier cases, but the outcome
                    // is the same: skipToGroupEnd runs only when shouldExecute returns false.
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
            // src/main/library-copies; kinds 6-9, 11, 13, 18, 21-24 are out for good in ComposeContentLambdaBranches.kt.
            6, 7, 8, 9, 11, 13, 18, 21, 22, 23, 24 -> return Unit
            else -> {
                // This runs for index 29 and for every other value not matched above. It renders
                // the search icon with a null content description.
                run {
                    val composer = p1 as Composer
                    val int = p2 as Int
                    val op = (int and 1) != 0
                    val shouldSkip = (int and 3) != 2
                    if (!composer.shouldExecute(if (op) 1 else 0, shouldSkip)) {
                        composer.skipToGroupEnd()
                    } else {
                        val searchIcon = HeritageScreens.searchIcon()
                        AppButton.render(searchIcon, null, null, 0L, composer, 48, 12)
                    }
                    return Unit
                }
            }
        }
    }
}