/*
 * Renders the composable body that a ContentLambda instance's switchId selects, using the four
 * arguments the lambda stores. Case 0 emits one layout node whose modifier observes a remembered
 * capture callback, runs the stored child lambda inside it and then renders the stored column
 * layout with a remembered action. Case 1 emits a row holding a button that is enabled only when
 * the document vault state has a title and is not uploading. Below that button it adds a rounded,
 * bordered box with the message text, but only when there is a message. Every node follows the
 * same sequence: start the node, create or reuse it, set its measure policy, composition context,
 * key hash and modifier, then end the group.
 */
package app.ui.content;

import android.content.Context;

import app.cel.functions.Composer;
import app.cel.functions.ComposerEmpty;
import app.cel.functions.ComposerEmptyValue;
import app.cel.functions.ComposerKt;
import app.cel.functions.CompositionContext;
import app.cel.functions.CompositionLocal;
import app.cel.functions.ContextActionHandler;
import app.cel.functions.MutableState;
import app.cel.functions.State;
import app.family.DocumentVaultUiState;
import app.family.MemorialDetailUiState;
import app.family.ProjectTrackerUiState;
import app.functions.AlignedBox;
import app.functions.Alignments;
import app.functions.ArrangementValues;
import app.functions.BackgroundModifierKt;
import app.functions.BoxFactory;
import app.functions.BoxLayout;
import app.functions.BoxModifiers;
import app.functions.Column;
import app.functions.PaddingValues;
import app.heritage.HeritageScreens;
import app.heritage.LineageUiKt;
import app.heritage.TreeScreenComposablesKt;
import app.mapping.TextStyles;
import app.navigation4.NavContentLambda;
import app.safety.SafetyPalette;
import app.ui.ContentRenderer;
import app.ui.dispatch.CaptureLambda;
import app.ui.dispatch.TextLayoutParams;
import app.ui.screens.AuthDialog;
import app.ui.screens.ComparisonResult;
import app.ui.screens.DigestComposables;
import app.ui.screens.MemorialComposablesKt;
import app.ui.screens.NotificationSettingsContent;
import app.ui.screens.PreviewComposables;
import app.ui.screens.SelectionStateHandler;
import app.ui.screens.SheetLambdas;
import ui.state.ActionLambda;
import app.ui2.AppColorScheme;
import app.ui2.AppTypographyLocal;
import app.ui2.ButtonRow;
import app.ui2.MaterialDefaults;
import app.ui2.Text;
import app.ui2.TextField;
import app.ui2.TextFieldColors;
import app.ui2.TextFieldDefaults;

import callbacks.ActionCallback;
import callbacks.SuspendFunction2;
import callbacks.ValueCallback;

import colors.Color2;

import core.Unit;

import drawing.BorderStrokeFactory;

import effects.BackgroundModifier;

import forms.FormState;

import lambdas.ComposableLambda;
import lambdas.ComposableLambda2;

import layout.MeasurePolicy;
import layout.ModifierSupport;

import locals.CompositionLocals;

import node.ComposeUiNodeCompanion;
import node.LayoutNodeFactory;
import node.NodeInitializer;
import node.NodeSetter;

import shapes.RoundedCornerShape;
import shapes.ShapeValue;

import parsing.StringUtils;

import transform.ScrollBehavior;
import transform.ScrollBehaviorImpl;
import transform.ScrollBehaviors;

import ui.Alignment;
import ui.AlignmentValues;
import ui.Modifier;
import ui.ModifierChain;
import ui.ModifierCompanion;
import ui.ShapeKey;

import utils.ComposeUtils;

import java.util.List;

/**
 * ContentLambda's cases 0 and 1, split off when case 2 (the restart of HeritageScreens.ComparisonResultCard, the
 * heritage comparison's cards) joined the build, with the constructor only case 1 reads. They are out for good: 0's
 * CaptureLambda (kind 5), layout.ModifierSupport and ColumnLayout, and 1's click, app.cel.functions.ContextActionHandler
 * (kind 12), are in no file, and nothing tells what they do with the state, the context or the message. Cases 2-10 and
 * the default are in ContentLambda.java.
 */
final class ContentLambdaBranches {
    /**
     * Never instantiated; the class only holds the static dispatch that ContentLambda calls.
     */
    private ContentLambdaBranches() {
    }

// ContentLambda's fourth constructor:
//     /**
//      * Always builds the case 1 instance: context, action, document vault state and the message
//      * state that case reads.
//      */
//     public ContentLambda(Context arg12, ActionCallback arg9, DocumentVaultUiState arg10, MutableState arg11) {
//          this.switchId = 1;
//          this.firstArg = arg12;
//          this.secondArg = arg9;
//          this.thirdArg = arg10;
//          this.fourthArg = arg11;
//     }

    static Object invokeWaiting(ContentLambda lambda, Object composable, Object recomposition) {
        // The composable argument is the Composer and recomposition is the boxed changed flags.
        // Both handled cases return Unit.INSTANCE, and any other switchId throws.
        int i = lambda.switchId;
        // rememberedValue returns this sentinel when the slot holds nothing yet, so comparing
        // against it detects the first composition.
        ComposerEmptyValue composerEmpty = ComposerEmpty.EMPTY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;

        // Read once; each case casts these to its own expected types, so a lambda built for one
        // case but given another switchId fails with ClassCastException.
        Object arg1 = lambda.firstArg;
        Object arg3 = lambda.thirdArg;
        Object arg2 = lambda.secondArg;
        Object arg4 = lambda.fourthArg;

        // Each switchId selects the composable body this instance renders.
        switch (i) {
            // Case 0 uses firstArg as the receiver modifier, secondArg as the child content,
            // thirdArg as the column layout and fourthArg as the shared state.
            case 0: {
                Modifier receiver = (Modifier) arg1;
                MutableState state = (MutableState) arg4;
                ComposableLambda composableLambda = (ComposableLambda) arg2;
                ColumnLayout columnLayout = (ColumnLayout) arg3;
                Composer composer = (Composer) composable;
                int changed = (Integer) recomposition;
                // Only the low two bits of changed matter here: when they equal 2 (for example
                // changed = 2, since 2 & 3 == 2) the composer may skip the body and jump to the
                // group end.
                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    // The CaptureLambda is built once and stored in the slot, so later
                    // recompositions hand observe the same callback instance.
                    Object remembered = composer.rememberedValue();
                    if (remembered == composerEmpty) {
                        remembered = new CaptureLambda(state, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier resultModifier = ModifierSupport.observe(receiver, (ValueCallback) remembered);
                    MeasurePolicy measurePolicy = BackgroundModifierKt.backgroundState(AlignmentValues.defaultAlignment, true);
                    long compositeKey = composer.compositionKey;
                    // Fold the 64-bit composite key into an int hash.
                    int keyHash = (int)(compositeKey ^ compositeKey >>> 32);
                    CompositionContext compositionContext = composer.compositionContext();
                    Modifier chainedModifier = ModifierChain.resolve(composer, resultModifier);
                    LayoutNodeFactory factory = ComposeUiNodeCompanion.nodeFactory;
                    composer.startNode();
                    // While inserting, a new node comes from the factory; on recomposition the
                    // node already in this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setter = ComposeUiNodeCompanion.setMeasurePolicy;
                    // The setters run in this order: measure policy, composition context, key
                    // hash, node initialisation, then the modifier last.
                    ComposerKt.set(composer, setter, measurePolicy);
                    ComposerKt.set(composer, ComposeUiNodeCompanion.setCompositionContext, compositionContext);
                    Integer keyHashVal = (Integer) keyHash;
                    ComposerKt.set(composer, ComposeUiNodeCompanion.setKeyHash, keyHashVal);
                    ComposerKt.init(composer, ComposeUiNodeCompanion.initNode);
                    ComposerKt.set(composer, ComposeUiNodeCompanion.setModifier, chainedModifier);
                    // The child content is emitted inside the node just opened, with changed flags
                    // 0.
                    composableLambda.invoke(composer, 0);
                    // Remembered values are read by slot position, so this second lookup must
                    // always follow the CaptureLambda one, or each would receive the other's
                    // object.
                    Object actionRemembered = composer.rememberedValue();
                    if (actionRemembered == composerEmpty) {
                        actionRemembered = new ActionLambda(state, 7);
                        composer.updateRememberedValue(actionRemembered);
                    }
                    columnLayout.render((ActionCallback) actionRemembered, composer, 6);

                    // Closes the node opened by startNode; the else branch skips the whole group
                    // instead.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 1 uses firstArg as the Android context, secondArg as the action callback,
            // thirdArg as the document vault state and fourthArg as the message state.
            case 1: {
                Context context = (Context) arg1;
                ActionCallback onAction = (ActionCallback) arg2;
                DocumentVaultUiState uiState = (DocumentVaultUiState) arg3;
                State messageState = (MutableState) arg4;
                Composer composer = (Composer) composable;
                int changed = (Integer) recomposition;
                int mask = 2;
                // This is the same low-two-bit skip test as case 0, returning early so that no
                // node is started.
                if (!composer.shouldExecute((changed & 1), (changed & 3) != mask)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                CompositionLocals pendingCount = composer.locals;
                ShapeKey shapeKey = AlignmentValues.shapeKey;
                int i2 = 48;
                Alignments alignments = BoxFactory.create(ArrangementValues.defaultArrangement, shapeKey, composer, i2);
                long compositeKey = composer.compositionKey;
                int keyHash = (int)(compositeKey ^ compositeKey >>> 32);
                CompositionContext compositionContext = composer.compositionContext();
                // The outer row carries only the bare companion modifier.
                Modifier chainedModifier = ModifierChain.resolve(composer, companion);
                LayoutNodeFactory factory = ComposeUiNodeCompanion.nodeFactory;
                // The setters are held in locals because the outer row and the message box both
                // use them.
                NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                NodeSetter setCompositionContext = ComposeUiNodeCompanion.setCompositionContext;
                NodeSetter setKeyHash = ComposeUiNodeCompanion.setKeyHash;
                NodeInitializer initNode = ComposeUiNodeCompanion.initNode;
                NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, alignments);
                ComposerKt.set(composer, setCompositionContext, compositionContext);
                Integer keyHashVal = (Integer) keyHash;
                ComposerKt.set(composer, setKeyHash, keyHashVal);
                ComposerKt.init(composer, initNode);
                ComposerKt.set(composer, setModifier, chainedModifier);

                // The non-short-circuit | makes both checks run every time, so the composer sees
                // the same number of calls whatever the first result is.
                boolean invalid = composer.changedInstance(context) | composer.changed(onAction);
                Object remembered = composer.rememberedValue();
                // The click handler is rebuilt when the context instance or onAction changes, or
                // on first composition; a change to messageState alone does not rebuild it.
                if (invalid || remembered == composerEmpty) {
                    remembered = new ContextActionHandler(context, onAction, messageState, 12);
                    composer.updateRememberedValue(remembered);
                }

                ActionCallback onClick = (ActionCallback) remembered;
                // Example: with title "Scan" and isUploading false the button is enabled; with a
                // null or empty title, or while uploading, it is disabled.
                boolean enabled = !StringUtils.isNullOrEmpty(uiState.title) && !uiState.isUploading;
                PaddingValues defaultPadding = MaterialDefaults.instance;
                // The button's content is a ContentRenderer over uiState, remembered under a fixed
                // key so that the same lambda survives recomposition.
                ButtonRow.row(onClick, null, enabled, null,
                        MaterialDefaults.buttonColors(SafetyPalette.primary, 0L, 0L, 0L, composer, 14),
                        null, null, null,
                        ComposableLambda2.remember(1924621293, new ContentRenderer(uiState, 10), composer),
                        composer, 805306368, 490);

                // The message box appears only for a non-null, non-empty message; each branch
                // opens its own replaceable group with a distinct key so the composer can tell
                // them apart.
                if (!StringUtils.isNullOrEmpty((String) messageState.getValue())) {
                    composer.startReplaceableGroup(1720907340);
                    float padding = 8;
                    // An 8-unit padded spacer separates the button from the message box.
                    Column.spacer(composer, BoxModifiers.padding(companion, padding));
                    Alignment alignment = AlignmentValues.centerAlignment;
                    // The modifier chain takes weight 1, a rounded background of radius 8, a
                    // border, then spacing of 12 and 8, in that order.
                    Modifier weightedMod = BoxModifiers.weight(companion, 1.0F);
                    ShapeValue formFieldShape = RoundedCornerShape.fromRadius(padding);
                    Modifier backgroundMod = BackgroundModifier.background(weightedMod, formFieldShape);
                    Modifier borderMod = BorderStrokeFactory.border(backgroundMod, Color2.of(4294963440L), Color2.DefaultColor);
                    int columnPadding = 12;
                    Modifier columnMod = Column.spacing(borderMod, columnPadding, padding);
                    AlignedBox boxAlignment = BoxLayout.Box(ArrangementValues.center, alignment, composer, 48);
                    long compositeKey2 = composer.compositionKey;
                    int keyHash2 = (int)(compositeKey2 ^ compositeKey2 >>> 32);
                    CompositionContext compositionContext2 = composer.compositionContext();
                    Modifier chainedModifier2 = ModifierChain.resolve(composer, columnMod);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, setMeasurePolicy, boxAlignment);
                    ComposerKt.set(composer, setCompositionContext, compositionContext2);
                    // This node gets its key hash through ComposeUtils.bindContent instead of a
                    // direct ComposerKt.set call, and the initialisation runs with it.
                    ComposeUtils.bindContent(keyHash2, composer, setKeyHash, composer, initNode);
                    ComposerKt.set(composer, setModifier, chainedModifier2);
                    Text.display(
                            (String) messageState.getValue(),
                            null,
                            Color2.of(4290787627L),
                            0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((AppColorScheme) composer.consume(AppTypographyLocal.local)).secondaryText,
                            composer, 384, 0, 131066
                    );
                    // The first call closes the message box node and the second closes its
                    // replaceable group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    // The empty group keeps the group structure the same shape when there is no
                    // message.
                    composer.startReplaceableGroup(1721607909);
                    composer.endGroup(false);
                }
                // Closes the outer row node started for case 1.
                composer.endGroup(true);
                return unit;
            }
            default:
                // Any switchId other than 0 or 1 reaching this method throws, naming the id.
                throw new IllegalStateException("Unexpected switchId: " + i);
        }
    }
}
