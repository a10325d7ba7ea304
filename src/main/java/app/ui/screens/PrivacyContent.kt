/*
 * Draws one of several small status-label pieces of Compose UI each time it is invoked with a
 * Composer and changed flags, and the kind fixed at construction picks which piece. Each numbered
 * branch runs its body only when shouldExecute allows it; otherwise it calls skipToGroupEnd. Kinds
 * 0, 1 and 4 draw padded text in the stored color. Kind 2 draws a colored dot beside the text.
 * Kind 3 puts a kind-4 instance inside a tinted progress-indicator container unless the text is
 * "NORMAL". Any other kind passes the same text and color to HeritageScreens.statusLabel.
 */
package app.ui.screens

import app.cel.functions.Composer
import app.cel.functions.ComposerKt
import app.heritage.HeritageScreens
import app.density.FontStyle
import app.draw.ClipKt
import app.functions.BoxFactory
import app.graphics.Color
import app.graphics.Color2
import app.lambda.ComposableLambda2
import app.functions.ArrangementValues
import app.functions.BackgroundModifierKt
import app.functions.BoxLayout
import app.functions.BoxModifiers
import app.layout.SizeModifiers
import app.mapping.TextStyles
import androidx.compose.material3.Typography as AppColorScheme
import app.ui2.AppTypographyLocal
import app.ui2.ProgressIndicator
import app.ui2.Text
import app.modifier.AlignmentValues
import app.modifier.ModifierChain
import app.modifier.ModifierCompanion
import app.node.ComposeUiNodeCompanion
import app.shape.RoundedCornerShape
import java.util.Locale

/**
 * Text and color are set once by a constructor, and the kind chosen there decides which branch
 * invoke runs on every call.
 */
class PrivacyContent : (Any?, Any?) -> Any? {
    /**
     * The two-argument constructor sets 2, the three-argument one sets 5, and the four-argument
     * one takes any value; values outside 0 to 4 fall to the HeritageScreens delegate.
     */
    val kind: Int
    /**
     * This packed color is passed unchanged to Text, to the dot background, to the container tint
     * and to the delegate.
     */
    val color: Long
    val text: String

    /**
     * Produces the dot-and-text row of kind 2.
     */
    constructor(text: String, color: Long) {
        kind = 2
        this.color = color
        this.text = text
    }

    /**
     * Both arguments arrive untyped and each branch casts them to Composer and Int, so any other
     * argument types throw ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // kind selects which piece of content this lambda draws
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // The body runs only when shouldExecute allows it; when the low two bits of the
                // flags are 2 the second argument is false, and if skipping happens,
                // skipToGroupEnd keeps what the previous composition emitted.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val fontStyle = FontStyle.medium
                    val textStyle = (composer.consume(AppTypographyLocal.local) as AppColorScheme).labelMedium
                    // Padding of 12 and 8 is larger than kind 1's 8 and 3 and kind 4's 6 and 2.
                    val modifier = BoxModifiers.padding(ModifierCompanion.instance, 12f, 8f)
                    Text(
                        text, modifier, color, 0L, fontStyle, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572912,
                        0, 131000,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val fontStyle = FontStyle.medium
                    // Same as kind 0, but with labelSmall and tighter padding.
                    val textStyle = (composer.consume(AppTypographyLocal.local) as AppColorScheme).labelSmall
                    val modifier = BoxModifiers.padding(ModifierCompanion.instance, 8f, 3f)
                    Text(
                        text, modifier, color, 0L, fontStyle, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572912,
                        0, 131000,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val base = ModifierCompanion.instance
                    val modifier = BoxModifiers.padding(base, 10f, 5f)
                    val alignment = AlignmentValues.centerVertically
                    // Row-like measure policy: children are placed from the start and centered
                    // vertically.
                    val boxLayout = BoxLayout.measurePolicy(ArrangementValues.start, alignment, composer, 48)
                    val l = composer.compoundKeyHash
                    // Folds the 64-bit compound key hash into an Int by xoring its high and low
                    // halves; for example 0x0000000100000002 gives 1 xor 2 = 3.
                    val i = (l xor (l ushr 32)).toInt()
                    val contextWrapper = composer.currentCompositionLocalMap()
                    val modifier1 = ModifierChain.materialize(composer, modifier)
                    val constructor = ComposeUiNodeCompanion.constructor
                    // Opens the layout node: a new node is created only while the composer is
                    // inserting, otherwise the existing node is reused, and end(true) closes it
                    // after the children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Node properties are written before any child is emitted; applyUpdate pushes
                    // the key hash just set onto the node.
                    ComposerKt.set(composer, ComposeUiNodeCompanion.measurePolicy, boxLayout)
                    ComposerKt.set(composer, ComposeUiNodeCompanion.localMap, contextWrapper)
                    ComposerKt.set(composer, ComposeUiNodeCompanion.compositeKeyHash, i)
                    ComposerKt.applyUpdate(composer, ComposeUiNodeCompanion.applyKeyHash)
                    ComposerKt.set(composer, ComposeUiNodeCompanion.modifier, modifier1)
                    val f = 7f
                    // The value 7 is used both for the dot size and for the gap after it; clipping
                    // to a circle before painting the rectangular background makes the dot round.
                    val dotModifier = ClipKt.clip(SizeModifiers.size(base, f), RoundedCornerShape.circle)
                    val shape = Color2.rectangleShape
                    val c2 = color
                    BackgroundModifierKt.box(BoxFactory.background(dotModifier, c2, shape), composer, 0)
                    BoxModifiers.spacer(composer, SizeModifiers.width(base, f))
                    val textStyle = (composer.consume(AppTypographyLocal.local) as AppColorScheme).labelMedium
                    // The style copy carries the color and the medium weight, so Text receives 0L
                    // color and null weight and takes both from the style.
                    val textStyle1 = TextStyles.copy(textStyle, c2, 0L, FontStyle.medium, null, null, 0L, 0L, null, 16777210)
                    Text(
                        text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle1, composer, 0, 0, 131070,
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val status = text
                    // A "NORMAL" status draws nothing but still opens and closes its own replace
                    // group, so switching between normal and any other status swaps the group
                    // keyed 2055799622 for the one keyed 2056237838.
                    if (!status.equals("NORMAL")) {
                        composer.startReplaceGroup(2055799622)
                        val shape = RoundedCornerShape.rounded(6)
                        val tint = color
                        // The container is filled with the tint at 0.12 alpha and uses a 6-unit
                        // rounded shape; its content is a remembered kind-4 instance that shows
                        // the same status in the full tint.
                        ProgressIndicator.draw(
                            null,
                            shape,
                            Color.withAlpha(0.12f, tint),
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            ComposableLambda2.remember(-1449061762, PrivacyContent(status, tint, 4, 0.toByte()), composer),
                            composer,
                            12582912,
                            121,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(2056237838)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val locale = Locale.ROOT
                    // Lowercases with Locale.ROOT and then uppercases the first character, so
                    // "HIGH" becomes "High"; an empty string stays empty because the length check
                    // skips indexing.
                    var label = text.lowercase(locale)
                    if (label.length > 0) {
                        val first = label[0].toString()
                        val upperFirst = first.uppercase(locale)
                        val head = upperFirst
                        val rest = label.substring(1)
                        label = head + rest
                    }
                    // This is the smallest padding of the text kinds.
                    val modifier = BoxModifiers.padding(ModifierCompanion.instance, 6f, 2f)
                    val textStyle = (composer.consume(AppTypographyLocal.local) as AppColorScheme).labelSmall
                    Text(
                        label, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = composerArg as Composer
                // Unlike the other branches, this one does not test the incoming flags; it passes
                // updateChangedFlags(1) to HeritageScreens.statusLabel instead.
                val flags = ComposerKt.updateChangedFlags(1)
                HeritageScreens.statusLabel(
                    text,
                    color,
                    composer,
                    flags
                )
            }
        }
        // Always returns Unit, so the object fits the (Any?, Any?) -> Any? function type.
        return Unit
    }

    constructor(text: String, color: Long, marker: Int) {
        // The three-argument form always yields kind 5, which matches no numbered branch and so
        // reaches the delegate.
        kind = 5
        this.text = text
        this.color = color
    }

    constructor(text: String, color: Long, kind: Int, marker: Byte) {
        // Kind is taken as given; kind 3 uses this form to build its nested kind-4 content.
        this.kind = kind
        this.text = text
        this.color = color
    }
}
