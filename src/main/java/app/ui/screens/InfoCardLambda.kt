/*
 * Renders one of five card bodies into a Compose column scope, chosen by index, each with a title
 * line above a subtitle line. Every branch follows the same path. It asks the composer whether to
 * run, builds a modifier and a measure policy, and opens a reusable layout node, which is created
 * on insert and reused otherwise. It then stores the measure policy, composition locals, key hash
 * and modifier on the node, draws the texts, and closes the node with end(true). Indices 1 and 3
 * nest a weighted column inside a row, so they open two nodes and close both, drawing the trailing
 * icon between the two end calls.
 */
package app.ui.screens

import checks.Preconditions
import font.FontStyle
import functions.Callback1
import graphics.Color2
import helpers.LayoutHelpers
import icons.LeadingIcons
import icons.TrailingIcons
import app.functions.ArrangementValues
import app.functions.BoxFactory
import app.functions.BoxModifiers
import layout.ColumnFactory
import layout.RowFactory
import app.functions.WeightModifier
import app.ui2.AppButton
import androidx.compose.material3.Typography as AppColorScheme
import material.AppColorsLocal
import app.ui2.AppTypographyLocal
import app.ui2.Text
import node.ComposeUiNodeCompanion
import app.cel.functions.Composer
import runtime.Updaters
import theme.SafetyColors
import ui.AlignmentValues
import ui.ModifierChain
import ui.ModifierCompanion

/**
 * text is the title and subtitle the second line in every variant. index is fixed at construction
 * and picks the layout on each invoke; any value other than 0 to 3, negatives included, takes the
 * else layout.
 */
class InfoCardLambda(val text: String, val index: Int, val subtitle: String) : Callback1 {

    /**
     * arg1 is cast to the column scope, arg2 to the composer and arg3 to the int change flags, and
     * a wrong type throws ClassCastException before anything is drawn. Every branch returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (this.index) {
            0 -> {
                val scope = arg1 as androidx.compose.foundation.layout.ColumnScope
                val composer = arg2 as Composer
                val flags = arg3 as Int
                // The second argument is false only when bits 0 and 4 of flags equal exactly 16.
                // For example, flags 16 gives false, while 0, 1 and 17 give true. Together with
                // bit 0 it decides between composing this body and skipping the group.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Variant 0 is a column padded by 14 with top arrangement and start alignment.
                    // The title is medium weight with no color or style given, and the subtitle is
                    // onSurfaceVariant in bodySmall.
                    val modifier = ColumnFactory.padding(ModifierCompanion.instance, 14)
                    val arrangement = BoxFactory.measurePolicy(ArrangementValues.top, AlignmentValues.start, composer, 0)
                    // This is read before the node is opened, and the folded value is written onto
                    // the node by setKeyHash below.
                    val key1 = composer.compoundKeyHash
                    // Fold the 64-bit compound key into an int hash.
                    val keyInt1 = (key1 xor (key1 ushr 32)).toInt()
                    // These composition locals are captured now and stored on the node by
                    // setCompositionLocals.
                    val passedKey = composer.currentCompositionLocalMap()
                    val chainedModifier = ModifierChain.materialize(composer, modifier)
                    val initializer = ComposeUiNodeCompanion.nodeFactory
                    // This opens the node group that the end(true) after the two texts closes.
                    composer.startReusableNode()
                    // On insertion a fresh node is built from the node factory; on later passes
                    // the current node is reused, and the setters below write onto whichever one
                    // is active.
                    if (composer.inserting) {
                        composer.createNode(initializer)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, ComposeUiNodeCompanion.setMeasurePolicy, arrangement)
                    Updaters.set(composer, ComposeUiNodeCompanion.setCompositionLocals, passedKey)
                    Updaters.set(composer, ComposeUiNodeCompanion.setKeyHash, keyInt1)
                    // keyHashUpdate runs after setKeyHash, so it acts on the hash written on the
                    // line above.
                    Updaters.update(composer, ComposeUiNodeCompanion.keyHashUpdate)
                    Updaters.set(composer, ComposeUiNodeCompanion.setModifier, chainedModifier)
                    val boldStyle = FontStyle.medium
                    // The title passes 0L for color and null for text style, with only
                    // FontStyle.medium set. The trailing ints are passed through unchanged to
                    // Text.draw.
                    Text.draw(this.text, null, 0L, 0L, boldStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x180000, 0, 262078)
                    // The color is read from the local holding the Material ColorScheme, and the
                    // cast throws if that local holds another type.
                    val subtitleColor = (composer.consume(AppColorsLocal.local) as androidx.compose.material3.ColorScheme).onSurfaceVariant
                    // The import aliases Material Typography as AppColorScheme, so this cast is to
                    // Typography, not to a color scheme.
                    val s2 = (composer.consume(AppTypographyLocal.local) as AppColorScheme).bodySmall
                    Text.draw(this.subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, s2, composer, 0x0, 0, 131066)
                    // This closes the node opened by startReusableNode in this branch.
                    composer.end(true)
                } else {
                    // When shouldExecute returns false, no node or text is emitted for this call.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 1 is a row padded by 14 with children centered vertically. It holds a
            // leading icon, a weighted text column and a trailing icon, and both icons and the
            // title use the same fixed ARGB color.
            1 -> {
                val scope = arg1 as androidx.compose.foundation.layout.ColumnScope
                val composer = arg2 as Composer
                val flags = arg3 as Int
                val changed = (flags and 0x11) != 16
                val skipBit = flags and 1
                composer.applier
                if (composer.shouldExecute(skipBit, changed)) {
                    val modifier5 = ColumnFactory.padding(ModifierCompanion.instance, 14)
                    val align = AlignmentValues.centerVertically
                    val arrangement5 = RowFactory.measurePolicy(ArrangementValues.start, align, composer, 48)
                    val key7 = composer.compoundKeyHash
                    val keyInt7 = (key7 xor (key7 ushr 32)).toInt()
                    val passedKey5 = composer.currentCompositionLocalMap()
                    val chainedModifier5 = ModifierChain.materialize(composer, modifier5)
                    val initializer5 = ComposeUiNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(initializer5)
                    } else {
                        composer.useNode()
                    }
                    // The setters are kept in locals because the nested column below uses the same
                    // four setters and the same node factory as the row.
                    val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
                    Updaters.set(composer, setMeasurePolicy, arrangement5)
                    val setCompositionLocals = ComposeUiNodeCompanion.setCompositionLocals
                    Updaters.set(composer, setCompositionLocals, passedKey5)
                    val setKeyHash = ComposeUiNodeCompanion.setKeyHash
                    Updaters.set(composer, setKeyHash, keyInt7)
                    val keyHashUpdate = ComposeUiNodeCompanion.keyHashUpdate
                    Updaters.update(composer, keyHashUpdate)
                    val setModifier = ComposeUiNodeCompanion.setModifier
                    Updaters.set(composer, setModifier, chainedModifier5)
                    // The leading icon is emitted into the row before the weighted column, so it
                    // comes first among the row's children.
                    AppButton.draw(LeadingIcons.getIcon(), null, null, Color2.fromArgb(4290386458L), composer, 3120, 4)
                    // This check guards the weight handed to WeightModifier on the next lines,
                    // which must be strictly greater than zero.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // A WeightModifier of 1.0f with its flag set to true is wrapped with padding
                    // of 12, so the text column carries both the weight and that padding.
                    val weightModifier2 = ColumnFactory.paddingDefault(WeightModifier(1.0f, true), 12, 0.0f, 0.0f, 0.0f, 14)
                    val arrangement6 = BoxFactory.measurePolicy(ArrangementValues.top, AlignmentValues.start, composer, 0)
                    // The key is read again now that the row node is open, so the nested column
                    // gets the key for its own position.
                    val key8 = composer.compoundKeyHash
                    val keyInt8 = (key8 xor (key8 ushr 32)).toInt()
                    val passedKey6 = composer.currentCompositionLocalMap()
                    val chainedModifier6 = ModifierChain.materialize(composer, weightModifier2)
                    // This opens the second node, nested inside the row. It uses initializer5
                    // again because both nodes come from the same factory.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(initializer5)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, arrangement6)
                    Updaters.set(composer, setCompositionLocals, passedKey6)
                    // LayoutHelpers.setCompositeKeyHash receives the same setKeyHash setter and
                    // keyHashUpdate that variant 0 calls one after the other.
                    LayoutHelpers.setCompositeKeyHash(keyInt8, composer, setKeyHash, composer, keyHashUpdate)
                    Updaters.set(composer, setModifier, chainedModifier6)
                    val boldStyle2 = FontStyle.semiBold
                    val s4 = Color2.fromArgb(4290386458L)
                    // The title is semi-bold in the same fixed ARGB color passed to both icons.
                    Text.draw(this.text, null, s4, 0L, boldStyle2, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074)
                    // The subtitle here ignores the Material color scheme and uses
                    // SafetyColors.muted with bodySmall.
                    val s5 = SafetyColors.muted
                    val s8 = (composer.consume(AppTypographyLocal.local) as AppColorScheme).bodySmall
                    Text.draw(this.subtitle, null, s5, 0L, null, 0L, null, 0L, 0, false, 0, 0, s8, composer, 0x0, 0, 131066)
                    // This closes the inner column, so the trailing icon below is emitted into the
                    // row after the texts, not inside the column.
                    composer.end(true)
                    AppButton.draw(TrailingIcons.getIcon(), null, null, Color2.fromArgb(4290386458L), composer, 3120, 4)
                    // This closes the row node opened at the start of this branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 2 is a full-width column padded by 12 with children centered horizontally.
            // It shows a bold headlineSmall title in primaryText and a muted bodySmall subtitle.
            2 -> {
                val scope = arg1 as androidx.compose.foundation.layout.ColumnScope
                val composer = arg2 as Composer
                val flags = arg3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The modifier chain applies fillMaxWidth at fraction 1.0f first and padding
                    // of 12 on top of it.
                    val modifier2 = ColumnFactory.padding(BoxModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0f), 12)
                    val align3 = AlignmentValues.centerHorizontally
                    val arrangement2 = BoxFactory.measurePolicy(ArrangementValues.top, align3, composer, 48)
                    val key2 = composer.compoundKeyHash
                    val keyInt2 = (key2 xor (key2 ushr 32)).toInt()
                    val passedKey2 = composer.currentCompositionLocalMap()
                    val chainedModifier2 = ModifierChain.materialize(composer, modifier2)
                    val initializer2 = ComposeUiNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(initializer2)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, ComposeUiNodeCompanion.setMeasurePolicy, arrangement2)
                    Updaters.set(composer, ComposeUiNodeCompanion.setCompositionLocals, passedKey2)
                    Updaters.set(composer, ComposeUiNodeCompanion.setKeyHash, keyInt2)
                    Updaters.update(composer, ComposeUiNodeCompanion.keyHashUpdate)
                    Updaters.set(composer, ComposeUiNodeCompanion.setModifier, chainedModifier2)
                    val s7 = SafetyColors.primaryText
                    // The typography local is held in a variable because both headlineSmall and
                    // bodySmall are read from it.
                    val colorScheme7 = AppTypographyLocal.local
                    val s9 = (composer.consume(colorScheme7) as AppColorScheme).headlineSmall
                    val boldStyle3 = FontStyle.bold
                    // The explicit bold FontStyle is passed alongside headlineSmall, so the weight
                    // given here is set in addition to that text style.
                    Text.draw(this.text, null, s7, 0L, boldStyle3, 0L, null, 0L, 0, false, 0, 0, s9, composer, 1572864, 0, 131002)
                    val s10 = SafetyColors.muted
                    val s11 = (composer.consume(colorScheme7) as AppColorScheme).bodySmall
                    Text.draw(this.subtitle, null, s10, 0L, null, 0L, null, 0L, 0, false, 0, 0, s11, composer, 0x0, 0, 131066)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Variant 3 uses the same row and weighted column as variant 1 but with no leading
            // icon. The weighted column has no extra padding, the title is medium weight in
            // SafetyColors.emphasis, and the trailing icon uses SafetyColors.subtle.
            3 -> {
                val scope = arg1 as androidx.compose.foundation.layout.ColumnScope
                val composer = arg2 as Composer
                val flags = arg3 as Int
                val changed = (flags and 0x11) != 16
                val skipBit = flags and 1
                composer.applier
                if (composer.shouldExecute(skipBit, changed)) {
                    val modifier5 = ColumnFactory.padding(ModifierCompanion.instance, 14)
                    val align = AlignmentValues.centerVertically
                    val arrangement5 = RowFactory.measurePolicy(ArrangementValues.start, align, composer, 48)
                    val key7 = composer.compoundKeyHash
                    val keyInt7 = (key7 xor (key7 ushr 32)).toInt()
                    val passedKey5 = composer.currentCompositionLocalMap()
                    val chainedModifier5 = ModifierChain.materialize(composer, modifier5)
                    val initializer5 = ComposeUiNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(initializer5)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
                    Updaters.set(composer, setMeasurePolicy, arrangement5)
                    val setCompositionLocals = ComposeUiNodeCompanion.setCompositionLocals
                    Updaters.set(composer, setCompositionLocals, passedKey5)
                    val setKeyHash = ComposeUiNodeCompanion.setKeyHash
                    Updaters.set(composer, setKeyHash, keyInt7)
                    val keyHashUpdate = ComposeUiNodeCompanion.keyHashUpdate
                    Updaters.update(composer, keyHashUpdate)
                    val setModifier = ComposeUiNodeCompanion.setModifier
                    Updaters.set(composer, setModifier, chainedModifier5)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Unlike variant 1, the weight modifier is used as is, without the added
                    // padding of 12.
                    val weightModifier3 = WeightModifier(1.0f, true)
                    val arrangement7 = BoxFactory.measurePolicy(ArrangementValues.top, AlignmentValues.start, composer, 0)
                    val key9 = composer.compoundKeyHash
                    // This is the same fold as elsewhere with the xor operands swapped, which
                    // gives the same int because xor is commutative. For a Long key 0x1_00000002
                    // both forms give 2 xor 1 = 3.
                    val keyInt9 = ((key9 ushr 32) xor key9).toInt()
                    val passedKey7 = composer.currentCompositionLocalMap()
                    val chainedModifier7 = ModifierChain.materialize(composer, weightModifier3)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(initializer5)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, arrangement7)
                    Updaters.set(composer, setCompositionLocals, passedKey7)
                    // As in variant 1, the key hash and its update are applied through
                    // LayoutHelpers rather than by two separate calls.
                    LayoutHelpers.setCompositeKeyHash(keyInt9, composer, setKeyHash, composer, keyHashUpdate)
                    Updaters.set(composer, setModifier, chainedModifier7)
                    val s13 = SafetyColors.emphasis
                    val boldStyle4 = FontStyle.medium
                    // Only the title color and FontStyle.medium differ from variant 1's title
                    // call; no text style is given.
                    Text.draw(this.text, null, s13, 0L, boldStyle4, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
                    val s14 = SafetyColors.muted
                    val s15 = (composer.consume(AppTypographyLocal.local) as AppColorScheme).bodySmall
                    Text.draw(this.subtitle, null, s14, 0L, null, 0L, null, 0L, 0, false, 0, 0, s15, composer, 0x0, 0, 131066)
                    composer.end(true)
                    // The trailing icon is drawn after the inner column is closed, so it belongs
                    // to the row, tinted SafetyColors.subtle.
                    AppButton.draw(TrailingIcons.getIcon(), null, null, SafetyColors.subtle, composer, 0x30, 4)
                    // This closes the outer row, matching the first startReusableNode in this
                    // branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // This branch is the fallback for every index other than 0 to 3. It builds a
                // column padded by 12 with top arrangement and start alignment.
                val scope = arg1 as androidx.compose.foundation.layout.ColumnScope
                val composer = arg2 as Composer
                val flags = arg3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val modifier3 = ColumnFactory.padding(ModifierCompanion.instance, 12)
                    val arrangement3 = BoxFactory.measurePolicy(ArrangementValues.top, AlignmentValues.start, composer, 0)
                    val key3 = composer.compoundKeyHash
                    val keyInt3 = (key3 xor (key3 ushr 32)).toInt()
                    val passedKey3 = composer.currentCompositionLocalMap()
                    val chainedModifier3 = ModifierChain.materialize(composer, modifier3)
                    val initializer3 = ComposeUiNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(initializer3)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, ComposeUiNodeCompanion.setMeasurePolicy, arrangement3)
                    Updaters.set(composer, ComposeUiNodeCompanion.setCompositionLocals, passedKey3)
                    Updaters.set(composer, ComposeUiNodeCompanion.setKeyHash, keyInt3)
                    Updaters.update(composer, ComposeUiNodeCompanion.keyHashUpdate)
                    Updaters.set(composer, ComposeUiNodeCompanion.setModifier, chainedModifier3)
                    // The title takes titleLarge from typography together with FontStyle.semiBold,
                    // and passes 0L as its color.
                    val s2 = (composer.consume(AppTypographyLocal.local) as AppColorScheme).titleLarge
                    val boldStyle5 = FontStyle.semiBold
                    Text.draw(this.text, null, 0L, 0L, boldStyle5, 0L, null, 0L, 0, false, 0, 0, s2, composer, 1572864, 0, 131006)
                    val s4 = SafetyColors.muted
                    // The subtitle passes null for text style, unlike the other variants, which
                    // give bodySmall; only the muted color is set.
                    Text.draw(this.subtitle, null, s4, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x0, 0, 262138)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
