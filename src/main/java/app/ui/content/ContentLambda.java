package app.ui.content;

import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.heritage.HeritageScreens;
import app.heritage.LineageUiKt;
import app.heritage.TreeScreenComposablesKt;
import app.ui.screens.ComparisonResult;

import androidx.compose.ui.Modifier;

import callbacks.ActionCallback;
import callbacks.SuspendFunction2;
import callbacks.ValueCallback;

import kotlin.Unit;

import java.util.List;

/**
 * One composable body chosen by switchId, with up to four captured arguments. invoke casts the
 * fields to the types each case expects, so an instance must be built with arguments that match
 * its id, or invoke throws ClassCastException.
 */
public final class ContentLambda implements SuspendFunction2 {
    public final int switchId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * The second parameter goes into fourthArg, not secondArg. Cases read it as arg4, so callers
     * pass arguments in this order rather than in field order.
     */
    public ContentLambda(Object arg1, Object arg4, Object arg2, Object arg3, int id) {
        this.switchId = id;
        this.firstArg = arg1;
        this.fourthArg = arg4;
        this.secondArg = arg2;
        this.thirdArg = arg3;
    }

    /**
     * Same field layout as the first constructor.
     */
    public ContentLambda(Object arg1, Object arg4, Object arg2, Object arg3, int count, int id) {
        this.switchId = id;
        this.firstArg = arg1;
        this.fourthArg = arg4;
        this.secondArg = arg2;
        this.thirdArg = arg3;
    }

    /**
     * The Modifier goes into firstArg and the String into secondArg. Case 3 and the default branch
     * read their modifier from arg1 and their text from arg2 in this layout.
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
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;

        Object arg1 = this.firstArg;
        Object arg3 = this.thirdArg;
        Object arg2 = this.secondArg;
        Object arg4 = this.fourthArg;

        // Each switchId selects the composable body this instance renders.
        switch (i) {
            case 2: {
                String title = (String) arg1;
                String firstValue = (String) arg4;
                String secondValue = (String) arg2;
                ComparisonResult comparisonResult = (ComparisonResult) arg3;
                Composer composer = (Composer) composable;
                // Cases 2 to 6, 9, 10 and the default forward to a single composable and run no
                // skip test of their own. The flags passed come from updateChangedFlags with a
                // fixed value.
                int res = ComposerKt.updateChangedFlags(1);
                HeritageScreens.ComparisonResultCard(title, firstValue, secondValue, comparisonResult, composer, res);
                return unit;
            }
            case 3: {
                // Third constructor layout: modifier in arg1, title in arg4.
                String title = (String) arg4;
                String subtitle = (String) arg2;
                ActionCallback onClick = (ActionCallback) arg3;
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) composable;
                int res = ComposerKt.updateChangedFlags(3073);
                LineageUiKt.ActionButton(title, subtitle, onClick, modifier, composer, res);
                return unit;
            }
            case 9: {
                // Cases 9 and 10 read their arguments in the first constructor's order.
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
            // Cases 0, 1, 4 to 8 and the default (other areas' bodies) wait in ContentLambdaBranches.java.
            default:
                return unit;
        }
    }
}
