package app.ui.screens;

import app.base.Unit;
import app.callbacks.ActionCallback;
import app.callbacks.ValueCallback;
import app.cel.functions.Composer;
import app.cel.functions.ComposerKt;
import app.data.DelayedHolder;
import app.family.DocumentVaultUiState;
import app.heritage.AppUiUtils;
import app.heritage.TreeScreenComposablesKt;

/**
 * ScreenLambda's branches 1 (AppUiUtils.DocumentEditor, the vault's editor) and 2 (TreeScreenComposablesKt.SearchScreen, with
 * branch 2's constructor), split off when branch 0 (the blood request form's send button) joined the build; they wait for
 * what their compile-set.tsv line names.
 */
final class ScreenLambdaBranches {
    // Branch 2's constructor, as ScreenLambda held it (a comment: this class cannot hold it).
    /*
    public ScreenLambda(String state, boolean flag,
                        DelayedHolder dataA, ValueCallback dataB,
                        ActionCallback dataC, ActionCallback callbackA,
                        ActionCallback callbackB, int i) {
        this.branch = 2;
        this.state = state;
        this.flag = flag;
        this.dataA = dataA;
        this.dataB = dataB;
        this.dataC = dataC;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }
    */

    static Object invoke(final ScreenLambda self, Object obj, Object obj2) {
        int intValue;
        int i = self.branch;
        Unit unit = Unit.INSTANCE;
        Object obj3 = self.callbackB;
        Object obj4 = self.callbackA;
        Object obj5 = self.dataC;
        Object obj6 = self.dataB;
        Object obj7 = self.dataA;
        Object obj8 = self.state;
        switch (i) {
            case 1: {
                DocumentVaultUiState state = (DocumentVaultUiState) obj8;
                ValueCallback onSelect = (ValueCallback) obj7;
                ValueCallback onDateChange = (ValueCallback) obj6;
                ValueCallback onNoteChange = (ValueCallback) obj5;
                ActionCallback onSubmit = (ActionCallback) obj4;
                ActionCallback onDelete = (ActionCallback) obj3;
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are read but not used. DocumentEditor always receives
                // updateChangedFlags(9).
                intValue = ComposerKt.updateChangedFlags(9);
                AppUiUtils.DocumentEditor(state, onSelect, onDateChange, onNoteChange, self.flag, onSubmit, onDelete, $composer2, intValue);
                return unit;
            }
            // Branch 2, the search screen. Any branch value other than 0 or 1 also lands here.
            default: {
                String query = (String) obj8;
                DelayedHolder results = (DelayedHolder) obj7;
                ValueCallback onQueryChange = (ValueCallback) obj6;
                ActionCallback onSearch = (ActionCallback) obj5;
                ActionCallback onOpenTree = (ActionCallback) obj4;
                ActionCallback onOpenMemory = (ActionCallback) obj3;
                Composer $composer3 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                int it = ComposerKt.updateChangedFlags(385);
                TreeScreenComposablesKt.SearchScreen(query, self.flag, results, onQueryChange, onSearch, onOpenTree, onOpenMemory, $composer3, it);
                return unit;
            }
        }
    }
}
