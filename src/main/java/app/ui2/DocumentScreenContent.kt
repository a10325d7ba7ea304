/*
 * Lays out a vault document editor as a vertically scrollable column: the file name, full-width
 * title and notes fields, a dropdown box, a divider, and a nested column holding two labels whose
 * text depends on isFamily. Both columns are emitted directly through the Composer. Each node is
 * started, created or reused, configured with its measure policy, composition locals, key hash and
 * modifier, filled with children, and then closed by endNode in reverse order. Constructor
 * arguments are stored in Any-typed fields and cast back at the start of invoke.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtetro.app.R
import composables.ComposableBlock
import composables.ComposableBlocks
import app.family.DocumentVaultUiState
import fontbase.FontWeights
import layoutbase.ColumnPolicies
import layoutbase.SizeModifiers
import nodebase.UiNodeSetters
import platform.application
import runtimebase.RuntimeSupport
import scrollbase.ScrollModifiers
import support.NodeSupport
import textbase.TextStyleSpec
import theme.AppColors
import toggles.ToggleLambdas
import uibase.ModifierMaterializer
import vault.DocumentFieldLabels
import vault.VaultLambdas

// Shared body of several composable content lambdas; [kind] selects which one runs.
class DocumentScreenContent : (Composer, Int) -> Unit {
    /**
     * Constructor arguments are kept as Any and cast back in invoke. There, onSave serves as the
     * title field's change callback, onVisibilityChange as the notes field's, visibilityState as
     * the dropdown's expanded flag and onDismiss as the menu's selection callback.
     */
    val kind: Int
    val document: Any
    val onSave: Any
    val onVisibilityChange: Any
    val visibilityState: Any
    val onDismiss: Any
    val isFamily: Boolean

    constructor(
        document: DocumentVaultUiState,
        onSave: Function1<*, *>,
        onVisibilityChange: Function1<*, *>,
        visibilityState: MutableState<Boolean>,
        onDismiss: Function1<*, *>,
        isFamily: Boolean
    ) {
        // The when in invoke has only an else branch, so this body runs whatever kind holds.
        kind = 3
        this.document = document
        this.onSave = onSave
        this.onVisibilityChange = onVisibilityChange
        this.visibilityState = visibilityState
        this.onDismiss = onDismiss
        this.isFamily = isFamily
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            else -> {
                val vaultDocument = document as DocumentVaultUiState
                val titleChange = onSave as Function1<*, *>
                val notesChange = onVisibilityChange as Function1<*, *>
                @Suppress("UNCHECKED_CAST")
                val menuExpanded = visibilityState as MutableState<Boolean>
                val menuSelection = onDismiss as Function1<*, *>
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer permits skipping; then skipToGroupEnd keeps the earlier output. For
                // example, changed = 0 makes the first argument true, so the body executes.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val scrollState = ScrollModifiers.rememberScrollState(composer)
                    val scrollModifier = ScrollModifiers.verticalScroll(Modifier, scrollState, true)
                    val outerPolicy =
                        ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(10.dp), Alignment.Start, composer, 6)
                    // Key hash, locals and materialized modifier are read before the node starts
                    // and are applied to it by the setters below.
                    val outerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = ModifierMaterializer.materialize(composer, scrollModifier)
                    val nodeFactory = UiNodeSetters.constructor
                    // On first composition a new column node is created from nodeFactory; on
                    // recomposition the existing node is reused instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    RuntimeSupport.set(composer, setMeasurePolicy, outerPolicy)
                    val setLocals = UiNodeSetters.setCompositionLocals
                    RuntimeSupport.set(composer, setLocals, outerLocals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    RuntimeSupport.set(composer, setKeyHash, outerKeyHash)
                    val attachCheck = UiNodeSetters.attachCheck
                    RuntimeSupport.apply(composer, attachCheck)
                    val setModifier = UiNodeSetters.setModifier
                    RuntimeSupport.set(composer, setModifier, outerModifier)

                    // Everything emitted from here until the final endNode is a child of the outer
                    // column; the file name is drawn in the accent colour.
                    val fileName = vaultDocument.fileName
                    val accentColor = AppColors.accent
                    TextBlocks.text(
                        fileName, null, accentColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 0, 24960, 241658
                    )
                    // The title field shows vaultDocument.title and reports edits through
                    // titleChange; both fields fill the width.
                    FieldBlocks.textField(
                        vaultDocument.title, titleChange, SizeModifiers.fillMaxWidth(Modifier, 1.0f), false, false, null,
                        DocumentFieldLabels.title, null, null, null, null, false, null, null, null, false, 0, 0, null, null,
                        composer, 1573248, 0, 8388536
                    )
                    // The notes field is bound to description and reports edits through
                    // notesChange.
                    FieldBlocks.textField(
                        vaultDocument.description, notesChange, SizeModifiers.fillMaxWidth(Modifier, 1.0f), false, false,
                        null, DocumentFieldLabels.notes, null, null, null, null, false, null, null, null, false, 0, 2, null,
                        null, composer, 1573248, 805306368, 7864248
                    )

                    val expanded = menuExpanded.value
                    // rememberedValue returns Composer.Empty only on first composition, so the
                    // toggle callback around menuExpanded is built once and the same instance is
                    // passed to the dropdown on later recompositions.
                    var onExpandedChange = composer.rememberedValue()
                    if (onExpandedChange === Composer.Empty) {
                        onExpandedChange = ToggleLambdas(menuExpanded, 18)
                        composer.updateRememberedValue(onExpandedChange)
                    }
                    // The dropdown gets the expanded value read at this point in composition; its
                    // remembered content block captures the document, the expanded state and the
                    // selection callback.
                    DropdownBlocks.dropdownBox(
                        expanded,
                        onExpandedChange as Function1<*, *>,
                        null,
                        ComposableBlocks.rememberBlock(
                            377408536,
                            VaultLambdas(vaultDocument, menuExpanded, menuSelection, 5),
                            composer
                        ),
                        composer,
                        3120,
                        4
                    )
                    SurfaceBlocks.divider(null, 0.0f, AppColors.divider, composer, 0, 3)

                    // A second column, spaced 2dp and with a plain Modifier, is nested inside the
                    // first; it reuses the node factory and the setters fetched for the outer
                    // column.
                    val innerPolicy =
                        ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(2.dp), Alignment.Start, composer, 6)
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = ModifierMaterializer.materialize(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeSupport.set(composer, setMeasurePolicy, innerPolicy)
                    RuntimeSupport.set(composer, setLocals, innerLocals)
                    NodeSupport.setKeyHashAndApply(innerKeyHash, composer, setKeyHash, composer, attachCheck)
                    RuntimeSupport.set(composer, setModifier, innerModifier)

                    // isFamily picks both label strings, the family or the private variant, read
                    // from the application's resources at each composition.
                    val kindLabel = application.getString(
                        if (isFamily) R.string.doc_family_document else R.string.doc_private_document
                    )
                    val typeScaleLocal = LocalTypeScale
                    // The kind label copies the theme's body style with the emphasis weight; the
                    // visibility label below copies the caption style in the accent colour.
                    TextBlocks.text(
                        kindLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleSpec.copy(
                            composer.consume(typeScaleLocal).bodyStyle, 0L, 0L, FontWeights.emphasis, null, null,
                            0L, 0L, null, 16777211
                        ),
                        composer, 0, 0, 131070
                    )
                    val visibilityLabel = application.getString(
                        if (isFamily) R.string.doc_family_visibility else R.string.doc_private_visibility
                    )
                    TextBlocks.text(
                        visibilityLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleSpec.copy(
                            composer.consume(typeScaleLocal).captionStyle, accentColor, 0L, null, null, null,
                            0L, 0L, null, 16777214
                        ),
                        composer, 0, 0, 131070
                    )
                    // The first endNode closes the inner column and the second closes the outer
                    // one. Each pairs with one startReusableNode above, so removing either would
                    // leave the node tree unbalanced.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
