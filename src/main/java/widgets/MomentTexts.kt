package widgets

import home.MomentEntry

/** A moment's lines as app.ui.ContentRenderer kind 9 reads them. */
object MomentTexts {
    @JvmStatic
    fun title(moment: MomentEntry): String = moment.title

    @JvmStatic
    fun subtitle(moment: MomentEntry): String = moment.subtitle
}
