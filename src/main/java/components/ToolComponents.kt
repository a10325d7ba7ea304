package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens.InsightMetric
import app.ui2.AppColorScheme

/** Stat tiles three to a row, each its value over its label; an empty list draws nothing. */
@Composable
internal fun StatGrid(items: List<InsightMetric>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { metric ->
                    Card(
                        modifier = Modifier.weight(1f),
                        colors = CardDefaults.cardColors(containerColor = AppColorScheme.surface),
                    ) {
                        Column(Modifier.fillMaxWidth().padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(metric.value, style = MaterialTheme.typography.titleLarge, color = AppColorScheme.Accent, fontWeight = FontWeight.Bold)
                            Text(metric.label, style = MaterialTheme.typography.labelSmall, color = AppColorScheme.TextSecondary)
                        }
                    }
                }
                // A short last row keeps its tiles the width of a full row's.
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/** A titled card listing each label with its count (each row app.ui.ContentRenderer kind 12's). */
@Composable
fun BreakdownCard(title: String, entries: List<Pair<String, Int>>) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = AppColorScheme.surface),
    ) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall, color = AppColorScheme.TextPrimary, fontWeight = FontWeight.SemiBold)
            // Each label and count is a list entry's row (app.ui.ContentRenderer kind 12).
            entries.forEach { (label, count) ->
                app.ui.ContentRenderer(feature.ListEntry(label, "$count"), 12)(null, app.cel.functions.Composer(currentComposer), 0)
            }
        }
    }
}

/** A document type's display name, as the vault's filter chips show it. */
fun documentTypeLabel(type: com.valtetro.app.data.model.DocumentType): String = app.heritage.AppUiUtils.getDocumentTypeLabel(type)

/** The heritage profile summary under the name SectionContentRenderer kind 5 calls: HeritageViews' compiled overload. */
@androidx.compose.runtime.Composable
fun HeritageSummary(profile: com.valtetro.app.core.model.HeritageProfile) =
    app.heritage.HeritageViews.HeritageSummary(profile, b1.k0_2.of(androidx.compose.runtime.currentComposer), 0)
