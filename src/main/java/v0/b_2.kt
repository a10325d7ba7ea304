package v0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import app.heritage.MemberIcons

/** stringResource(id), composer last, as compiled slot bodies call it. */
object b_2 {
    @JvmStatic fun G(id: Int, composer: b1.k0_2): String = MemberIcons.stringRes(id, composer)
    /** A password field's "shown" icon (NavContentLambda 24, 26, 29). */
    @JvmStatic fun C(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Visibility
    /** The welfare-check row's icon (TreeCardLambda's last kind). Chosen here: the filled warning sign. */
    @JvmStatic fun y(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Warning
    /**
     * The admin screen's health check and audit log cards (AdminButtonContent 14, 15): the health check's badge and
     * both cards' trailing icon. Chosen here: the right arrow (nothing tells which icon; it ends both cards).
     */
    @JvmStatic fun w(): androidx.compose.ui.graphics.vector.ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
    /** The audit log card's badge (AdminButtonContent 15). Chosen here: the history icon. */
    @JvmStatic fun z(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.History
    /** The search's events category icon (SectionItemRenderer 0): the events icon, as the home stats' events tile. */
    @JvmStatic fun x(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Event
}
