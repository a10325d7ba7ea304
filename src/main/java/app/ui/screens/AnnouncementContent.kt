/*
 * Renders one announcement as a bordered card. kind 0 builds the card with the surface color and a
 * border stroke of width 1, and passes a kind 1 copy of itself as the card content. kind 1 emits a
 * column node padded by 18 with 10 between children. It fills that column with a priority badge,
 * the title, the formatted creation date and the message.
 */
package app.ui.screens

import app.border.Borders
import app.functions.Callback1
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.LayoutHelpers
import app.material.MaterialComponents
import app.material.Texts
import app.material.TypographyLocals
import app.runtime.RuntimeHelpers
import app.runtime.UiComposer
import app.runtime.lambda.ContentLambdas
import app.text.font.FontWeightSpec
import app.theme.AppColors
import app.functions.Alignments
import app.ui.core.ModifierCompanion
import app.ui.core.ModifierMaterializer
import app.ui.node.NodeOps
import com.valtetro.app.core.model.Announcement
import java.util.Date

class AnnouncementContent(val announcement: Announcement, val kind: Int) : Callback1 {
    override fun render(scope: Any, composerArg: Any, changedArg: Any): Any {
        val kind = kind
        return when (kind) {
        0 -> {
            val composer = composerArg as UiComposer
            val changed = changedArg as Int
            if (composer.shouldRun(changed and 1, changed and 17 != 16)) {
                MaterialComponents.card(null, null, MaterialComponents.cardColors(AppColors.surface, composer, 0), null, Borders.stroke(1f, AppColors.border), ContentLambdas.remember(-661032640, AnnouncementContent(announcement, 1), composer), composer, 196608, 11)
            } else composer.skipToGroupEnd()
            Unit
        }
        else -> {
            val composer = composerArg as UiComposer
            val changed = changedArg as Int
            if (composer.shouldRun(changed and 1, changed and 17 != 16)) {
                // Column with priority, title, date and message
                val modifier = LayoutHelpers.paddingAll(ModifierCompanion.instance, 18f)
                val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(10f), Alignments.columnHorizontal, composer, 6)
                // The Long key hash is folded into an Int by xoring its high and low halves. For
                // example, 0x0000000100000002 becomes 1 xor 2 = 3.
                val keyHash = composer.keyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.localMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeOps.factory
                // On first insertion a new layout node is created from the factory; on later
                // passes the existing node is reused. Either way, the setters below then update
                // its measure policy, locals, key hash and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
                RuntimeHelpers.set(composer, NodeOps.setLocalMap, localMap)
                RuntimeHelpers.set(composer, NodeOps.setKeyHash, hash)
                RuntimeHelpers.applyKeyHash(composer, NodeOps.keyHashApplier)
                RuntimeHelpers.set(composer, NodeOps.setModifier, materialized)
                val b = announcement
                AnnouncementScreens.priorityBadge(b.priority, composer, 0)
                val title = b.title
                val typography = TypographyLocals.local
                val titleStyle = (composer.consume(typography) as androidx.compose.material3.Typography).headlineSmall
                val textColor = AppColors.primaryText
                Texts.text(title, null, textColor, 0L, FontWeightSpec.emphasized, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002)
                // Date reads createdAt as epoch milliseconds, and the shared dateFormat in
                // AnnouncementScreens decides how the text looks.
                val date = AnnouncementScreens.dateFormat.format(Date(b.createdAt))
                val dateStyle = (composer.consume(typography) as androidx.compose.material3.Typography).bodySmall
                Texts.text(date, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 131066)
                // The message reuses the title's color but uses bodyLarge and no extra font
                // weight.
                Texts.text(b.message, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typography) as androidx.compose.material3.Typography).bodyLarge, composer, 0, 0, 131066)
                // end(true) closes the node opened by startReusableNode, so the badge and the
                // three texts above become children of this column.
                composer.end(true)
            } else composer.skipToGroupEnd()
            Unit
        }
        }
    }
}
