package b1

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.bridge.composable
import com.valtetro.app.R

/**
 * R8's merged composable lambda class (tag, two captured values), of (composer, changed). Tag 22 is the admin
 * panel's tabs (SuccessionPanelContent's tab row): overview, join requests, roles, member tools; a tap selects
 * the tab in [first] (the pager state, a MutableIntState). Chosen here: the tabs' labels are the sections'
 * titles; [second] (the admin state) is not read.
 */
class m0_2(private val tag: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (tag) {
            22 -> {
                val pagerState = first as androidx.compose.runtime.MutableIntState
                composable(composer as k0_2) {
                    ADMIN_TABS.forEachIndexed { index, title ->
                        Tab(selected = pagerState.intValue == index, onClick = { pagerState.intValue = index }, text = { Text(stringResource(title)) })
                    }
                }
            }
        }
        return Unit
    }

    private companion object {
        val ADMIN_TABS = listOf(R.string.admin_overview_title, R.string.home_admin_requests, R.string.admin_roles_title, R.string.admin_status_title)
    }
}
