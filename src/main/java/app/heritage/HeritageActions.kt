package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens.TripleActionHandler
import com.valtetro.app.R

/** The heritage screens' action section as compiled code calls it (composer and changed flags last). */
object HeritageActions {
    /**
     * Three actions, one a heritage view: the user's profile, the family's ancestry, the comparison.
     * Its restart is TripleActionHandler's default kind.
     */
    @JvmStatic
    fun ActionSection(onProfile: () -> Any?, onAncestry: () -> Any?, onComparison: () -> Any?, composer: b1.k0_2, changed: Int) {
        composer.a0(1433018127)
        app.bridge.composable(composer) {
            Actions(listOf(R.string.heritage_tab_my_profile to onProfile, R.string.heritage_tab_family_ancestry to onAncestry, R.string.heritage_tab_comparison to onComparison))
        }
        composer.t()?.updateScope { c, _ -> TripleActionHandler(onProfile, onAncestry, onComparison, changed, 1).invoke(b1.k0_2.of(c), 0) }
    }
}

@Composable
private fun Actions(actions: List<Pair<Int, () -> Any?>>) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        actions.forEach { (label, action) ->
            OutlinedButton(onClick = { action() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(label)) }
        }
    }
}
