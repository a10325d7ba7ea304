/*
 * Supplies the inside of two buttons that follow one pattern: while model.isLoading is true a 20dp
 * spinner in OnPrimary replaces the label, and otherwise an 18dp icon, an 8dp gap and a text label
 * are shown. Both are RowScope extensions, so they place their children in the row of the button
 * that calls them.
 */
package app.ui.family

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Login
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.family.AuthUiState
import app.ui.theme.AppColors.OnPrimary
import com.valtetro.app.R

@Composable
fun RowScope.loginButtonContent(model: AuthUiState) {
    // Spinner and label swap completely, so the content's width changes while loading.
    if (model.isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = OnPrimary,
            strokeWidth = 2.dp
        )
    } else {
        Icon(
            Icons.AutoMirrored.Filled.Login,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(8.dp))
        // The size is raised to 16sp on top of labelLarge, and no color is set, so the text takes
        // the content color provided around it.
        Text(
            text = stringResource(R.string.login_button),
            style = MaterialTheme.typography.labelLarge.copy(fontSize = 16.sp)
        )
    }
}

@Composable
fun RowScope.submitApprovalButtonContent(model: AuthUiState) {
    if (model.isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = OnPrimary,
            strokeWidth = 2.dp
        )
    } else {
        Icon(
            Icons.AutoMirrored.Filled.Send,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(8.dp))
        // Unlike the login label, this one sets OnPrimary itself and keeps the default text style.
        Text(
            text = stringResource(R.string.signup_submit_approval),
            color = OnPrimary
        )
    }
}
