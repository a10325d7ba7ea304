package app.ui.screens

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.context.AppContextHolder
import app.family.AdminUiState
import com.valtetro.app.R
import com.valtetro.app.core.model.Family

/** The family the admin screen shows (the state holds it as familyInfo). */
internal val AdminUiState.family: Family?
    get() = familyInfo

/**
 * The invite button: shares the family's invite code through the system share sheet. Without a
 * family or a code there is nothing to share.
 */
internal fun handleInviteButtonClick(familyState: AdminUiState, context: Context) {
    val family = familyState.family ?: return
    val code = family.inviteCode
    if (code.isBlank()) return
    val text = AppContextHolder.getString(R.string.admin_invite_share_text, family.familyName, code)
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    val chooser = Intent.createChooser(send, AppContextHolder.getString(R.string.admin_invite_share))
    if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}

/** The contents of the invite card's two buttons. */
internal object InviteCodeButtonContents {
    val invite: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Share, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
        Spacer(Modifier.width(8.dp))
        Text(AppContextHolder.getString(R.string.admin_invite_share), color = Color.White)
    }
    val regenerate: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Refresh, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(AppContextHolder.getString(R.string.admin_invite_regenerate))
    }
}
