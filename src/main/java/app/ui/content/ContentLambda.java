/*
 * Renders one of several composable bodies from a single callable object. A constructor stores an
 * integer selector and four untyped arguments. invoke(composer, changedFlags) switches on the
 * selector, casts the four arguments to the types that branch expects, and draws with them. Most
 * branches forward the arguments to one screen composable with fixed flags. Cases 7 and 8 instead
 * build a column layout node by hand, fill it with text fields (and, in case 8, a label and an
 * optional error line), and apply the recomposition skip test. Every branch returns Unit, and an
 * argument of the wrong type for the chosen selector fails with ClassCastException at its cast.
 */
package app.ui.content;

import app.cel.functions.Composer;
import app.cel.functions.ComposerEmpty;
import app.cel.functions.ComposerKt;
import app.family.MemorialDetailUiState;
import app.family.ProjectTrackerUiState;
import app.functions.ArrangementValues;
import app.functions.BoxFactory;
import app.functions.BoxModifiers;
import app.heritage.HeritageScreens;
import app.heritage.LineageUiKt;
import app.heritage.TreeScreenComposablesKt;
import app.layout.ModifierChain;
import app.modifier.AlignmentValues;
import app.nodes.UiNodeSetters;
import app.ui.dispatch.TextLayoutParams;
import app.ui.screens.ComparisonResult;
import app.ui.screens.MemorialComposablesKt;
import app.ui.screens.NotificationSettingsContent;
import app.ui.screens.SheetLambdas;
import app.ui2.TextField;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import callbacks.ActionCallback;
import callbacks.SuspendFunction2;
import callbacks.ValueCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

import app.mapping.TextStyles;
import app.navigation4.NavContentLambda;
import app.ui.screens.AuthDialogColors;
import app.ui.screens.DigestComposables;
import app.ui.screens.PreviewComposables;
import app.ui.screens.SelectionStateHandler;
import app.ui2.AppTypographyLocal;
import app.ui2.Text;
import app.ui2.TextFieldDefaults;

import colors.Color2;

import lambdas.ComposableLambda2;

import material.TypographyKt;

import shapes.RoundedCornerShape;
import shapes.ShapeValue;

import transform.ScrollBehavior;
import transform.ScrollBehaviorImpl;
import transform.ScrollBehaviors;

import java.util.List;

public final class ContentLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Values 2 to 10 each have their own body, and 0 and 1 draw
     * nothing. Any other value, negative ones included, falls to the InfoCard default.
     */
    public final int switchId;
    /**
     * The four slots are untyped and each branch gives them its own meaning. For example, case 2
     * reads firstArg as a title String, while case 4 reads it as a MemorialDetailUiState.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Parameters arrive in the order first, fourth, second, third, so the second constructor
     * argument lands in fourthArg, not secondArg. Callers must keep this order.
     */
    public ContentLambda(Object arg1, Object arg4, Object arg2, Object arg3, int id) {
        this.switchId = id;
        this.firstArg = arg1;
        this.fourthArg = arg4;
        this.secondArg = arg2;
        this.thirdArg = arg3;
    }

    /**
     * Fills the four slots in the same first, fourth, second, third order as the constructor
     * above.
     */
    public ContentLambda(Object arg1, Object arg4, Object arg2, Object arg3, int count, int id) {
        this.switchId = id;
        this.firstArg = arg1;
        this.fourthArg = arg4;
        this.secondArg = arg2;
        this.thirdArg = arg3;
    }

    /**
     * Typed variant whose Modifier becomes firstArg and whose String becomes secondArg, matching
     * how case 3 and the default branch read those slots.
     */
    public ContentLambda(Object arg4, String arg2, Object arg3, Modifier arg1, int count, int id) {
        this.switchId = id;
        this.fourthArg = arg4;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.firstArg = arg1;
    }

    // The fourth constructor (case 1's) waits in ContentLambdaBranches.java with the case that reads it.

    @Override
    public final Object invoke(Object composable, Object recomposition) {
        // composable is the Composer and recomposition is the boxed changed-flags Integer. Only
        // cases 7 and 8 read those flags.
        int i = this.switchId;
        // Sentinel that rememberedValue returns when nothing is stored yet; case 8 compares
        // against it.
        Object composerEmpty = ComposerEmpty.EMPTY;
        // Base modifier that cases 7 and 8 materialize for the column and extend with fillMaxWidth
        // for each field.
        Modifier companion = ui.ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;

        Object arg1 = this.firstArg;
        Object arg3 = this.thirdArg;
        Object arg2 = this.secondArg;
        Object arg4 = this.fourthArg;

        // Each switchId selects the composable body this instance renders.
        switch (i) {
            // Delegating branch: like cases 3 to 6, 9, 10 and the default, it casts, forwards to
            // one composable and ignores the recomposition argument.
            case 2: {
                String title = (String) arg1;
                String firstValue = (String) arg4;
                String secondValue = (String) arg2;
                ComparisonResult comparisonResult = (ComparisonResult) arg3;
                Composer composer = (Composer) composable;
                // Each delegating branch passes the callee a fixed value from updateChangedFlags,
                // here 1, whatever flags the caller supplied.
                int res = ComposerKt.updateChangedFlags(1);
                HeritageScreens.ComparisonResultCard(title, firstValue, secondValue, comparisonResult, composer, res);
                return unit;
            }
            case 3: {
                String title = (String) arg4;
                String subtitle = (String) arg2;
                ActionCallback onClick = (ActionCallback) arg3;
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) composable;
                int res = ComposerKt.updateChangedFlags(3073);
                LineageUiKt.ActionButton(title, subtitle, onClick, modifier, composer, res);
                return unit;
            }
            case 4: {
                MemorialDetailUiState uiState = (MemorialDetailUiState) arg1;
                ValueCallback onDismiss = (ValueCallback) arg4;
                ActionCallback onRemoveTrack = (ActionCallback) arg2;
                ActionCallback onOpenCopy = (ActionCallback) arg3;
                Composer composer = (Composer) composable;
                int res = ComposerKt.updateChangedFlags(9);
                MemorialComposablesKt.SlideshowDialog(uiState, onDismiss, onRemoveTrack, onOpenCopy, composer, res);
                return unit;
            }
            case 5: {
                String title = (String) arg1;
                String message = (String) arg4;
                ActionCallback onConfirm = (ActionCallback) arg2;
                ActionCallback onDismiss2 = (ActionCallback) arg3;
                Composer composer = (Composer) composable;
                int res = ComposerKt.updateChangedFlags(3073);
                MemorialComposablesKt.ConfirmDialog(title, message, onConfirm, onDismiss2, composer, res);
                return unit;
            }
            case 6: {
                String label = (String) arg1;
                String checkboxTitle = (String) arg4;
                String checkboxSub = (String) arg2;
                androidx.compose.ui.graphics.vector.ImageVector selected = (androidx.compose.ui.graphics.vector.ImageVector) arg3;
                Composer composer = (Composer) composable;
                int res = ComposerKt.updateChangedFlags(7);
                NotificationSettingsContent.ShowIconRow(label, checkboxTitle, checkboxSub, selected, composer, res);
                return unit;
            }
            case 7: {
                ProjectTrackerUiState uiState = (ProjectTrackerUiState) arg1;
                ValueCallback onContributorChange = (ValueCallback) arg4;
                ValueCallback onAmountChange = (ValueCallback) arg2;
                ValueCallback onNoteChange = (ValueCallback) arg3;
                Composer composer = (Composer) composable;
                // The flags come boxed, so a null or non-Integer argument throws here before
                // anything is drawn.
                int changed = (Integer) recomposition;
                int res = 1;
                // The skip test of a restart lambda: the low flag bit, and whether the low two bits equal 2.
                if (!composer.shouldExecute((changed & res), (changed & 3) != 2)) {
                    // Skipping jumps over the whole column, so the previously composed fields stay
                    // as they were.
                    composer.skipToGroupEnd();
                    return unit;
                }

                // Children of the column are spaced 10 apart and aligned to the start edge.
                int columnVal = 10;
                Alignment.Horizontal start = AlignmentValues.start;
                int res2 = 6;
                MeasurePolicy alignments = BoxFactory.columnMeasurePolicy(ArrangementValues.spacedBy(columnVal), start, composer, res2);
                // The 64-bit compound key is folded into an int by XOR of its high and low halves.
                // For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                long compositeKey = composer.getCompoundKeyHash();
                int keyHash = (int)(compositeKey ^ compositeKey >>> 32);
                CompositionLocalMap compositionContext = composer.currentLocals();
                Modifier chainedModifier = ModifierChain.materialize(composer, companion);
                Function0 factory = UiNodeSetters.factory;
                Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                Function2 setCompositionContext = UiNodeSetters.setLocals;
                Function2 setKeyHash = UiNodeSetters.setKeyHash;
                Function1 initNode = UiNodeSetters.applyKeyHash;
                Function2 setModifier = UiNodeSetters.setModifier;
                // The node must be started, and then either created on first composition or
                // reused, before the setters below run against it.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, alignments);
                ComposerKt.set(composer, setCompositionContext, compositionContext);
                Integer keyHashVal = (Integer) keyHash;
                ComposerKt.set(composer, setKeyHash, keyHashVal);
                ComposerKt.applyUpdate(composer, initNode);
                ComposerKt.set(composer, setModifier, chainedModifier);

                // Each field shows the current uiState value and reports edits through its own
                // callback, in the order contributor, amount, note.
                String contributor = uiState.getContributorName();
                // Every field fills the width (fraction 1.0). Only the amount field passes layout
                // params (its keyboard options).
                Modifier weightMod = BoxModifiers.fillMaxWidth(companion, 1.0F);
                TextField.display(contributor, onContributorChange, weightMod, false, false, null, SheetLambdas.contributorLabel,
                        null, null, null, null, false, null, null, null, false, 0, 0, null, null,
                        composer, 1573248, 0, 8388536);

                String amount = uiState.getAmount();
                Modifier weightMod2 = BoxModifiers.fillMaxWidth(companion, 1.0F);
                TextLayoutParams params = new TextLayoutParams(9, 0, 123);
                TextField.display(amount, onAmountChange, weightMod2, false, false, null, SheetLambdas.amountLabel,
                        null, null, null, null, false, null, params, null, false, 0, 0, null, null,
                        composer, 1573248, 196608, 8355768);

                TextField.display(uiState.getNote(), onNoteChange, BoxModifiers.fillMaxWidth(companion, 1.0F), false, false, null,
                        SheetLambdas.noteLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null,
                        composer, 1573248, 0, 8388536);

                // Closes the column; it must stay after the last field so all three fields are
                // laid out inside it.
                composer.endGroup(true);
                return unit;
            }
            case 8: {
                String label = (String) arg1;
                MutableState titleSelector = (MutableState) arg4;
                MutableState additionalColumn = (MutableState) arg2;
                MutableState additionalColumnSubtitle = (MutableState) arg3;
                Composer composer = (Composer) composable;
                int changed = (Integer) recomposition;
                int res = 1;
                if (!composer.shouldExecute((changed & res), (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // 12 serves both as the column spacing and, at formFieldShape, as the corner
                // radius of the text field.
                float spacing = 12;
                Alignment.Horizontal start = AlignmentValues.start;
                int res2 = 6;
                MeasurePolicy alignments = BoxFactory.columnMeasurePolicy(ArrangementValues.spacedBy(spacing), start, composer, res2);
                long compositeKey = composer.getCompoundKeyHash();
                int keyHash = (int)(compositeKey ^ compositeKey >>> 32);
                CompositionLocalMap compositionContext = composer.currentLocals();
                Modifier chainedModifier = ModifierChain.materialize(composer, companion);
                Function0 factory = UiNodeSetters.factory;
                Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                Function2 setCompositionContext = UiNodeSetters.setLocals;
                Function2 setKeyHash = UiNodeSetters.setKeyHash;
                Function1 initNode = UiNodeSetters.applyKeyHash;
                Function2 setModifier = UiNodeSetters.setModifier;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, alignments);
                ComposerKt.set(composer, setCompositionContext, compositionContext);
                Integer keyHashVal = (Integer) keyHash;
                ComposerKt.set(composer, setKeyHash, keyHashVal);
                ComposerKt.applyUpdate(composer, initNode);
                ComposerKt.set(composer, setModifier, chainedModifier);

                // Both text lines take their base style from the typography provided through
                // AppTypographyLocal, then override the color. The label uses subtleGray and the
                // error uses a fixed Color2 value.
                CompositionLocal local = AppTypographyLocal.local;
                Text.display(
                        label,
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.copy(TypographyKt.getPrimaryText((Typography) composer.consume(local)), AuthDialogColors.subtleGray,
                                0L, null, null, null, 0L, 0L, null, 16777214),
                        composer,
                        0, 0, 131070
                );
                String value = (String) titleSelector.getValue();
                // additionalColumn is a Boolean state. When true, the shared
                // ScrollBehaviors.INSTANCE is used; when false, a new ScrollBehaviorImpl is built
                // on that composition.
                ScrollBehavior scrollBehavior = ((Boolean) additionalColumn.getValue()).booleanValue() ? ScrollBehaviors.INSTANCE : new ScrollBehaviorImpl();
                TextLayoutParams layoutParams = new TextLayoutParams(7, 0, 123);
                Modifier weightMod = BoxModifiers.fillMaxWidth(companion, 1.0F);
                ShapeValue formFieldShape = RoundedCornerShape.fromRadius(spacing);
                TextFieldDefaults tfDefaults = TextFieldDefaults.instance;
                // Only two color slots get app colors, brandGray and errorRed; the rest are passed
                // as 0L.
                TextFieldColors fieldColors = TextFieldDefaults.colors(0L, 0L, 0L, 0L, 0L, AuthDialogColors.brandGray, AuthDialogColors.errorRed, 0L, 0L, composer, 2147477503);
                // The change handler is remembered. On first composition the slot holds the EMPTY
                // sentinel, so a SelectionStateHandler over titleSelector and
                // additionalColumnSubtitle is built and stored. Later recompositions reuse that
                // same instance, which keeps onChange stable.
                Object rememberedOnChange = composer.rememberedValue();
                if (rememberedOnChange == composerEmpty) {
                    rememberedOnChange = new SelectionStateHandler(titleSelector, additionalColumnSubtitle, 4);
                    composer.updateRememberedValue(rememberedOnChange);
                }

                Function1 onChange = (Function1) rememberedOnChange;
                // The NavContentLambda built over additionalColumn is wrapped with
                // ComposableLambda2.remember under a fixed key and the current composer before it
                // is passed to the field.
                TextField.display(value, onChange, weightMod, false, false, null, PreviewComposables.cachedHeaderPreview,
                        null, PreviewComposables.cachedFooterPreview,
                        ComposableLambda2.remember(-1440085000, new NavContentLambda(additionalColumn, 23), composer),
                        null, false, scrollBehavior, layoutParams, null, true, 0, 0, formFieldShape, fieldColors,
                        composer, 907542960, 12779520, 1916088);

                // additionalColumnSubtitle holds an optional error message. When it is null, an
                // empty group is opened and closed; otherwise the message is drawn. The two
                // distinct group keys keep each branch's slots apart, so switching between them
                // replaces content rather than reusing it.
                String error = (String) additionalColumnSubtitle.getValue();
                if (error == null) {
                    composer.startReplaceableGroup(46582578);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(46582579);
                    Text.display(
                            error,
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.copy(TypographyKt.getSecondaryText((Typography) composer.consume(local)), Color2.of(4290386458L),
                                    0L, null, null, null, 0L, 0L, null, 16777214),
                            composer,
                            0, 0, 131070
                    );
                    composer.endGroup(false);
                }

                // Closes the column after the optional error line, so that line renders inside it.
                composer.endGroup(true);
                return unit;
            }
            case 9: {
                List friends = (List) arg1;
                ValueCallback setModeValueCallback = (ValueCallback) arg4;
                ValueCallback onMemberEditValueCallback = (ValueCallback) arg2;
                ActionCallback onMemberEditActionCallback = (ActionCallback) arg3;
                Composer composer = (Composer) composable;
                int res = ComposerKt.updateChangedFlags(1);
                TreeScreenComposablesKt.MemberActionRow(friends, setModeValueCallback, onMemberEditValueCallback, onMemberEditActionCallback, composer, res);
                return unit;
            }
            case 10: {
                String title = (String) arg1;
                String subtitle = (String) arg4;
                androidx.compose.ui.graphics.vector.ImageVector selected = (androidx.compose.ui.graphics.vector.ImageVector) arg2;
                ActionCallback action = (ActionCallback) arg3;
                Composer composer = (Composer) composable;
                int res = ComposerKt.updateChangedFlags(1);
                HeritageScreens.summaryRow(title, subtitle, selected, action, composer, res);
                return unit;
            }
            // Cases 0 and 1 wait in ContentLambdaBranches.java.
            case 0:
            // Ids 0 and 1 draw nothing here and return Unit without touching the composer.
            case 1:
                return unit;
            default: {
                // Any switchId outside 0 to 10 reaches here, such as 11 or -1. fourthArg is read
                // as the icon, secondArg and thirdArg as text and delta, and firstArg as the
                // Modifier for InfoCard.
                androidx.compose.ui.graphics.vector.ImageVector selected = (androidx.compose.ui.graphics.vector.ImageVector) arg4;
                String text = (String) arg2;
                String delta = (String) arg3;
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) composable;
                int val11 = 1;
                int res = ComposerKt.updateChangedFlags(val11);
                DigestComposables.InfoCard(selected, text, delta, modifier, composer, res);
                return unit;
            }
        }
    }
}
