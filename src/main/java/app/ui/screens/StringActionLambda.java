/*
 * Function2 taking a composer and an Integer that calls one of four functions with the captured
 * ImageVector, title and description, chosen by kind: 0 calls HeritageScreens.infoCard, 1 calls
 * EventsUiKt.eventDetailRow, 2 calls ProfileComposables.IconTitleRow, and any other value calls
 * TreeScreenComposablesKt.InfoRow.
 */
package app.ui.screens;

import app.heritage.HeritageScreens;
import app.heritage.ProfileComposables;
import app.heritage.TreeScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringActionLambda implements Function2 {
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector formState;
    public final String title;
    public final String description;

    public StringActionLambda(androidx.compose.ui.graphics.vector.ImageVector formState, String str, String str2, int i, int i2) {
        this.kind = i2;
        this.formState = formState;
        this.title = str;
        this.description = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        b1.k0_2 composer = (b1.k0_2) obj;
        ((Integer) obj2).intValue();
        // Every target gets the same three values and b1.s_2.G(1), so changing kind swaps only the
        // function called; a negative kind also falls through to InfoRow.
        switch (kind) {
            case 0:
                HeritageScreens.infoCard(this.formState, this.title, this.description, composer, b1.s_2.G(1));
                break;
            case 1:
                EventsUiKt.eventDetailRow(this.formState, this.title, this.description, composer, b1.s_2.G(1));
                break;
            case 2:
                ProfileComposables.IconTitleRow(this.formState, this.title, this.description, composer, b1.s_2.G(1));
                break;
            default:
                TreeScreenComposablesKt.InfoRow(this.formState, this.title, this.description, composer, b1.s_2.G(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
