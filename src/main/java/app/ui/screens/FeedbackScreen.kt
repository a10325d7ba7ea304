/*
 * Renders a feedback form: a gradient header with a back button, a picker with one card per
 * FeedbackCategory constant, a description field, a read-only card of device, OS and app version
 * details, and a submit button. Five remembered MutableState holders carry the chosen category,
 * the typed text, the submitting and submitted flags and an optional error message. The submit
 * button hands those holders, together with the user and device details, to FeedbackSubmitAction.
 * While submitted is true, a confirmation panel replaces the form, and its button only calls
 * onBack. FeedbackContent wraps the screen in a restart group and registers ScreenContentLambda to
 * re-run it with the same arguments.
 */
@file:JvmName("FeedbackScreen")

package app.ui.screens

import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import com.valtetro.app.data.model.FeedbackCategory
import app.context.application
import app.context.appString as localizedString

/**
 * Shared palette as ARGB hex. These are public top-level vals, so other code in the package can
 * reach them too.
 */
val darkBrown   = Color(0xFF7A3E00)
val brown       = Color(0xFF9A5000)
val accent      = Color(0xFFC47A1A)
val paleSurface = Color(0xFFFEF9F4)
val cardWhite   = Color(0xFFFFFFFF)
val borderBeige = Color(0xFFE8D5B8)
val darkText    = Color(0xFF3D1F00)
val mutedText   = Color(0xFFA07850)

/**
 * Stateless from the caller's view: every value it changes lives in remembered state inside it,
 * and the only way out is onBack, from either the header or the confirmation panel.
 */
@Composable
fun FeedbackScreen(
    user        : AppUser?,
    appVersion  : String,
    onBack      : () -> Unit,
)
{
    val context = LocalContext.current

    // Each value is kept both as its MutableState holder and as a delegated var. The var is read
    // and written here, while the holder object itself goes to FeedbackSubmitAction, so any change
    // the action makes to a holder recomposes this screen.
    val categoryState    = remember { mutableStateOf(FeedbackCategory.BUG) }
    var category by categoryState
    val descriptionState = remember { mutableStateOf("") }
    var description by descriptionState
    val submittingState  = remember { mutableStateOf(false) }
    var submitting by submittingState
    val submittedState   = remember { mutableStateOf(false) }
    var submitted by submittedState
    val errorState       = remember { mutableStateOf<String?>(null) }
    var error by errorState

    // Manufacturer and model joined by one space, e.g. "Acme" and "X1" give "Acme X1".
    val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
    // The formatted string gets the release name and API level as two arguments, e.g. "14" and 34
    // on Android 14.
    val osVersion   = localizedString(R.string.feedback_android_version, Build.VERSION.RELEASE, Build.VERSION.SDK_INT)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(paleSurface),
    ) {
        // Header strip: the back button is pinned to the start edge and the title column is
        // centred over the full width, so they overlap rather than share space.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.horizontalGradient(listOf(darkBrown, brown)))
                .padding(horizontal = 4.dp, vertical = 14.dp),
        ) {
            IconButton(
                onClick  = onBack,
                modifier = Modifier.align(Alignment.CenterStart),
            ) {
                ScreenLambdaGroupOne.headerLambda(b1.k0_2.of(currentComposer), 0)
            }
            Column(
                modifier            = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = "!", fontSize = 20.sp)
                Text(
                    text = localizedString(R.string.feedback_title),
                    style = MaterialTheme.typography.headlineMedium.copy(color = Color.White),
                )
            }
        }

        // The flag switches the body between two layouts. The form state is still remembered while
        // the confirmation shows.
        if (submitted)
        {
            Box(
                modifier         = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier            = Modifier.padding(32.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = "OK", fontSize = 56.sp)
                    Text(
                        text = localizedString(R.string.feedback_submitted_title),
                        style = MaterialTheme.typography.headlineSmall.copy(
                            color      = darkText,
                            fontWeight = FontWeight.SemiBold,
                        ),
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = localizedString(R.string.feedback_submitted_description),
                        style = MaterialTheme.typography.bodyMedium.copy(color = mutedText),
                        textAlign = TextAlign.Center,
                    )
                    // Leaving after a successful send goes through the same onBack as the header.
                    Button(
                        onClick  = onBack,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        shape    = RoundedCornerShape(28.dp),
                        colors   = ButtonDefaults.buttonColors(containerColor = darkBrown),
                    ) {
                        ScreenLambdaGroupOne.contentLambda(b1.k0_2.of(currentComposer), 0)
                    }
                }
            }
        }
        else
        {
            // verticalScroll comes before padding, so the 16 dp padding sits inside the scrolled
            // content and scrolls with it. spacedBy(14.dp) adds a gap between every child,
            // including the spacers.
            Column(
                modifier            = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // With the 14 dp spacing after it, the heading starts 16 + 4 + 14 = 34 dp below
                // the column's top.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = localizedString(R.string.feedback_category_heading),
                    style = MaterialTheme.typography.labelMedium.copy(
                        color         = mutedText,
                        letterSpacing = 1.sp,
                    ),
                )

                // One card for each constant, in declaration order. The label is the raw constant
                // name, not a localized string.
                FeedbackCategory.values().forEach { cat ->
                    val isSelected = category == cat
                    // Tapping a card only writes category. isSelected is recomputed on the next
                    // composition, which moves the tint and heavier border to that card.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { category = cat },
                        shape    = RoundedCornerShape(12.dp),
                        colors   = CardDefaults.cardColors(
                            containerColor = if (isSelected) Color(0xFFFFF4E6) else cardWhite,
                        ),
                        border   = BorderStroke(
                            (if (isSelected) 1.5 else 0.5).toFloat().dp,
                            if (isSelected) accent else borderBeige,
                        ),
                    ) {
                        Text(
                            text       = cat.name,
                            modifier   = Modifier.padding(14.dp),
                            color      = if (isSelected) darkText else mutedText,
                            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = application.getString(R.string.feedback_description_heading),
                    style = MaterialTheme.typography.labelMedium.copy(
                        color         = mutedText,
                        letterSpacing = 1.sp,
                    ),
                )

                // At least five lines tall and never under 140 dp. It grows with longer text and
                // the outer column scrolls.
                OutlinedTextField(
                    value         = description,
                    onValueChange = {
                        description = it
                        error       = null
                    },
                    modifier      = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 140.dp),
                    placeholder   = {
                        ScreenLambdaGroupOne.footerLambda(b1.k0_2.of(currentComposer), 0)
                    },
                    minLines      = 5,
                    shape         = RoundedCornerShape(12.dp),
                    colors        = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor   = accent,
                        unfocusedBorderColor = borderBeige,
                    ),
                )

                // Device and app details that go with the report
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape    = RoundedCornerShape(12.dp),
                    colors   = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5)),
                    border   = BorderStroke(0.5f.dp, borderBeige),
                ) {
                    // Shows the same three values that go to FeedbackSubmitAction, so the user
                    // sees what accompanies the report.
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(text = deviceModel, style = MaterialTheme.typography.bodySmall, color = mutedText)
                        Text(text = osVersion, style = MaterialTheme.typography.bodySmall, color = mutedText)
                        Text(text = appVersion, style = MaterialTheme.typography.bodySmall, color = mutedText)
                    }
                }

                // Rendered only while error is non-null.
                error?.let { msg ->
                    Text(
                        text = msg,
                        style = MaterialTheme.typography.bodySmall.copy(color = Color(0xFFBA1A1A)),
                    )
                }
                // The early return covers taps that arrive before a recomposition has applied
                // enabled = false. Together the guard and enabled keep a second
                // FeedbackSubmitAction from starting while submitting is true.
                Button(
                    onClick  = {
                        if (submitting) return@Button
                        FeedbackSubmitAction(user, appVersion, deviceModel, osVersion, descriptionState, errorState, submittingState, categoryState, submittedState).invoke()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    enabled  = !submitting,
                    shape    = RoundedCornerShape(28.dp),
                    colors   = ButtonDefaults.buttonColors(containerColor = darkBrown),
                ) {
                    // The spinner fills the 52 dp button's content area in place of the label
                    // while a send is in progress.
                    if (submitting)
                        CircularProgressIndicator(
                            modifier = Modifier.fillMaxSize(),
                            color    = Color.White,
                        )
                    else
                        Text(text = localizedString(R.string.feedback_submit))
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * FeedbackScreen as compiled callers call it ([message] is the app version it shows): a restart group over the source-form
 * screen, re-run by ScreenContentLambda (id 14).
 */
fun FeedbackContent(user: AppUser?, message: String, onBack: callbacks.ActionCallback, composer: runtime.ComposerHandle, changed: Int) {
    // Opens a restart group under a fixed key, so this call site can later be recomposed on its
    // own.
    val c = composer.real.startRestartGroup(-357102475)
    // message becomes FeedbackScreen's appVersion, and the ActionCallback is wrapped in a plain
    // lambda to match onBack's type.
    app.bridge.composable(c) { FeedbackScreen(user, message) { onBack() } }
    // endRestartGroup yields a scope only when the group needs re-running, and the safe call skips
    // registration otherwise. The registered block builds ScreenContentLambda from this call's
    // changed value, 14 and the same user, message and onBack, then invokes it with a handle
    // around the new composer and 0.
    c.endRestartGroup()?.updateScope { r, _ ->
        app.screens.ScreenContentLambda(changed, 14, user, message, onBack).invoke(runtime.ComposerHandle(r), 0)
    }
}
