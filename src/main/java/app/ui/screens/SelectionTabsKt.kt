package app.ui.screens

import androidx.compose.material3.TabRow
import androidx.compose.runtime.currentComposer
import app.bridge.composable

/** The file class of SelectionTabs, as CertificateContentLambda (its restart, variant 0) calls it. */
object SelectionTabsKt {
    /**
     * Two tabs labelled by the strings [firstLabel] and [secondLabel], [selected] the chosen index; a tap hands
     * [onSelect] the tab's index. The row's tabs are CertificateContentLambda variant 1; a restart group re-run
     * by its variant 0.
     */
    @JvmStatic
    fun SelectionTabs(selected: Int, firstLabel: Int, secondLabel: Int, onSelect: ge.c_2, composer: b1.k0_2, changed: Int) {
        composer.a0(-1352707429)
        composable(composer) {
            TabRow(selectedTabIndex = selected) {
                CertificateContentLambda(selected, onSelect, firstLabel, secondLabel).invoke(b1.k0_2.of(currentComposer), 0)
            }
        }
        composer.t()?.updateScope { c, _ ->
            CertificateContentLambda(selected, firstLabel, secondLabel, onSelect, changed).invoke(b1.k0_2.of(c), 0)
        }
    }
}
