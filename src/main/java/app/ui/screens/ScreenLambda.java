/*
 * Keeps up to eight values in generic fields whose meaning depends on the branch that the
 * constructor fixes. The constructor taking a Function3Lambda and five MutableStates sets branch
 * 0, in which invoke draws a filled save button. Its click action is a SaveableAction cached in
 * the composer, and the button's enabled state is recomputed from the current field values on each
 * run. The DocumentVaultUiState constructor sets branch 1, whose invoke returns Unit without
 * drawing.
 */
package app.ui.screens;

import kotlin.Unit;
import app.callbacks.ActionCallback;
import app.callbacks.Function3Lambda;
import app.callbacks.SuspendFunction2;
import app.callbacks.ValueCallback;
import app.cel.functions.Composer;
import app.cel.functions.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.composables.ComposableLambda2;
import app.family.DocumentVaultUiState;
import androidx.compose.foundation.layout.PaddingValues;
import app.state.SaveableAction;
import app.ui2.ButtonRow;
import app.ui2.MaterialDefaults;
import parsing.StringUtils;

public final class ScreenLambda implements SuspendFunction2 {
    // 0: save button, 1: document editor, 2: search screen
    public final int branch;
    public final Object state;
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final boolean flag;
    public final Object callbackA;
    public final Object callbackB;

    /**
     * Ignores i and always sets branch 1. The vault UI state goes into state, the three value
     * callbacks into dataA to dataC, and the two actions into callbackA and callbackB.
     */
    public ScreenLambda(DocumentVaultUiState state, ValueCallback onA, ValueCallback onB,
                        ValueCallback onC, boolean flag, ActionCallback actionA, ActionCallback actionB, int i) {
        this.branch = 1;
        this.state = state;
        this.dataA = onA;
        this.dataB = onB;
        this.dataC = onC;
        this.flag = flag;
        this.callbackA = actionA;
        this.callbackB = actionB;
    }

    // Branch 2's constructor (String, boolean, DelayedHolder, ...) waits in ScreenLambdaBranches.java.

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        // Every field is copied to a local first so that each branch can cast the locals to its
        // own types.
        Object obj3 = this.callbackB;
        Object obj4 = this.callbackA;
        Object obj5 = this.dataC;
        Object obj6 = this.dataB;
        Object obj7 = this.dataA;
        Object obj8 = this.state;
        switch (i) {
            case 0: {
                Function3Lambda m = (Function3Lambda) obj8;
                // These casts are valid only in branch 0, where the second constructor stored a
                // Function3Lambda and MutableStates in these fields.
                State title = (MutableState) obj7;
                State state = (MutableState) obj6;
                State desc = (MutableState) obj5;
                State source = (MutableState) obj4;
                MutableState preserveChars = (MutableState) obj3;
                Composer $composer = (Composer) obj;
                intValue = (Integer) obj2;
                if (!$composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    $composer.skipToGroupEnd();
                } else {
                    boolean z = this.flag;
                    Composer composer = $composer;
                    // Only m and title are checked for changes; a new state, desc, source or
                    // preserveChars object on its own keeps the cached action.
                    boolean changed = composer.changed(m) | composer.changed(title);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        // SaveableAction receives state before title, the reverse of the order in
                        // which their fields are read, followed by desc, source, preserveChars and
                        // 1.
                        remembered = new SaveableAction(m, state, title, desc, source, preserveChars, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback m2 = (ActionCallback) remembered;
                    // The button is enabled only when every field is filled in and the flag is off.
                    boolean e = !StringUtils.isBlank((String) state.getValue()) && !StringUtils.isBlank((String) title.getValue()) && !StringUtils.isBlank((String) desc.getValue()) && !StringUtils.isBlank((String) source.getValue()) && !z;
                    PaddingValues paddingValues = MaterialDefaults.defaultPadding;
                    long j = BloodScreensKt.dividerColor;
                    // The button colour comes from BloodScreensKt.dividerColor, and its content is
                    // an ActionButtonContent built with the same flag z that helps decide whether
                    // the button is enabled.
                    ButtonRow.filledButton(m2, null, e, null, MaterialDefaults.buttonColors(j, 0L, 0L, 0L, $composer, 14), null, null, null, ComposableLambda2.rememberLambda(-1468143842, new ActionButtonContent(1, z), $composer), $composer, 805306368, 490);
                }
                return unit;
            }
            // Branches 1 (AppUiUtils.DocumentEditor) and 2 (TreeScreenComposablesKt.SearchScreen), composables in no file,
            // wait in ScreenLambdaBranches.java.
            default:
                return unit;
        }
    }

    /**
     * Sets branch 0. The Function3Lambda goes into state, and the five MutableStates go into
     * dataA, dataB, dataC, callbackA and callbackB, which invoke reads back as title, state, desc,
     * source and preserveChars.
     */
    public ScreenLambda(Function3Lambda state, MutableState dataA, boolean flag, MutableState dataB,
                        MutableState dataC, MutableState callbackA, MutableState callbackB) {
        this.branch = 0;
        this.state = state;
        this.dataA = dataA;
        this.flag = flag;
        this.dataB = dataB;
        this.dataC = dataC;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }
}
