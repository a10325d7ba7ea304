package app.heritage

import app.bridge.composable
import app.ui.screens.EventRow
import com.valtetro.app.core.model.FamilyEvent

/** Event rows compiled list items call (FamilyListItems kind 3), as called: composer and changed last. */
object EventViews {
    /** A family event's row, the dashboard's EventRow; a tap runs [onClick]. */
    @JvmStatic
    fun FamilyEventRow(event: FamilyEvent, onClick: () -> Unit, composer: b1.k0_2, changed: Int) =
        composable(composer) { EventRow(event) { _, _ -> onClick() } }
}
