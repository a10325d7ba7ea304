/*
 * Three constructors each fix a kind from 0 to 2 and store their arguments in the same six fields,
 * whose names do not match what they hold. The branches after the constructors cast those fields
 * back and call ActionButtons.button, SurfaceBlocks.clickableSurface or
 * FieldDecorations.decoration with the composer and a fixed changed-flags value. Each branch must
 * read a field as the type its constructor stored there, so a constructor and its branch have to
 * be changed together.
 */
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
import graphicsbase.SurfaceShape
import inputbase.FieldValue
import layoutbase.ColumnPolicies
import layoutbase.InsetValues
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


// DocumentScreenContent's kinds 0-2 (material3 Button, clickable Surface and text-field decoration restart
// lambdas): library code, moved here verbatim out of the build.

    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        shape: SurfaceShape,
        colors: SurfaceColorSet,
        content: Function2<*, *, *>,
        changed: Int
    ) {
        // Kind 1 keeps onClick in onSave, the shape in document and content in onDismiss, which is
        // where branch 1 reads them.
        kind = 1
        this.onSave = onClick
        this.onVisibilityChange = modifier
        this.isFamily = enabled
        this.document = shape
        this.visibilityState = colors
        this.onDismiss = content
    }

    constructor(
        content: ComposableBlock,
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        colors: ButtonColorSet,
        contentPadding: InsetValues,
        changed: Int
    ) {
        // Kind 0 puts the content block in document and contentPadding in onDismiss, matching the
        // casts in branch 0.
        kind = 0
        this.document = content
        this.onSave = onClick
        this.onVisibilityChange = modifier
        this.isFamily = enabled
        this.visibilityState = colors
        this.onDismiss = contentPadding
    }

    constructor(
        value: FieldValue,
        innerField: ComposableBlock,
        colors: FieldColorSet,
        modifier: Modifier,
        enabled: Boolean,
        trailing: ComposableBlock,
        changed: Int
    ) {
        // Kind 2 stores the field value in onSave and the trailing block in onDismiss, while the
        // inner field goes in document.
        kind = 2
        this.onSave = value
        this.document = innerField
        this.visibilityState = colors
        this.onVisibilityChange = modifier
        this.isFamily = enabled
        this.onDismiss = trailing
    }

            0 -> ActionButtons.button(
                document as ComposableBlock,
                onSave as Function0<*>,
                onVisibilityChange as Modifier,
                isFamily,
                visibilityState as ButtonColorSet,
                onDismiss as InsetValues,
                composer,
                RuntimeSupport.updateChangedFlags(7)
            )
            /**
             * clickableSurface takes the flags and the composer first, then the stored fields in
             * an order unlike its constructor's, so the argument positions here must be checked
             * against its signature.
             */
            1 -> SurfaceBlocks.clickableSurface(
                RuntimeSupport.updateChangedFlags(1572919),
                composer,
                onSave as Function0<*>,
                onDismiss as Function2<*, *, *>,
                onVisibilityChange as Modifier,
                visibilityState as SurfaceColorSet,
                document as SurfaceShape,
                isFamily
            )
            2 -> FieldDecorations.decoration(
                onSave as FieldValue,
                document as ComposableBlock,
                visibilityState as FieldColorSet,
                onVisibilityChange as Modifier,
                isFamily,
                onDismiss as ComposableBlock,
                composer,
                RuntimeSupport.updateChangedFlags(100663345)
            )
