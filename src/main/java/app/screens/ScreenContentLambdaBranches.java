/*
 * Re-runs three of ScreenContentLambda's composables, with the arguments that lambda captured.
 * invoke reads the lambda's three captured values and its flags, then casts them according to the
 * lambda's id. It takes the composer from its first call argument and forwards everything to the
 * matching composable. The second argument must be a non-null Integer, but its value is never
 * used. Every path returns the Unit instance.
 */
package app.screens;

import callbacks.ActionCallback;
import callbacks.BiCallback;
import com.valtetro.app.data.model.MemorialTribute;
import app.heritage.LineageUiKt;
import app.heritage.MemberComponentsKt;
import forms.FormState;
import modifiers.UiModifier;
import app.ui.screens.RemembranceEntry;
import app.ui.screens.TributeReactions;
import runtime.ComposerFlags;
import runtime.ComposerHandle;

/**
 * ScreenContentLambda's ids 15 (LineageUiKt.DeathAnniversaryItem), 17 (MemberComponentsKt.LabeledInfoRow) and 20
 * (TributeReactions.reactionBar), split off when its tool screen ids 13, 14, 18 and 19 joined the build (16,
 * LineageUiKt.MemberItem, is back in ScreenContentLambda); they wait for what their compile-set.tsv line names.
 */
final class ScreenContentLambdaBranches {
    /**
     * p1 must be a ComposerHandle. The casts below fail if the captured values do not match the
     * types the id expects.
     */
    static Object invoke(ScreenContentLambda self, Object p1, Object p2) {
        Object first = self.first;
        Object second = self.second;
        Object third = self.third;
        int flags = self.flags;
        switch (self.id) {
            case 15:
                {
                    RemembranceEntry entry = (RemembranceEntry) first;
                    ActionCallback onClick = (ActionCallback) second;
                    UiModifier modifier = (UiModifier) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Setting bit 0 before updateChangedFlags means, for example, that flags 4
                    // goes in as 5. The composable then receives the changed mask derived from
                    // that value.
                    LineageUiKt.DeathAnniversaryItem(entry, onClick, modifier, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            case 17:
                {
                    String label = (String) first;
                    String value = (String) second;
                    FormState style = (FormState) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).getClass();
                    // Same shape as case 9: a constant changed value, with flags passed last as a
                    // plain argument.
                    MemberComponentsKt.LabeledInfoRow(label, value, style, composer, ComposerFlags.updateChangedFlags(1), flags);
                    break;
                }
            case 20:
                {
                    MemorialTribute tribute = (MemorialTribute) first;
                    String userId = (String) second;
                    BiCallback onReact = (BiCallback) third;
                    ComposerHandle composer = (ComposerHandle) p1;
                    ((Integer) p2).intValue();
                    // As in case 15, bit 0 of the captured flags is set before updateChangedFlags.
                    TributeReactions.reactionBar(tribute, userId, onReact, composer, ComposerFlags.updateChangedFlags(flags | 1));
                    break;
                }
            // Any id other than 15, 17 or 20 draws nothing but still returns Unit.
            default:
                break;
        }
        return base.UnitValue.INSTANCE;
    }
}
