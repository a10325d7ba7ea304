/*
 * Shows a family's audit history as a full-screen page under a banner with a back button. The
 * composable keeps three remembered states: a loading flag, an error text and an event list. From
 * a LaunchedEffect keyed on the family id, it passes these states and the user to loadAuditEvents.
 * It then draws exactly one of four bodies beneath the banner, chosen from those states. The
 * second AuditScreen overload takes a composer and a change mask, runs the first overload inside
 * app.bridge.composable, and registers a restart that invokes FamilyMemberAction kind 1 with the
 * same user, onBack and mask.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actions2.UiActionFunction
import app.context.appString
import com.valtetro.app.R
import com.valtetro.app.core.model.AppUser
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The private entries are used only in this file; the others have no visibility modifier, so code
 * outside this file can read them.
 */
private val colorPrimary = Color(0xFF7A3E00)
val colorDeepOrange = Color(0xFF9A5000)
val colorBackground = Color(0xFFFEF9F4)
private val colorWhite = Color(0xFFFFFFFF)
private val colorSurfaceTint = Color(0xFFE8D5B8)
val colorGreen = Color(0xFF3D1F00)
private val colorSecondaryText = Color(0xFFA07850)
val colorDivider = Color(0xFFCCBBA0)

@Composable
fun AuditScreen(
    user: AppUser?,
    onBack: () -> Unit
) {
    // The states start as an empty list, loading true and no error, so the first frame shows the
    // spinner until loadAuditEvents changes isLoading. remember keeps these values across
    // recompositions but drops them when AuditScreen leaves composition.
    val eventList = remember { mutableStateOf<List<app.data.AuditEvent>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // The effect is keyed only on familyId, so a new AppUser with the same family does not reload.
    // A null user gives a null key, which runs the effect on first composition like any other key.
    val familyId = user?.familyId
    // Reload the history whenever the family changes
    LaunchedEffect(familyId) {
        loadAuditEvents(user, isLoading, errorMessage, eventList)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorBackground)
    ) {
        // ── Title banner ─────────────────────────────────
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.horizontalGradient(listOf(colorPrimary, colorDeepOrange)))
                .padding(horizontal = 4.dp, vertical = 14.dp)
        ) {
            // The button is aligned to the start and the title column to the center of the same
            // Box, so the title stays centered on the full banner width instead of being pushed
            // right by the button.
            IconButton(
                onClick = onBack,
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = colorWhite
                )
            }
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = appString(R.string.audit_title),
                    style = MaterialTheme.typography.headlineMedium.copy(color = Color.White)
                )
                Text(
                    text = appString(R.string.audit_subtitle),
                    style = MaterialTheme.typography.bodySmall.copy(color = Color.White.copy(alpha = 0.75f))
                )
            }
        }

        // ── Loading / Error / Empty / List ───────────────
        if (isLoading.value) {
            // Simple centered loading indicator
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Loading is tested first, so while isLoading is true neither the error text nor
                // the events are shown, whatever those states hold.
                CircularProgressIndicator(color = colorPrimary)
            }
        } else if (errorMessage.value != null) {
            // The error branch is reached only after loading is false, and it hides the list even
            // when events are present.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The value is read again from the state and cannot be smart-cast to non-null, so
                // the ?: fallback keeps the type String even though this branch is entered only
                // when it was non-null.
                Text(
                    text = errorMessage.value ?: "",
                    modifier = Modifier.padding(32.dp),
                    color = colorSecondaryText,
                    textAlign = TextAlign.Center
                )
            }
        } else if (eventList.value.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This message appears only when loading is done, no error is set and the list
                    // holds zero events.
                    Text(
                        text = appString(R.string.audit_empty),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall.copy(color = colorGreen)
                    )
                }
            }
        } else {
            // The formatter is built again on each recomposition of this branch. Locale.US keeps
            // month abbreviations in English whatever the device locale. The pattern gives an
            // unpadded day, an abbreviated month, a four-digit year, two spaces, then 24-hour
            // hours and minutes.
            val dateFormatter = SimpleDateFormat("d MMM yyyy  HH:mm", Locale.US)
            // The whole eventList state object, not its current value, is passed along with the
            // formatter. The LazyListScope receiver is wrapped by d0.j_2 and handed to the
            // function that UiActionFunction(22, ...) returns.
            LazyColumn(
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The rows are the first commit's audit list items (UiActionFunction kind 22: keyed by the entry's
                // id, each MemberListItemContent kind 1's card).
                UiActionFunction(22, eventList, dateFormatter)(d0.j_2(this))
            }
        }
    }
}

/** AuditScreen as compiled callers call it: a restart group whose re-run is [FamilyMemberAction] kind 1. */
fun AuditScreen(user: AppUser?, onBack: ge.a_2, composer: b1.k0_2, changed: Int) {
    composer.a0(-1894214066)
    // onBack is wrapped in a lambda that invokes it, so the ge.a_2 value fits the () -> Unit
    // parameter of the first overload.
    app.bridge.composable(composer) { AuditScreen(user) { onBack() } }
    // If t() returns null, no restart is registered. Otherwise the restart ignores its second
    // argument, rebuilds FamilyMemberAction from the captured user, onBack and changed with kind
    // 1, and invokes it on the wrapped composer with 0.
    composer.t()?.updateScope { c, _ -> FamilyMemberAction(user, onBack, changed, 1).invoke(b1.k0_2.of(c), 0) }
}
