/*
 * Invoked with a d0.j_2 list scope, it hands d0.c_2.b up to two wrapped renderers: a title entry
 * when a non-blank title text results, then one body entry chosen by variant. The callbacks and
 * flags are only passed on to those renderers; invoke calls none of them itself.
 */
package app.ui.screens

import app.core.AppContextHolder
import app.family.HeritageProfilesUiState
import app.ui.ContentRenderer
import com.valtetro.app.R

class LazyColumnContent(
    val title: String,
    val variant: Int,
    val profile: HeritageProfilesUiState,
    val onPrimaryClick: () -> Any?,
    val onSecondaryClick: () -> Any?,
    val onTertiaryClick: () -> Any?,
    val onSave: (Any?) -> Any?,
    val header: () -> Any?,
    val isEditable: Boolean,
    val primaryContent: () -> Any?,
    val secondaryContent: () -> Any?,
    val footer: (Any?) -> Any?,
    val extraContent: () -> Any?
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // The cast throws ClassCastException when the argument is not a d0.j_2.
        val lazy = o as d0.j_2
        val q = profile

        // Without a title, fall back to the profile's message or the saved-state text.
        val t = if (title.isBlank()) {
            // A non-null message wins over savedKind; an unknown savedKind gives an empty string,
            // which skips the title entry below.
            q.message ?: when (q.savedKind) {
                "profile" -> AppContextHolder.application.getString(R.string.heritage_profile_saved)
                "family" -> AppContextHolder.application.getString(R.string.heritage_family_saved)
                else -> ""
            }
        } else title
        if (!t.isBlank()) {
            d0.c_2.b(lazy, l1.g_2(-1787186652, j0.i1_2(t, q, title, onPrimaryClick, 5), true))
        }
        // Variant 0 gives FamilyContent, 1 gives EditProfileContent with the edit callbacks and
        // isEditable, and any other value falls back to ContentRenderer with code 11.
        when (variant) {
            0 -> {
                d0.c_2.b(
                    lazy,
                    l1.g_2(-859737561, FamilyContent(q, onSecondaryClick, onTertiaryClick, header, onSave), true)
                )
            }
            1 -> {
                d0.c_2.b(
                    lazy,
                    l1.g_2(
                        -416032034,
                        EditProfileContent(q, primaryContent, secondaryContent, extraContent, footer, isEditable),
                        true
                    )
                )
            }
            else -> {
                d0.c_2.b(lazy, l1.g_2(1364544318, ContentRenderer(q, 11), true))
            }
        }
        return Unit
    }
}
