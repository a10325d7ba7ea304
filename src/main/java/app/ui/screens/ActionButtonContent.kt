/*
 * Draws the inside of an action button for one of eleven branches chosen by kind. The constructor
 * fixes kind and isActionLoading, and each invoke call puts out icons, spacers, text or a
 * CircularProgress through the given composer. Between calls the class keeps only those two
 * constructor values, so changing the kind or the flag needs a new instance. Labels come from
 * AppContextHolder.application.getString, except in the fallback branch, which uses
 * getStringResource with the composer. What isActionLoading does depends on the branch: in some it
 * swaps the label text or color, and in others it swaps the content for a progress indicator.
 */
package app.ui.screens

import app.core.AppContextHolder
import app.functions.BoxModifiers
import app.heritage.getAddIcon
import app.heritage.getCheckIcon
import app.heritage.getEventIcon
import app.heritage.getPictureAsPdfIcon
import app.heritage.getStringResource
import app.safety.SafetyColors
import app.ui2.AppButton
import app.ui2.CircularProgress
import com.valtetro.app.R

// Content of several buttons; kind selects which one is drawn.
class ActionButtonContent(
    val kind: Int,
    val isActionLoading: Boolean
) : Function3<Any, b1.k0_2, Int, Unit> {
    /**
     * The scope argument is never read. Only composer and changed are used, and any kind outside 0
     * to 9, negatives included, goes to the else branch.
     */
    override operator fun invoke(scope: Any, composer: b1.k0_2, changed: Int) {
        // Every branch starts with the same check on changed, passing its lowest bit and whether
        // its bits 0 and 4 together differ from 16. For example, changed = 16 gives 0 and false,
        // changed = 17 gives 1 and true, and changed = 0 gives 0 and true.
        when (kind) {
            0 -> {
                // Draws only when the composer asks for it, otherwise skips the group.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Icon size 18 and gap 8 go to BoxModifiers.size and BoxModifiers.width, and
                    // both calls start from the same r1.o_2.b base value.
                    val iconSize = 18
                    val spacer = 8
                    val white = y1.r_2.c
                    val modifier = r1.o_2.b

                    AppButton(
                        imageVector = getAddIcon(),
                        contentDescription = null,
                        modifier = BoxModifiers.size(modifier, iconSize),
                        tint = white,
                        composer,
                        3504,
                        0
                    )
                    b0.d_2.e(
                        composer,
                        BoxModifiers.width(modifier, spacer)
                    )
                    // In this branch the flag never shows a spinner; it only picks between two
                    // labels, news_post_new when true and news_post_first when false.
                    val text = if (isActionLoading) {
                        AppContextHolder.application.getString(R.string.news_post_new)
                    } else {
                        AppContextHolder.application.getString(R.string.news_post_first)
                    }
                    y0.ha_2.b(text, null, white, 0L, g3.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0,
                        262074)
                } else {
                    composer.T()
                }
            }

            1 -> {
                // Branches 1, 4, 5, 6, 7, 9 and else open each side of the isActionLoading split
                // with composer.Z and a constant used only there, and close it with
                // composer.p(false). Keep one Z and one p(false) on each side when adding content.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    if (isActionLoading) {
                        composer.Z(-1821182079)
                        // While the flag is true, a size 16 CircularProgress in
                        // SafetyColors.danger takes the place of the blood_send_alert label.
                        CircularProgress(BoxModifiers.size(r1.o_2.b, 16), SafetyColors.danger, 2, 0L, 0, 0.0f, composer, 390, 56)
                        composer.p(false)
                    } else {
                        composer.Z(-1821047539)
                        val text = AppContextHolder.application.getString(R.string.blood_send_alert)
                        y0.ha_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
            }
            // Shows text only, and the flag changes its color. True gives SafetyColors.onSurface,
            // while false gives the value y1.r_2.b returns for 0.45 and onSurface.
            2 -> { // Save
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val saveText = AppContextHolder.application.getString(R.string.common_save)
                    val cannotSaveColor = y1.r_2.b(0.45f, SafetyColors.onSurface)
                    val saveColor = SafetyColors.onSurface

                    y0.ha_2.b(saveText, null, if (isActionLoading) saveColor else cannotSaveColor, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.T()
                }
            }
            // Has the same icon, gap and label layout as kind 0, with the same sizes, tint and
            // numeric arguments, but uses the event strings.
            3 -> {
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val iconSize = 18
                    val spacer = 8
                    val white = y1.r_2.c
                    val modifier = r1.o_2.b

                    AppButton(
                        imageVector = getAddIcon(),
                        contentDescription = null,
                        modifier = BoxModifiers.size(modifier, iconSize),
                        tint = white,
                        composer,
                        3504,
                        0
                    )
                    b0.d_2.e(
                        composer,
                        BoxModifiers.width(
                            modifier,
                            spacer
                        )
                    )
                    // True selects event_create_new and false selects event_create_first, so here
                    // too the flag picks a label and not a spinner.
                    val text = if (isActionLoading) {
                        AppContextHolder.application.getString(R.string.event_create_new)
                    } else {
                        AppContextHolder.application.getString(R.string.event_create_first)
                    }
                    y0.ha_2.b(text, null, white, 0L, g3.j_2.f, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0,
                        262074)
                } else {
                    composer.T()
                }
            }

            // When the flag is true, a size 18 CircularProgress tinted y1.r_2.c is drawn.
            // Otherwise the heritage_save_changes label is drawn with default arguments.
            4 -> {
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    if (isActionLoading) {
                        composer.Z(-796244982)
                        CircularProgress(BoxModifiers.size(r1.o_2.b, 18), y1.r_2.c, 2, 0L, 0, 0.0f, composer, 438, 56)
                        composer.p(false)
                    } else {
                        composer.Z(-796241626)
                        val btnText = AppContextHolder.application.getString(R.string.heritage_save_changes)
                        y0.ha_2.b(btnText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
            }


            5 -> {
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    if (isActionLoading) {
                        composer.Z(1556193148)
                        // colorSoftPink, turned into a Long through value.toLong(), colors both
                        // the spinner and the memorial_post_tribute label, so the two states share
                        // one color.
                        CircularProgress(BoxModifiers.size(r1.o_2.b, 16), colorSoftPink.value.toLong(), 2, 0L, 0, 0.0f, composer, 438, 56)
                        composer.p(false)
                    } else {
                        composer.Z(1556196205)
                        val btnText = AppContextHolder.application.getString(R.string.memorial_post_tribute)
                        y0.ha_2.b(btnText, null, colorSoftPink.value.toLong(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                            262138)
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
            }
            // Unlike the other spinner branches, this one shows text in both states.
            6 -> { // Save
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    if (isActionLoading) {
                        composer.Z(797723025)
                        val modifier = r1.o_2.b
                        // When the flag is true, a size 16 spinner, an 8 gap and the story_saving
                        // label sit side by side. When it is false, only story_save is drawn.
                        CircularProgress(BoxModifiers.size(modifier, 16), y1.r_2.c, 2, 0L, 0, 0.0f, composer, 438, 56)
                        b0.d_2.e(composer, BoxModifiers.width(modifier, 8))
                        y0.ha_2.b(
                            AppContextHolder.application.getString(R.string.story_saving),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                        )
                        composer.p(false)
                    } else {
                        composer.Z(797963089)
                        y0.ha_2.b(
                            AppContextHolder.application.getString(R.string.story_save),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                        )
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
            }


            // A size 18 spinner tinted y1.r_2.c takes the place of the profile_save_safety label.
            // When the flag is false, that label is drawn in the same y1.r_2.c value.
            7 -> {
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    if (isActionLoading) {
                        composer.Z(-557526853)
                        CircularProgress(BoxModifiers.size(r1.o_2.b, 18), y1.r_2.c, 2, 0L, 0, 0.0f, composer, 438, 56)
                        composer.p(false)
                    } else {
                        composer.Z(-557394452)
                        val saveText = AppContextHolder.application.getString(R.string.profile_save_safety)
                        y0.ha_2.b(saveText, null, y1.r_2.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                            262138)
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
            }

            // Draws only an icon, with no text or spinner, and passes a null modifier in place of
            // a sized one.
            8 -> {
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // The icon tint follows the flag: true gives SafetyColors.safe and false gives
                    // SafetyColors.neutral.
                    val bg = if (isActionLoading) SafetyColors.safe else SafetyColors.neutral
                    AppButton(
                        imageVector = getEventIcon(),
                        contentDescription = null,
                        modifier = null,
                        tint = bg,
                        composer,
                        48,
                        4
                    )
                } else {
                    composer.T()
                }
            }
            // When the flag is true, the icon and label are replaced by a size 18 danger spinner.
            // When it is false, the PDF icon, an 8 gap and the certificate_generate_pdf label are
            // drawn.
            9 -> {
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val iconSize = 18
                    val modifier = r1.o_2.b

                    if (isActionLoading) {
                        composer.Z(-401528465)
                        CircularProgress(BoxModifiers.size(modifier, iconSize), SafetyColors.danger, 2, 0L, 0, 0.0f, composer, 390, 56)
                        composer.p(false)
                    } else {
                        composer.Z(-401396839)
                        AppButton(
                            imageVector = getPictureAsPdfIcon(),
                            contentDescription = null,
                            modifier = BoxModifiers.size(modifier, iconSize),
                            tint = 0L,
                            composer,
                            432,
                            8
                        )
                        b0.d_2.e(
                            composer,
                            BoxModifiers.width(modifier, 8)
                        )
                        y0.ha_2.b(
                            AppContextHolder.application.getString(R.string.certificate_generate_pdf),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                        )
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
            }

            else -> {
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = r1.o_2.b

                    if (isActionLoading) {
                        composer.Z(-1230766907)
                        // At 20, this spinner is larger than the 16 or 18 used in the other
                        // branches.
                        val spinnerSize = 20
                        CircularProgress(BoxModifiers.size(modifier, spinnerSize), SafetyColors.danger, 2, 0L, 0, 0.0f, composer, 390, 56)
                        composer.p(false)
                    } else {
                        composer.Z(501057130)
                        val iconSize = 18
                        val spacer = 8

                        // The check icon is given tint 0L, like the PDF icon in kind 9, while
                        // kinds 0 and 3 pass y1.r_2.c.
                        AppButton(
                            imageVector = getCheckIcon(),
                            contentDescription = null,
                            modifier = BoxModifiers.size(modifier, iconSize),
                            tint = 0L,
                            composer,
                            432,
                            8
                        )
                        b0.d_2.e(
                            composer,
                            BoxModifiers.width(modifier, spacer)
                        )
                        // This is the only label read through getStringResource with the composer,
                        // and it is colored SafetyColors.danger.
                        y0.ha_2.b(
                            getStringResource(R.string.create_family_button, composer),
                            null, SafetyColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                        )
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
            }
        }    }
}
