/*
 * Renders the search results header as one lazy list item. It turns the result count and the query
 * into a localized plural line, pads it, and draws it in the muted colour with the label style
 * from the typography local. The kind field is set by the constructor used, and a query string
 * marks kind 1.
 */
package app.ui.screens

import android.content.Context
import app.context.AppContextHolder
import com.valtetro.app.R
import layout.Paddings
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui2.AppTypographyLocal
import material.TextKt
import androidx.compose.material3.Typography
import material.labelStyle
import app.cel.functions.Composer
import app.ui2.AppColorScheme
import androidx.compose.ui.Modifier
import ui.INSTANCE

/**
 * payload holds either the query string (kind 1) or a result list (kind 0), and count is the
 * number used for the plural text.
 */
class SearchResultsContent : Function3<Any?, Any?, Any?, Any> {
    // 0 renders the bar list card, 1 renders the search results header
    val kind: Int
    val count: Int
    val payload: Any

    /**
     * Header constructor: count is the number of matches and query the text searched for.
     */
    constructor(count: Int, query: String) {
        kind = 1
        this.count = count
        payload = query
    }

    /**
     * List constructor: kind 0, with the list stored in payload.
     */
    constructor(results: List<*>, count: Int) {
        kind = 0
        payload = results
        this.count = count
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val unit = Unit
        val modifier = Modifier.INSTANCE
        val value = payload
        val total = count

        when (kind) {
            // Kind 0 (a card of labelled bars, which nothing builds) waits in SearchResultsContentBranches.kt.
            else -> {
                val query = value as String
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // When shouldExecute returns false, nothing is emitted and the group is skipped.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val baseCtx: Context = AppContextHolder.application
                    // total both picks the plural form and fills the first format argument, and
                    // query fills the second; e.g. total 1 selects the singular form with 1 and
                    // the query, while total 3 selects the plural form.
                    val msg = baseCtx.resources.getQuantityString(
                        R.plurals.search_results_for_query, total, total, query
                    )
                    // The padding values 20 and 14 frame the line inside the list.
                    val m = Paddings.paddingSymmetric(
                        modifier, 20f, 14f
                    )
                    // The style comes from the typography provided through the composition local,
                    // so it follows the app's theme.
                    val style = (composer.consume(AppTypographyLocal.typography) as Typography).labelStyle
                    TextKt.Text(
                        msg, m, AppColorScheme.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0,
                        131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
