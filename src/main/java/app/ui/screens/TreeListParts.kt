package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bridge.composable
import theme.TextSecondary
import com.valtetro.app.R
import com.valtetro.app.core.model.Member

// The tree tab's list parts that MembersListContent builds: its empty state, its item keys and
// content types, and the admin's add-member entry.

/**
 * Item content over a state (`StateContent(state, kind)`); kind 11: the tree tab's empty level; kind 20:
 * the sign-in button's label (RequestFormContent kind 3), a small progress ring while the loading state holds true.
 */
class StateContent(@JvmField val state: Any?, @JvmField val kind: Int) : ge.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        if (kind == 20) {
            composable(composer) {
                if ((state as MutableState<*>).value as Boolean) {
                    CircularProgressIndicator(Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
                } else {
                    Text(stringResource(R.string.login_button))
                }
            }
            return Unit
        }
        composable(composer) {
            Text(stringResource(R.string.home_no_members), Modifier.padding(16.dp), color = TextSecondary)
        }
        return Unit
    }
}

/** A list's item key (`ItemKeySelector(kind)`); kind 11: a member by its id; kind 3: a blood group by its label (the chips' row). */
class ItemKeySelector(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = if (kind == 3) (item as com.valtetro.app.data.model.BloodGroup).label else (item as Member).memberId
}

/** The content type of the tree tab's member rows: none (every row is alike). */
object MemberContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

/**
 * An item that runs an action (`NullLambdaX2(action, kind)`); kind 4: the admin's add-member entry
 * at the tree's first level.
 */
class NullLambdaX2(@JvmField val action: () -> Any?, @JvmField val kind: Int) : ge.f_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as b1.k0_2
        composable(composer) {
            OutlinedButton(onClick = { action() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Icon(Icons.Default.PersonAdd, null)
                Text(stringResource(R.string.tree_add_member), Modifier.padding(start = 8.dp))
            }
        }
        return Unit
    }
}
