package app.heritage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.ui.screens.SheetLambda
import androidx.compose.ui.unit.dp
import app.bridge.composable
import app.cel.functions.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize

/** Tree and search screen pieces, as compiled callers call them (…, composer, changed). */
object TreeScreenComposablesKt {
    /**
     * A search result's text with each occurrence of [query] (trimmed, any case) in bold accent; a
     * restart group re-run by SheetLambda.
     */
    @JvmStatic
    fun HighlightedText(text: String, query: String, style: TextStyle, composer: b1.k0_2, changed: Int) {
        composer.a0(1306187402)
        composable(composer) {
            val needle = query.trim()
            val highlighted = buildAnnotatedString {
                append(text)
                if (needle.isNotEmpty()) {
                    var at = text.indexOf(needle, ignoreCase = true)
                    while (at >= 0) {
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary), at, at + needle.length)
                        at = text.indexOf(needle, at + needle.length, ignoreCase = true)
                    }
                }
            }
            Text(highlighted, style = style)
        }
        composer.t()?.updateScope { c, _ -> SheetLambda(text, query, style, changed, 0).invoke(b1.k0_2.of(c), 0) }
    }

    /** The search results list (app.ui.screens.MemberListSection) as its restart, ScreenLambda kind 1, calls it. */
    @JvmStatic
    fun MemberListSection(
        query: String, memberResults: List<Any>, eventResults: List<Any>, announcementResults: List<Any>,
        onSearch: ge.c_2, onRemove: ge.c_2, onSelect: ge.c_2, composer: b1.k0_2, changed: Int,
    ) = composable(composer) {
        app.ui.screens.MemberListSection(query, memberResults, eventResults, announcementResults, onSearch, onRemove, onSelect)
    }

    /** One search category: its icon, then the title over what it finds. */
    @JvmStatic
    fun searchCategory(icon: ImageVector, title: String, description: String, composer: Composer, changed: Int) =
        composable(composer) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
                Column {
                    Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
                    Text(description, style = MaterialTheme.typography.bodySmall)
                }
            }
        }

    /** A section's heading text. */
    @JvmStatic
    fun sectionHeading(text: String, composer: Composer, changed: Int) = composable(composer) {
        Text(text, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    }

    /** The close icon (a selected parent's remove), read from Java as getCloseIcon(). */
    @JvmStatic
    val closeIcon: ImageVector get() = androidx.compose.material.icons.Icons.Filled.Close

    /** A member card's avatar (MemberCardContent): MemberAvatar. */
    @JvmStatic
    fun memberAvatar(member: com.valtetro.app.core.model.Member, composer: b1.k0_2, changed: Int) = MemberAvatar(member, composer, changed)

    /** A member's status dot: green while "LIVING", grey when "LATE", outlined grey otherwise. */
    @JvmStatic
    fun statusIndicator(status: String, composer: b1.k0_2, changed: Int) = composable(composer) {
        val color = when (status) {
            "LIVING" -> androidx.compose.ui.graphics.Color(0xFF2E7D32)
            "LATE" -> app.ui2.AppColorScheme.TextSecondary
            else -> app.ui2.AppColorScheme.TextHint
        }
        androidx.compose.foundation.layout.Box(
            Modifier.size(8.dp).background(color, androidx.compose.foundation.shape.CircleShape),
        )
    }

    /** A branch row's depth: its generation from the branch's root (depth 0 is generation 1). */
    @JvmStatic
    fun depthLabel(depth: Int, changed: Int, composer: b1.k0_2) = composable(composer) {
        Text(
            app.context.appString(com.valtetro.app.R.string.tree_generation, depth + 1),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.primary,
        )
    }

    /** The stop icon (an oral history that plays: StatusLabelLambda kind 2), as compiled Kotlin calls it. */
    @JvmStatic
    fun getStopIcon(): ImageVector = icons.TraceIcons.stop()

    /**
     * A recent search (ListItemContentRenderer's history row): the query, a tap on which searches it again
     * ([onClick]), and Remove ([onRemove]). A restart group re-run by ActionButtonLambda kind 2.
     */
    @JvmStatic
    fun HistoryAction(query: String, onClick: () -> Any?, onRemove: () -> Any?, composer: b1.k0_2, changed: Int) {
        composer.a0(-1652271935)
        composable(composer) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    query, Modifier.weight(1f).clickable { onClick() }.padding(vertical = 8.dp),
                    color = app.ui2.AppColorScheme.TextSecondary,
                )
                androidx.compose.material3.TextButton(onClick = { onRemove() }) {
                    Text(app.context.appString(com.valtetro.app.R.string.common_remove))
                }
            }
        }
        composer.t()?.updateScope { c, _ ->
            app.ui.screens.ActionButtonLambda(query, onClick, onRemove, changed, 2).invoke(Composer.of(c), 0)
        }
    }

    /** [HistoryAction] as its restart (ActionButtonLambda kind 2) calls it, with the wrapper Composer. */
    @JvmStatic
    fun HistoryAction(query: String, onClick: () -> Any?, onRemove: () -> Any?, composer: Composer, changed: Int) =
        HistoryAction(query, onClick, onRemove, b1.k0_2.of(composer.real), changed)

    /**
     * The recent searches (the search's no-query state), newest first: while there are any, their header with Clear
     * all ([onClearAll]; the first commit's HomeContentLambda 8, its label ContentRenderer 26), then a history row
     * each (ListItemContentRenderer's history row: [onSearch] searches it again, [onRemove] drops it). A restart group re-run by app.ui.content.ContentLambda case 9.
     */
    @JvmStatic
    fun MemberActionRow(
        recent: List<*>, onSearch: callbacks.ValueCallback, onRemove: callbacks.ValueCallback, onClearAll: callbacks.ActionCallback,
        composer: Composer, changed: Int,
    ) {
        composer.startRestartGroup(-1240262563)
        composable(composer) {
            androidx.compose.foundation.lazy.LazyColumn(
                Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
            ) {
                if (recent.isNotEmpty()) item {
                    app.ui.screens.HomeContentLambda({ onClearAll() }, 8).b(this, b1.k0_2.of(androidx.compose.runtime.currentComposer), 0)
                }
                items(recent.size) { index ->
                    app.ui.screens.ListItemContentRenderer(recent, onSearch, onRemove, 5)
                        .h(this, index, b1.k0_2.of(androidx.compose.runtime.currentComposer), 0)
                }
            }
        }
        composer.endRestartGroup()?.block = { c, _ ->
            app.ui.content.ContentLambda(recent, onSearch, onRemove, onClearAll, 9).invoke(c, 0)
        }
    }

    /** An info row: [icon], [title] over [description] ([searchCategory]'s row). A restart group re-run by StringActionLambda (its default). */
    @JvmStatic
    fun InfoRow(icon: ImageVector, title: String, description: String, composer: b1.k0_2, changed: Int) {
        composer.a0(1905164215)
        searchCategory(icon, title, description, Composer.of(composer), 0)
        composer.t()?.updateScope { c, _ -> app.ui.screens.StringActionLambda(icon, title, description, changed, 3).invoke(b1.k0_2.of(c), 0) }
    }

    /**
     * A tree member card's avatar: the member's initials in a primary circle. A restart group re-run by the first
     * commit's MemberActionLambda3 (kind 1).
     */
    @JvmStatic
    fun MemberAvatar(member: com.valtetro.app.core.model.Member, composer: b1.k0_2, changed: Int) {
        composer.a0(-1921635570)
        composable(composer) {
            components.MemberAvatars.Initials(member.fullName, MaterialTheme.colorScheme.primary, 40.dp, MaterialTheme.typography.labelLarge)
        }
        composer.t()?.updateScope { c, _ -> app.ui.screens.MemberActionLambda3(member, changed, 1).invoke(b1.k0_2.of(c), 0) }
    }

    /** A caption under a tree item, muted (chosen here); its restart is ScreenContentLambda3 11. */
    @JvmStatic
    fun CaptionText(text: String, composer: app.cel.functions.Composer, changed: Int) =
        app.ui.screens.singleStringRestart(text, 11, composer) { app.ui.screens.MutedText(text, androidx.compose.material3.MaterialTheme.typography.bodySmall) }

    /** The search's no-results message as compiled code calls it: the source-form NoSearchResults; its restart is ScreenContentLambda3 12. */
    @JvmStatic
    fun NoSearchResults(text: String, composer: app.cel.functions.Composer, changed: Int) =
        app.ui.screens.singleStringRestart(text, 12, composer) { app.ui.screens.NoSearchResults(text) }

    /** A section label as compiled code calls it: the memorial page's source-form SectionLabel; its restart is ScreenContentLambda3 26. */
    @JvmStatic
    fun SectionLabel(text: String, composer: app.cel.functions.Composer, changed: Int) =
        app.ui.screens.singleStringRestart(text, 26, composer) { app.ui.screens.SectionLabel(text) }

    /** The tree's empty-state hint, muted (chosen here); its restart is ScreenContentLambda3 27. */
    @JvmStatic
    fun EmptyHint(text: String, composer: app.cel.functions.Composer, changed: Int) =
        app.ui.screens.singleStringRestart(text, 27, composer) { app.ui.screens.MutedText(text, androidx.compose.material3.MaterialTheme.typography.bodyMedium) }

    /** The tree's error line in the error colour (chosen here); its restart is ScreenContentLambda3's default (kind -1 here). */
    @JvmStatic
    fun ErrorMessage(text: String, composer: app.cel.functions.Composer, changed: Int) =
        app.ui.screens.singleStringRestart(text, -1, composer) { app.ui.screens.ErrorLine(text) }
}
