package y0

import androidx.compose.material3.Text
import app.bridge.composable
import b1.k0_2
import com.valtetro.app.data.model.BloodGroup

/**
 * An R8-merged group of chip labels in material3's package, as `l1.l_2.d` takes them (composer, changed).
 * The app's kind 6: a blood group's label (BloodGroupItemContent variant 2); kinds 7 (a story type) and
 * 8 (a currency): ListItemContentRenderer 3 and 4, which no route builds.
 */
class v1_2(private val captured: Any?, private val kind: Int) : ge.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k0_2
        val changed = (p2 as Number).toInt()
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            when (kind) {
                6 -> composable(composer) { Text((captured as BloodGroup).label) }
                // A story type's and a currency's chip labels (ListItemContentRenderer 3, 4), as the source-form
                // StoryTypeSelector and NewProjectScreen label theirs.
                7 -> composable(composer) { Text(app.ui.screens.storyTypeLabel(captured as com.valtetro.app.core.model.StoryType?)) }
                8 -> composable(composer) { Text((captured as com.valtetro.app.data.model.ProjectCurrency).symbol) }
            }
        } else {
            composer.T()
        }
        return Unit
    }
}
