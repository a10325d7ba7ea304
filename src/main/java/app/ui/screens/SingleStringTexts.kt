package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cel.functions.Composer

/**
 * The single-string composables whose restart is [ScreenContentLambda3] (kind [kind] re-runs them with [text]):
 * [content] runs in a restart group handed that lambda, as AppUiUtils.PasswordStrengthIndicator's is.
 */
fun singleStringRestart(text: String, kind: Int, composer: Composer, content: @Composable () -> Unit) {
    composer.startRestartGroup(0x53C30000 + kind)
    app.bridge.composable(composer) { content() }
    composer.endRestartGroup()?.block = { c, _ -> ScreenContentLambda3(text, kind).invoke(c, 0) }
}

/** A title, chosen here: [style] in bold (MemorialTitle, DetailTitle). */
@Composable
fun TitleText(text: String, style: TextStyle) = Text(text, style = style, fontWeight = FontWeight.Bold)

/** A secondary line in the muted colour (SubtitleText, CaptionText, DetailNote, EmptyHint). */
@Composable
fun MutedText(text: String, style: TextStyle) = Text(text, style = style, color = MaterialTheme.colorScheme.onSurfaceVariant)

/** An error line in the error colour (FamilyScreens.ErrorText, the ErrorMessage pair). */
@Composable
fun ErrorLine(text: String) = Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error)

/** A small rounded label (LineageChip, RoleBadge, ApprovalStatusBadge, HeritageScreens.heritageChip). */
@Composable
fun ChipLabel(text: String) = Surface(shape = RoundedCornerShape(50), color = MaterialTheme.colorScheme.secondaryContainer) {
    Text(text, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), style = MaterialTheme.typography.labelSmall)
}
