/*
 * Renders one of fifteen small composable layouts for a profile screen, chosen by an integer index
 * and filled with a single label string. The class implements a plain three-argument function, so
 * an instance can be passed where a compiled composable lambda taking a receiver scope, a Composer
 * and change flags is expected. On each call, invoke asks content for the lambda matching index.
 * It casts that lambda to the three-argument shape and forwards its own arguments to it. The small
 * wrapper helpers at the bottom only fix each lambda's receiver scope, which decides what the
 * caller must pass as the first argument.
 */
package app.navigation4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bridge.cast
import app.context.AppContextHolder
import app.palette.ActionColors
import app.palette.SupportColors
import app.ui2.AppColorScheme
import com.valtetro.app.R

/**
 * The label may be empty or blank. Cases 2, 7 and the fallback read it specially; the other cases
 * show it as given. Any index outside 0 to 13, negatives included, selects the fallback branch.
 */
class ProfileCardContent(
    private val label: String,
    private val index: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * content() runs again on every invocation and builds a fresh lambda each time; nothing is
     * cached between calls.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // A composable body runs as a function of (scope, composer, changed flags).
        @Suppress("UNCHECKED_CAST")
        val body: (Any?, Composer, Int) -> Unit = cast(content())
        // p2 must be a Composer and p3 an Int, or these casts throw ClassCastException. p1 is
        // passed through unchecked as the lambda's receiver, so it has to be an instance of the
        // scope type chosen for the current index.
        body(p1, p2 as Composer, p3 as Int)
    }

    /**
     * The helper around each branch sets the receiver that p1 must satisfy. Index 0 uses
     * LazyItemScope and 12 uses AnimatedVisibilityScope. Indices 9 and the fallback use RowScope,
     * and every other index uses ColumnScope.
     */
    private fun content(): Any = when (index) {
        0 -> item {
            // Whitespace is trimmed before counting, so " a " becomes "a" with length 1 and shows
            // the prompt. "ab" has length 2 and shows the results text. An empty label also shows
            // the prompt.
            val text = if (label.trim().length < 2) {
                AppContextHolder.application.getString(R.string.nav_search_prompt)
            } else {
                AppContextHolder.application.getString(R.string.nav_search_results)
            }
            Text(text, Modifier.padding(top = 8.dp))
        }
        1 -> card {
            Text(
                label,
                Modifier.padding(20.dp),
                color = AppColorScheme.TextPrimary,
                textAlign = TextAlign.Center,
            )
        }
        2 -> card {
            Row(
                Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(v0.e_2.G(), null, Modifier.size(20.dp), tint = AppColorScheme.Accent)
                Spacer(Modifier.size(12.dp))
                Column {
                    Text(
                        AppContextHolder.string(R.string.edit_date_of_birth),
                        style = MaterialTheme.typography.labelSmall.copy(color = AppColorScheme.TextPrimary),
                    )
                    // A blank label shows the tap-to-select placeholder in the hint color. Any
                    // other label shows itself in the secondary color. The same isBlank test
                    // drives both the text and the color, so they always change together.
                    Text(
                        if (label.isBlank()) AppContextHolder.string(R.string.edit_tap_to_select) else label,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = if (label.isBlank()) AppColorScheme.TextHint else AppColorScheme.TextSecondary,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }
            }
        }
        3 -> card {
            Text(label, Modifier.padding(18.dp), color = AppColorScheme.TextPrimary)
        }
        4 -> card {
            Column(Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(v0.h_2.r0(), null, Modifier.size(18.dp), tint = AppColorScheme.Accent)
                    Spacer(Modifier.width(8.dp))
                    Text(
                        AppContextHolder.application.getString(R.string.member_about),
                        style = MaterialTheme.typography.labelMedium.copy(color = AppColorScheme.TextPrimary),
                    )
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    label,
                    style = MaterialTheme.typography.bodyMedium.copy(color = AppColorScheme.TextSecondary),
                )
            }
        }
        5 -> card {
            Text(
                label,
                Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium.copy(color = AppColorScheme.TextHint),
            )
        }
        6 -> card {
            Text(label, Modifier.padding(14.dp), color = AppColorScheme.TextPrimary)
        }
        7 -> card {
            Column(
                Modifier.padding(16.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("🌳", fontSize = 28.sp)
                Text(
                    "Branchly",
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = SupportColors.Title,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )
                // The label is supplied as the format argument of support_version rather than
                // shown on its own.
                Text(
                    AppContextHolder.string(R.string.support_version, label),
                    style = MaterialTheme.typography.bodySmall.copy(color = SupportColors.Caption),
                )
                Text(
                    AppContextHolder.string(R.string.support_tagline),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall.copy(color = SupportColors.Caption),
                )
            }
        }
        8 -> card {
            // This text color is a fixed literal, not taken from AppColorScheme, so it does not
            // change when the scheme's colors change.
            Text(label, Modifier.padding(14.dp), color = Color(0xFFBA1A1A))
        }
        // Text and Icon are emitted straight into the caller's RowScope, so the caller's row
        // decides their spacing and alignment; no Row is created here.
        9 -> button {
            Text(
                label,
                style = MaterialTheme.typography.labelMedium.copy(color = ActionColors.Link),
            )
            Icon(v0.e_2.H(), null, Modifier.size(16.dp), tint = ActionColors.Link)
        }
        10 -> card {
            Row(Modifier.padding(14.dp), verticalAlignment = Alignment.Top) {
                Icon(v0.g_2.E(), null, Modifier.size(16.dp), tint = AppColorScheme.TextPrimary)
                Spacer(Modifier.width(10.dp))
                Text(
                    label,
                    style = MaterialTheme.typography.bodySmall.copy(color = AppColorScheme.TextPrimary),
                )
            }
        }
        11 -> card {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.Top) {
                Icon(v0.g_2.F(), null, Modifier.size(16.dp), tint = AppColorScheme.Accent)
                Spacer(Modifier.width(8.dp))
                Text(
                    label,
                    style = MaterialTheme.typography.bodySmall.copy(color = AppColorScheme.TextSubtle),
                )
            }
        }
        // fillMaxWidth combined with Arrangement.Center keeps the label centred across the whole
        // width the animated container gives it.
        12 -> animated {
            Row(
                Modifier.fillMaxWidth().padding(top = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    label,
                    color = AppColorScheme.TextSubtle,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        13 -> card {
            Text(label, Modifier.padding(12.dp), color = MaterialTheme.colorScheme.onPrimaryContainer)
        }
        else -> button {
            Icon(v0.f_2.H(), null)
            Text(
                if (label.isBlank()) "Date of birth" else label,
                Modifier.padding(start = 8.dp),
            )
        }
    }

    /**
     * Each of these four helpers returns its argument unchanged. Its only job is to give the
     * trailing lambda the right receiver type so the when branches compile. The result is typed as
     * Any so that invoke can cast it to the three-argument shape.
     */
    private fun item(body: @Composable LazyItemScope.() -> Unit): Any = body

    private fun card(body: @Composable ColumnScope.() -> Unit): Any = body

    private fun button(body: @Composable RowScope.() -> Unit): Any = body

    private fun animated(body: @Composable AnimatedVisibilityScope.() -> Unit): Any = body
}
