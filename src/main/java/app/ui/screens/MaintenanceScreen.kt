/*
 * Draws a full-screen maintenance notice over a fixed background colour. A centred column holds a
 * tool badge, a localized title, the passed-in message in a tinted card and a footer label. The
 * object also exposes its colour values, and invoke forwards to show so that callers can use the
 * object like a function. While show is in the composition its back handler stays enabled, so the
 * notice cannot be dismissed with the back action.
 */
package app.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtetro.app.R
import app.context.AppContextHolder

/** Full-screen maintenance notice; back presses are swallowed while it is shown. */
object MaintenanceScreen {
    const val INITIAL = 0
    val TitleColor = Color(0xFF7A3E00)
    val AccentColor = Color(0xFFC47A1A)
    /** [AccentColor] packed, as ScreenContentBuilder kind 24 passes it to a Text call. */
    val accentColor: Long get() = AccentColor.value.toLong()
    val BackgroundColor = Color(0xFFFBF8F4)
    val SecondaryColor = Color(0xFF6B4226)

    /** As the version gate calls it: MaintenanceScreen(message = ...). */
    @Composable
    operator fun invoke(message: String) = show(message)

    @Composable
    fun show(message: String) {
        // The empty lambda with enabled = true consumes each back event, so it never reaches the
        // activity or any outer handler.
        BackHandler(enabled = true) {}
        Box(
            modifier = Modifier.fillMaxSize().background(BackgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.padding(32.dp).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A fixed 96dp square with 24dp corners frames the white icon, so the badge keeps
                // the same size on every screen.
                Surface(
                    modifier = Modifier.size(96.dp),
                    shape = RoundedCornerShape(24.dp),
                    color = AccentColor,
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(imageVector = Icons.Filled.Build, contentDescription = null, tint = Color.White)
                    }
                }
                Spacer(Modifier.height(28.dp))
                // The title is read through AppContextHolder.application rather than
                // stringResource, so this line needs that application context to be available when
                // the screen composes.
                Text(
                    text = AppContextHolder.application.getString(R.string.maintenance_title),
                    color = TitleColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(16.dp))
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = AccentColor.copy(alpha = 0.08f),
                ) {
                    // The message is shown exactly as passed, centred, with no line limit or
                    // truncation.
                    Text(text = message, modifier = Modifier.padding(16.dp), textAlign = TextAlign.Center)
                }
                Spacer(Modifier.height(32.dp))
                Text(
                    text = "Treehaven",
                    color = AccentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
