package yc

import app.theme.ThemeColors
import app.ui.screens.ScreenContentBuilder

/**
 * The icon card's colours (FamilyContent kind 4): the icon tinted in the theme's icon tint, the title in the app's
 * title text colour, the divider under the title row the theme's divider (chosen here from the existing palette).
 */
object SectionCardColors {
    @JvmField val iconTint: Long = ThemeColors.iconTint
    @JvmField val titleColor: Long = app.safety.AppColors.titleText
    @JvmField val dividerColor: Long = ThemeColors.dividerColor
}

/** The dropdown's clear entry (FamilyContent kind 5): the label as plain text, drawn by ScreenContentBuilder's text kind. */
@Suppress("UNUSED_PARAMETER")
fun TextContent(label: String, kind: Int): (Any?, Any?) -> Any? = ScreenContentBuilder(label, 2)

/** One dropdown option (FamilyContent kind 5): the option's label, optionLabel(option), as plain text. */
fun OptionContent(optionLabel: (Any?) -> String, option: Any?): (Any?, Any?) -> Any? =
    ScreenContentBuilder(optionLabel(option), 2)
