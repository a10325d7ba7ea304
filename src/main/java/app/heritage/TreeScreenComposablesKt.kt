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
}
