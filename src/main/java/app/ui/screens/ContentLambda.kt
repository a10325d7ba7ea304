package app.ui.screens

import androidx.compose.runtime.MutableIntState
import com.valtetro.app.R

/**
 * The heritage profiles screen's TabRow body as navigation4.ProfileScreenLambda kind 1 builds it (kind 6, over
 * [tabState]): the first commit's two tabs, CertificateContentLambda variant 1, "My profile" and "Family ancestry"
 * (the labels SelectionTabs takes on that screen), a tap setting [tabState] to the tab's index.
 */
class ContentLambda(val tabState: MutableIntState, val kind: Int) : ge.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val onSelect = object : ge.c_2 {
            override fun invoke(p1: Any?): Any? {
                tabState.intValue = p1 as Int
                return Unit
            }
        }
        return CertificateContentLambda(
            tabState.intValue, onSelect, R.string.heritage_tab_my_profile, R.string.heritage_tab_family_ancestry,
        ).invoke(composer, changed)
    }
}
