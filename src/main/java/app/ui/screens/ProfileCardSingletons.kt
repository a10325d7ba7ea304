package app.ui.screens

import androidx.compose.material3.Text
import app.bridge.composable
import app.context.appString
import com.valtetro.app.R

/** The member safety card's button labels (ProfileCardContent). */
object ProfileCardSingletons {
    internal class Label(val id: Int) : (b0.m1_2, b1.k0_2, Int) -> Unit {
        override fun invoke(scope: b0.m1_2, composer: b1.k0_2, changed: Int) = composable(composer) { Text(appString(id)) }
    }

    /** Opens the map at the member's last known position. */
    @JvmField val locationButtonLabel = l1.g_2(-1873020761, Label(R.string.safety_open_map), false)

    /** Opens the family's emergency documents for the member. */
    @JvmField val shareButtonLabel = l1.g_2(-1873020762, Label(R.string.safety_member_documents), false)

    /** Opens the member's profile. */
    @JvmField val memberIdButtonLabel = l1.g_2(-1873020763, Label(R.string.safety_view_profile), false)
}
