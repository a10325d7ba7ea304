/*
 * Builds the privacy screen by emitting a Compose node hierarchy by hand: a full-size column
 * filled with colorError holds a gradient header and a lazy list. The header box places a back
 * icon button, wired to onBack, at its start and a centered column with a glyph and the localized
 * title. The list content is a ListLambdas lambda that is remembered once and reused in later
 * compositions. labeledRow emits a spaced column with a label above its value. Both composables
 * record argument changes in dirty flags, may skip their body, and register restart callbacks that
 * rerun them with the same arguments.
 */
package app.ui.screens

import android.content.Context
import app.cel.functions.Composer
import app.cel.functions.ComposerConstants
import app.cel.functions.ComposerKt
import app.context.AppContextHolder
import app.density.FontStyle
import app.functions.BoxFactory
import app.gradient.Gradients
import app.graphics.Color
import app.graphics.Color2
import app.functions.ArrangementValues
import app.functions.BackgroundModifierKt
import app.functions.BoxModifiers
import app.layout.BoxScopeInstance
import app.layout.ColumnLayout
import app.layout.Insets
import app.layout.SizeModifiers
import app.lazy.LazyLists
import app.mapping.TextStyles
import androidx.compose.material3.Typography as AppColorScheme
import app.ui2.AppTypographyLocal
import app.material.IconButtons
import app.ui2.Text
import app.modifier.AlignmentValues
import app.modifier.ModifierChain
import app.modifier.ModifierCompanion
import app.node.ComposeUiNodeCompanion
import app.node.ComposeUiNodeHelpers
import app.unit.TextUnits
import com.valtetro.app.R

/**
 * These are packed colors: colorPrimary starts the header gradient and tints row labels,
 * colorSecondary ends the gradient, colorError fills the screen background, and colorAccent tints
 * row values.
 */
private val colorPrimary: Long = Color2.color(4286201344L)
val colorSecondary: Long = Color2.color(4288303104L)
val colorError: Long = Color2.color(4294900212L)
val colorAccent: Long = Color2.color(4282195712L)
val colorOutline: Long = Color2.color(4288706640L)

/**
 * Must be called inside a composition; changed carries the caller's change flags for onBack in its
 * low bits.
 */
fun PrivacyScreen(onBack: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-572892021)
    // Bit 4 or bit 2 marks onBack as a changed or the same instance since the last composition;
    // these bits later reach the icon button through dirty and 0xe.
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2)
    // When onBack is reported as the same instance (low bits 2), the body may be skipped, and
    // skipToGroupEnd then keeps the previous output.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val screenModifier = BoxFactory.background(SizeModifiers.fillMaxSize, colorError, Color2.rectangleShape)
        val arrangement = ArrangementValues.top
        val columnPolicy = ColumnLayout.measurePolicy(arrangement, AlignmentValues.start, composer, 0)
        val hash = composer.compoundKeyHash
        // The same fold of the 64-bit key hash into an Int is repeated for each node below.
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap()
        val columnModifier = ModifierChain.materialize(composer, screenModifier)
        val constructor = ComposeUiNodeCompanion.constructor
        // This is the outer column node; the last end(true) closes it after the header and the
        // list, so both become its children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeCompanion.measurePolicy
        ComposerKt.set(composer, setMeasurePolicy, columnPolicy)
        val setLocalMap = ComposeUiNodeCompanion.localMap
        ComposerKt.set(composer, setLocalMap, localMap)
        val setKeyHash = ComposeUiNodeCompanion.compositeKeyHash
        ComposerKt.set(composer, setKeyHash, keyHash)
        val applyKeyHash = ComposeUiNodeCompanion.applyKeyHash
        ComposerKt.applyUpdate(composer, applyKeyHash)
        val setModifier = ComposeUiNodeCompanion.modifier
        ComposerKt.set(composer, setModifier, columnModifier)

        // gradient header holding the back button and the title
        val base = ModifierCompanion.instance
        // The gradient runs from colorPrimary to colorSecondary on the full-width header, with
        // padding of 4 and 14 added on top.
        val headerWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
        val headerModifier = BoxModifiers.padding(
            Gradients.background(arrayOf(Color(colorPrimary), Color(colorSecondary)), headerWidth),
            4f,
            14f,
        )
        // The back button and the title column each choose their own position through
        // boxScope.align.
        val boxPolicy = BackgroundModifierKt.measurePolicy(AlignmentValues.topStart, false)
        val headerHash = composer.compoundKeyHash
        val headerKeyHash = (headerHash xor (headerHash ushr 32)).toInt()
        val headerLocalMap = composer.currentCompositionLocalMap()
        val headerNodeModifier = ModifierChain.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposerKt.set(composer, setMeasurePolicy, boxPolicy)
        ComposerKt.set(composer, setLocalMap, headerLocalMap)
        ComposeUiNodeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
        ComposerKt.set(composer, setModifier, headerNodeModifier)
        val backAlignment = AlignmentValues.centerStart
        val boxScope = BoxScopeInstance.instance
        val backModifier = boxScope.align(base, backAlignment)
        // The flags pass onBack's change bits (dirty and 0xe) OR'd with the fixed value 0x180000.
        IconButtons.iconButton(
            onBack, backModifier, false, null, null, PrivacySingletons.backButton, composer,
            dirty and 0xe or 0x180000, 60,
        )
        val titleModifier = boxScope.align(base, AlignmentValues.center)
        // Centers the glyph and the title horizontally within the title column.
        val titlePolicy = ColumnLayout.measurePolicy(arrangement, AlignmentValues.centerHorizontally, composer, 48)
        val titleHash = composer.compoundKeyHash
        val titleKeyHash = (titleHash xor (titleHash ushr 32)).toInt()
        val titleLocalMap = composer.currentCompositionLocalMap()
        val titleNodeModifier = ModifierChain.materialize(composer, titleModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposerKt.set(composer, setMeasurePolicy, titlePolicy)
        ComposerKt.set(composer, setLocalMap, titleLocalMap)
        ComposeUiNodeHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer, applyKeyHash)
        ComposerKt.set(composer, setModifier, titleNodeModifier)
        Text(
            "\ud83d\udd12", null, 0L, TextUnits.sp(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
            262126,
        )
        // The title is read through the application context held by AppContextHolder rather than a
        // composition local, so it is fetched again on each run of this body.
        val context: Context = AppContextHolder.application
        val title = context.getString(R.string.privacy_title)
        Text(
            title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyles.copy(
                (composer.consume(AppTypographyLocal.local) as AppColorScheme).headlineMedium,
                Color.white, 0L, null, null, null, 0L, 0L, null, 16777214,
            ),
            composer, 0, 0, 131070,
        )
        // The first end closes the title column and the second closes the header box; the order
        // must mirror the startReusableNode calls.
        composer.end(true)
        composer.end(true)

        val inset = 20f
        // Adds 20 units of padding on all four sides of the list and 16 units between items.
        val padding = Insets(inset, inset, inset, inset)
        val spacing = ArrangementValues.spacedBy(16f)
        // On first composition the slot holds ComposerConstants.empty, so a ListLambdas(26) is
        // created and stored; later compositions reuse that instance, which keeps the lambda
        // stable for the lazy column.
        var listContent = composer.rememberedValue()
        if (listContent === ComposerConstants.empty) {
            listContent = ListLambdas(26)
            composer.updateRememberedValue(listContent)
        }
        @Suppress("UNCHECKED_CAST")
        LazyLists.lazyColumn(
            null, null, padding, spacing, null, null, false, null, listContent as (Any?) -> Unit, composer,
            805331328, 491,
        )
        // Closes the outer column opened before the header.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope exists, its block reruns the screen with the original changed flags and
    // onBack.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartCallback(changed, 11, onBack)
    }
}

// ───────── Helper composable ─────────

fun labeledRow(label: String, value: String, composer: Composer, changed: Int) {
    // Emits a column with the label above the value, 6 units apart: the label is semi-bold
    // titleSmall in colorPrimary and the value is bodyMedium in colorAccent.
    composer.startRestartGroup(1045141412)
    // The label's change bits are 4 or 2 and the value's are 32 or 16, three bit positions higher.
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16)
    // Mask 0x13 covers bit 0 and the same-or-changed bits of both arguments; with changed 0 and
    // both arguments unchanged, dirty is 2 or 16 = 18, so the second argument is false and the
    // body may be skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val columnPolicy = ColumnLayout.measurePolicy(ArrangementValues.spacedBy(6f), AlignmentValues.start, composer, 6)
        val hash = composer.compoundKeyHash
        val keyHash = ((hash ushr 32) xor hash).toInt()
        val localMap = composer.currentCompositionLocalMap()
        val columnModifier = ModifierChain.materialize(composer, ModifierCompanion.instance)
        val constructor = ComposeUiNodeCompanion.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposerKt.set(composer, ComposeUiNodeCompanion.measurePolicy, columnPolicy)
        ComposerKt.set(composer, ComposeUiNodeCompanion.localMap, localMap)
        ComposerKt.set(composer, ComposeUiNodeCompanion.compositeKeyHash, keyHash)
        ComposerKt.applyUpdate(composer, ComposeUiNodeCompanion.applyKeyHash)
        ComposerKt.set(composer, ComposeUiNodeCompanion.modifier, columnModifier)
        val typography = AppTypographyLocal.local
        val labelStyle = (composer.consume(typography) as AppColorScheme).titleSmall
        val labelWeight = FontStyle.semiBold
        // dirty and 0xe passes only the label's change bits to this Text.
        Text(
            label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyles.copy(labelStyle, colorPrimary, 0L, labelWeight, null, null, 0L, 0L, null, 16777210),
            composer, dirty and 0xe, 0, 131070,
        )
        val valueStyle = (composer.consume(typography) as AppColorScheme).bodyMedium
        // The 22sp line height goes into the value style together with colorAccent.
        val lineHeight = TextUnits.sp(22)
        // (dirty shr 3) and 0xe moves the value's bits into the first-parameter slot; for example
        // a changed value gives 32 shr 3 = 4.
        Text(
            value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyles.copy(valueStyle, colorAccent, 0L, null, null, null, 0L, lineHeight, null, 16646142),
            composer, (dirty shr 3) and 0xe, 0, 131070,
        )
        // Closes the label-and-value column.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The callback stores label, the original changed flags and value, so recomposition calls
        // labeledRow with them again.
        scope.block = TextRestartCallback(label, changed, 6, value)
    }
}
